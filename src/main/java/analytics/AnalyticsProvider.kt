/*
 * Defines the contract each analytics backend implements; BaseAnalytics forwards user, location,
 * event, screen, error and reset calls to every registered provider.
 */
package analytics

import dosh.core.Location

interface AnalyticsProvider {
    fun setUserId(userId: String)
    fun setLocation(location: Location?)

    fun setUserAttributes(vararg attributes: Pair<String, Any?>)
    fun trackEvent(eventName:String, vararg attributes: Pair<String, Any?>)
    fun trackScreen(screen:ScreenEvent)
    fun logError(message: String, code: String, severity: String, vararg attributes: Pair<String, Any?>)

    fun reset()
}
