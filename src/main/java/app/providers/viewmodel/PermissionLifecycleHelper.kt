/*
 * Runs a callback once, the first time the app reaches the foreground with notifications enabled.
 * setPermissionEnabledCallback stores the callback and subscribes to lifecycle states.
 * onAppStateChanged fires the callback, and clear drops both the callback and the subscription.
 */
package app.providers.viewmodel

import app.support.NotificationHelper
import com.solsaren.poweredby.ui.feed.FeedPushPermissionHelper
import dosh.core.monitors.LifecycleMonitorStore
import rx.Subscription

internal class PermissionLifecycleHelper(private val lifecycleMonitorStore: LifecycleMonitorStore,
                                private val permissionUtils: NotificationHelper) : FeedPushPermissionHelper() {

    private var callback : (() -> Unit)? = null
    private var subscription : Subscription? = null

    private fun onAppStateChanged(state: LifecycleMonitorStore.ApplicationState) {
        // A background state, or a foreground state while notifications are off, leaves the
        // subscription active so a later foreground can still trigger it.
        if (state == LifecycleMonitorStore.ApplicationState.FOREGROUND && permissionUtils.isNotificationsEnabled()) {
            callback?.invoke()
            // Clearing right after invoking means each registered callback runs at most once.
            clear()
        }
    }

    override fun clear() {
        callback = null

        subscription?.let {
            it.unsubscribe()
            subscription = null
        }
    }

    override fun setPermissionEnabledCallback(callback: () -> Unit) {
        this.callback = callback
        // The callback is stored before subscribing, so a state delivered during the subscribe
        // call already finds it set.
        subscription = lifecycleMonitorStore.applicationLifecycleState.subscribe { onAppStateChanged(it) }
    }
}
