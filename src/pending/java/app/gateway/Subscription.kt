package app.gateway

/**
 * A request that AppApi hands back so that the caller can cancel it.
 */
interface Subscription {
    fun cancel()
}
