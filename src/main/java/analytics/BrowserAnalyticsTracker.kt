/*
 * Records a browser-launch event after removing the URL's query string, keeping scheme, host, path
 * and fragment.
 */
package analytics

import android.net.Uri
import dosh.cae.spec.generated.GlobalSpec

class BrowserAnalyticsTracker(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {

    fun trackBrowserLaunched(url: String) {
        val sanitizedUrl = Uri.parse(url).buildUpon().clearQuery().build().toString()

        return GlobalSpec.BrowserLaunched(sanitizedUrl).let {
            trackEvent(it.name, *it.attributes)
        }
    }
}
