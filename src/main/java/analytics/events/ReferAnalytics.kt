/*
 * Sends the two referral click events by name alone through the base class's trackEvent; the
 * companion object is empty.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import dosh.cae.spec.generated.ReferSpec

open class ReferAnalytics(
    analyticsProvidersDAO: AnalyticsProviderRegistry,
) : BaseAnalytics(analyticsProvidersDAO) {

    companion object

    fun referClickPending() {
        trackEvent(ReferSpec.ReferClickPending().name)
    }

    fun referClickReferrals() {
        trackEvent(ReferSpec.ReferClickReferrals().name)
    }
}
