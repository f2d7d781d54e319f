/*
 * Defines what every analytics backend must handle: user identity and attributes, screen and named
 * events with key-value attributes, location, a log call, and the app launch, foreground,
 * background and termination events.
 */
package com.solsaren.client.analytics.providers

import com.solsaren.client.analytics.Screen
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.AppOpenTrigger
import kotlin.Pair

interface AnalyticsProvider {

    fun identifyUser(userId: String)
    fun clearUser()

    fun track(screen: Screen)
    fun track(eventName: String, vararg attributes: Pair<String, Any?>)

    fun setUserAttribute(attributes: Array<Pair<String, Any?>>)

    fun updateLocation(location: Location?)

    fun log(event: String, parameters: Pair<String, Any?>)

    fun trackAppLaunch(appOpenTrigger: AppOpenTrigger?)
    fun trackAppForeground()
    fun trackAppBackground()
    fun trackAppTerminated()
}
