/*
 * Reports changes to the notification permission. A saved boolean preference holds the last known
 * state, so an event goes out only when the granted state actually differs from it.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.repositories.IGlobalPreferences

import javax.inject.Inject

class NotificationsAnalyticsService @Inject constructor(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider,
        private val globalPreferencesImpl: IGlobalPreferences
) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    fun trackUserAllowsNotifications(granted: Boolean, cognitoID: String) {
        val currentStatus = globalPreferencesImpl.get("statusbar_notifications_allowed", false)
        // With the default of false, a first call with granted=false sends nothing, while
        // granted=true sends "enabled".
        if (granted != currentStatus) {
            val selection = if (granted) "enabled" else "disabled"
            track("NotificationPermissionStatusUpdate", "selection" to selection, "cognitoID" to cognitoID)
            // Saved only after tracking, so the stored flag changes only when an event was sent
            // and a repeat call with the same value is skipped.
            globalPreferencesImpl.save("statusbar_notifications_allowed", granted)
        }
    }
}
