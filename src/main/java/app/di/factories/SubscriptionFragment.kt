/*
 * Fragment base class that gathers Rx subscriptions passed to addSubscription and clears them all
 * in onDestroy, after the superclass teardown has run.
 */
package app.di.factories

import androidx.fragment.app.Fragment
import rx.subscriptions.CompositeSubscription
import rx.Subscription

open class SubscriptionFragment : Fragment() {
    private val subscriptions = CompositeSubscription()
    private fun clearSubscriptions() {
        subscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearSubscriptions()
    }

    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }
}
