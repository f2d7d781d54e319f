/*
 * Sends analytics to Mixpanel through an injected MixpanelAPI. Named events and screens both
 * become Mixpanel events through trackEvent, which adds the stored location before the properties
 * are wrapped in a JSONObject. updateLocation only stores its argument, so it affects events
 * tracked after that call, and passing null removes the coordinates. All other calls only log to
 * logcat.
 */
package com.solsaren.client.analytics.providers

import android.util.Log
import com.solsaren.client.analytics.AnalyticsUtil
import com.solsaren.client.analytics.Screen
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.AppOpenTrigger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import kotlin.Pair

open class MixPanelProvider(private val mixPanelAPI: MixpanelAPI) : AnalyticsProvider {

    companion object {
        val TAG = MixPanelProvider::class.java.simpleName
    }

    /**
     * This holds the last value passed to updateLocation; while it is null, events carry no
     * coordinates.
     */
    private var location: Location? = null

    override fun identifyUser(userId: String) {
        mixPanelAPI.identify(userId)
        // The same id is set on the event stream and on the people profile.
        mixPanelAPI.people.identify(userId)
    }

    override fun clearUser() {
        Log.i(TAG, "Does not support `clearUser` currently. Please update this as needed or used")
    }

    override fun updateLocation(location: Location?) {
        this.location = location
    }

    override fun log(event: String, parameters: Pair<String, Any?>) {
        Log.i(TAG, "Does not support `log` currently. Please update this as needed or used")
    }

    override fun track(eventName: String, vararg attributes: Pair<String, Any?>) {
        trackEvent(eventName, AnalyticsUtil.getMapFromListOfPairs(attributes))
    }

    override fun track(screen: Screen) {
        // For example, a screen whose state is Home is tracked as the event "State: Home", with no
        // properties except the location.
        trackEvent("State: ${screen.state}")
    }

    override fun setUserAttribute(attributes: Array<Pair<String, Any?>>) {
        Log.i(TAG, "Does not support `setUserAttribute` currently. Please update this as needed or used")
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

    private fun trackEvent(
        eventName: String,
        properties: MutableMap<String, Any> = mutableMapOf()
    ) {
        // Location is written into the caller's map before JSON conversion, so with the default
        // empty map the event carries only lat and lon, or nothing.
        addLocation(properties)
        mixPanelAPI.track(eventName, JSONObject(properties))
    }

    private fun addLocation(properties: MutableMap<String, Any>) {
        location?.let {
            properties["lat"] = it.lat
            properties["lon"] = it.lon
        }
    }
}
