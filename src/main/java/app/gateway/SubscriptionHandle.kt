package app.gateway


/**
 * The private constructor means handles are made only through the create extension.
 */
class SubscriptionHandle private constructor(private val subscription: rx.Subscription) : Subscription {

    /**
     * Cancelling unsubscribes the wrapped subscription.
     */
    override fun cancel() {
        subscription.unsubscribe()
    }

    companion object {
        // Wraps an Rx subscription so callers can cancel it through [Subscription].
        fun rx.Subscription.create(): SubscriptionHandle {
            return SubscriptionHandle(this)
        }
    }
}
