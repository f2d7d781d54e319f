/*
 * Reports location permission changes by comparing the new state with the one last stored in
 * preferences, so an event is sent only on a transition, and then stores the new state.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import dosh.cae.spec.generated.HomeSpec
import com.solsaren.client.repositories.IGlobalPreferences

open class LocationPermissionAnalytics(
    globalPreferencesImpl: IGlobalPreferences,
    analyticsProvidersDAO: AnalyticsProviderRegistry,
) : BaseAnalytics(analyticsProvidersDAO) {

    private val preferences = globalPreferencesImpl

    fun locationPermissionChanged(granted: Boolean) {
        // A missing entry reads as false, so a first call with granted false sends nothing, while
        // a first call with true sends ENABLED and stores true.
        val previousPermissionGranted = preferences.get("location_permission_granted", defaultValue = false)

        // Only report when the stored permission state actually changes
        if (granted != previousPermissionGranted) {
            val event = HomeSpec.LocationPermissionStatusUpdate(
                selection = if (granted) {
                    HomeSpec.Selection.ENABLED
                } else {
                    HomeSpec.Selection.DISABLED
                }
            )
            trackEvent(event.name, *event.attributes)
            preferences.save("location_permission_granted", granted)
        }
    }
}
