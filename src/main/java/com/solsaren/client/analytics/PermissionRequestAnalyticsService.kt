/*
 * Reports changes to the location permission. A saved boolean preference holds the last known
 * state, so an event is sent only when the granted state differs from it.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.repositories.IGlobalPreferences

import javax.inject.Inject

open class PermissionRequestAnalyticsService @Inject constructor(
        private val globalPreferencesImpl: IGlobalPreferences,
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider
) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    fun logLocationPermissionStatusOnResult(granted: Boolean, cognitoID: String) {
        val currentStatus = globalPreferencesImpl.get("location_permission_granted", false)
        // With the default of false, a first call with granted=false sends nothing, while
        // granted=true sends "enabled".
        if (granted != currentStatus) {
            val selection = if (granted) "enabled" else "disabled"
            track("LocationPermissionStatusUpdate", "selection" to selection, "cognitoID" to cognitoID)
            // Saved after tracking, so the stored flag changes only together with a sent event and
            // a repeat result is skipped.
            globalPreferencesImpl.save("location_permission_granted", granted)
        }
    }
}
