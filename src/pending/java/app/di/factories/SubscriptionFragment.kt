package app.di.factories

import androidx.fragment.app.Fragment
import ii.b_2
import rx.Subscription

open class SubscriptionFragment : Fragment() {
    private val subscriptions = b_2()
    private fun clearSubscriptions() {
        subscriptions.b()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions stay live until the fragment is destroyed, and are cleared after the
        // superclass call.
        clearSubscriptions()
    }

    fun addSubscription(subscription: Subscription) {
        subscriptions.a(subscription)
    }
}
