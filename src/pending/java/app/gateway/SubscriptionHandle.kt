package app.gateway

import rx.o_2

/**
 * The private constructor means handles are made only through the create extension.
 */
class SubscriptionHandle private constructor(private val subscription: o_2) : Subscription {

    /**
     * Cancelling unsubscribes the wrapped subscription.
     */
    override fun cancel() {
        subscription.unsubscribe()
    }

    companion object {
        // Wraps an Rx subscription so callers can cancel it through [Subscription].
        fun o_2.create(): SubscriptionHandle {
            return SubscriptionHandle(this)
        }
    }
}
