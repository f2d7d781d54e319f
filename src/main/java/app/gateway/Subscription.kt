package app.gateway

/**
 * A request that can be cancelled before its result arrives.
 */
interface Subscription {
    fun cancel()
}
