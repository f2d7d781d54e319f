/*
 * Sends a NotificationPermissionStatusUpdate only when granted differs from the value stored under
 * "statusbar_notifications_allowed". It then saves the new value, so repeated calls with the same
 * answer send nothing.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import dosh.cae.spec.generated.HomeSpec
import com.solsaren.client.repositories.IGlobalPreferences

class NotificationTracker(analyticsProvidersDAO: AnalyticsProviderRegistry,
                          private val globalPreferences: IGlobalPreferences) : BaseAnalytics(analyticsProvidersDAO) {

    fun trackNotificationPermission(granted: Boolean) {

        // With nothing stored the default is false, so a first call with false sends no event.
        val enabledPreviously = globalPreferences.get("statusbar_notifications_allowed", false)
        if (granted != enabledPreviously) {
            val event = HomeSpec.NotificationPermissionStatusUpdate(if (granted) HomeSpec.Selection.ENABLED else HomeSpec.Selection.DISABLED)
            trackEvent(event.name, *event.attributes)
            globalPreferences.save("statusbar_notifications_allowed", granted)
        }
    }
}
