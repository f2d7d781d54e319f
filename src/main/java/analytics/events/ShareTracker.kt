/*
 * Sends share-sheet and activity-click events. The super. calls use BaseAnalytics' trackEvent even
 * if a subclass of this open class overrides it.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import dosh.cae.spec.generated.GlobalSpec
import dosh.cae.spec.generated.HomeSpec

open class ShareTracker(analyticsProvidersDAO: AnalyticsProviderRegistry) : BaseAnalytics(analyticsProvidersDAO) {

    fun trackShareSheet(source: GlobalSpec.ShareSheetSource, shareSource: String) {
        val event = GlobalSpec.SharedViaShareSheet(source, shareSource)
        super.trackEvent(event.name, *event.attributes)
    }

    fun trackActivityClicked() = super.trackEvent(HomeSpec.ActivityClicked().name)
}
