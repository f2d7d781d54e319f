/*
 * Sends each rating answer as a "Rate App" event with one pair; for example,
 * trackRateValue("liked", true) sends ("liked" to true).
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics

class RateTracker(analyticsProvidersDAO: AnalyticsProviderRegistry) : BaseAnalytics(analyticsProvidersDAO) {

    companion object {
        const val EVENT_NAME = "Rate App"
    }

    fun trackRateValue(key: String, value: Boolean) {
        trackEvent(EVENT_NAME, key to value)
    }
}
