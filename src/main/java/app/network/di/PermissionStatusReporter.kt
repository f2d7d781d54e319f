/*
 * Keeps the LOCATION and PUSH_NOTIFICATIONS capability entries in step with current permissions.
 * Both are re-checked each time the app's lifecycle state stream reports FOREGROUND. The
 * subscription is made in the constructor, so checks start as soon as an instance exists, and
 * other states change nothing.
 */
package app.network.di

import dosh.core.arch.utils.LocationUtils
import dosh.core.monitors.LifecycleMonitorStore
import app.network2.DeviceCapabilities
import app.support.NotificationHelper

class PermissionStatusReporter(
    lifecycleMonitorStore: LifecycleMonitorStore,
    private val permissionUtils: NotificationHelper,
    private val locationUtils: LocationUtils
) : DeviceCapabilities() {

    init {
        lifecycleMonitorStore.applicationLifecycleState.subscribe { state -> onLifecycleStateChanged(state) }
    }

    private fun onLifecycleStateChanged(state: LifecycleMonitorStore.ApplicationState) {
        // Only foreground events trigger a re-check, so a permission changed while the app was in
        // the background shows up on the next return to the foreground.
        if (state != LifecycleMonitorStore.ApplicationState.FOREGROUND) return
        updatePushStatus()
        updateLocationStatus()
    }

    private fun updateLocationStatus() {
        val hasAccess = locationUtils.hasAccessToLocation()
        if (hasAccess) addCapability("LOCATION") else removeCapability("LOCATION")
    }

    private fun updatePushStatus() {
        val enabled = permissionUtils.isNotificationsEnabled
        if (enabled) addCapability("PUSH_NOTIFICATIONS") else removeCapability("PUSH_NOTIFICATIONS")
    }

}
