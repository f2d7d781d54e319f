/*
 * Sends analytics to Leanplum. The user id, screen changes, named events and user attributes go to
 * the Leanplum SDK. Attribute pairs are first turned into a map by AnalyticsUtil. Every other
 * interface call only writes an info line to logcat under TAG and has no effect on Leanplum.
 */
package com.solsaren.client.analytics.providers

import android.util.Log
import com.solsaren.client.analytics.AnalyticsUtil
import com.solsaren.client.analytics.Screen
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.AppOpenTrigger
import com.leanplum.Leanplum
import kotlin.Pair

class LeanplumProvider : AnalyticsProvider {

    companion object {
        /**
         * The logcat tag comes from the simple class name and is used by every unsupported call.
         */
        val TAG = LeanplumProvider::class.java.simpleName
        const val PRIMARY_EMAIL_ADDRESS = "primaryEmailAddress"
        const val PRIMARY_EMAIL_VERIFIED = "primaryEmailVerified"
    }

    override fun identifyUser(userId: String) {
        Leanplum.setUserId(userId)
    }

    override fun clearUser() {
        Log.i(TAG, "Does not updateLocation `clearUser` currently. Please update this as needed or used")
    }

    override fun updateLocation(location: Location?) {
        Log.i(TAG, "Does not support `updateLocation` currently. Please update this as needed or used")
    }

    override fun log(event: String, parameters: Pair<String, Any?>) {
        Log.i(TAG, "Does not support `log` currently. Please update this as needed or used")
    }

    override fun track(screen: Screen) {
        // A screen is reported as a Leanplum state change named by its state string, not as a
        // tracked event.
        Leanplum.advanceTo(screen.state)
    }

    override fun track(eventName: String, vararg attributes: Pair<String, Any?>) {
        // The vararg array goes through the same converter that setUserAttribute uses.
        Leanplum.track(eventName, AnalyticsUtil.getMapFromListOfPairs(attributes))
    }

    override fun setUserAttribute(attributes: Array<Pair<String, Any?>>) {
        Leanplum.setUserAttributes(AnalyticsUtil.getMapFromListOfPairs(attributes))
    }

    override fun trackAppLaunch(appOpenTrigger: AppOpenTrigger?) {
        Log.i(TAG, "Does not support `trackAppLaunch` currently. Please update this as needed or used")
    }

    override fun trackAppForeground() {
        Log.i(TAG, "Does not support `trackAppForeground` currently. Please update this as needed or used")
    }

    override fun trackAppBackground() {
        Log.i(TAG, "Does not support `trackAppBackground` currently. Please update this as needed or used")
    }

    override fun trackAppTerminated() {
        Log.i(TAG, "Does not support `trackAppTerminated` currently. Please update this as needed or used")
    }
}
