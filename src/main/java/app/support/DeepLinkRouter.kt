/*
 * Turns AppsFlyer attribution data into a deep-link route, which is either handed straight to a
 * DeepLinkCallback or saved in preferences for later use. The listener from createListener passes
 * app-open attributions, and conversion data only on a first launch, into processAttribution. That
 * method first tries the af_dp query parameter inside the "link" entry and otherwise falls back to
 * a top-level "af_dp" value. Either way, the delivery or save is posted to the main looper, so it
 * runs after the current callback returns.
 */
package app.support

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.appsflyer.AppsFlyerConversionListener
import com.solsaren.client.repositories.IGlobalPreferences

class DeepLinkRouter() {
    companion object {
        fun createListener(preferences: IGlobalPreferences, listener: DeepLinkCallback?): AppsFlyerConversionListener {
            return AttributionListener(preferences, listener)
        }

        private fun processAttribution(
            attributionData: Map<String, String>?,
            preferences: IGlobalPreferences,
            callbacks: DeepLinkCallback?,
            isFirstLaunch: Boolean
        ) {
            // The af_dp inside the link wins, and the top-level af_dp is read only when there is
            // no link or the link lacks that parameter.
            if (handleLinkRoute(attributionData, preferences, callbacks, isFirstLaunch)) {
                return
            }

            val handler = Handler(Looper.getMainLooper())
            val route = attributionData?.get("af_dp")

            if (route != null) {
                if (callbacks != null) {
                    handler.post { notifyCallback(callbacks, route) }
                } else {
                    handler.post { saveRoutePrefs(preferences, route, isFirstLaunch) }
                }
            }
        }

        // Takes the route from the "af_dp" query parameter of the "link" entry, if present.
        private fun handleLinkRoute(
            attributionData: Map<String, String>?,
            preferences: IGlobalPreferences,
            callbacks: DeepLinkCallback?,
            isFirstLaunch: Boolean
        ): Boolean {
            val link = attributionData?.get("link") ?: return false

            val route = Uri.parse(link).getQueryParameter("af_dp")
            if (callbacks != null) {
                route?.let {
                    Handler(Looper.getMainLooper()).post { notifyCallback(callbacks, it) }
                } ?: return false
            } else {
                route?.let {
                    Handler(Looper.getMainLooper()).post { saveRoutePrefs(preferences, it, isFirstLaunch) }
                } ?: return false
            }
            // Returning true means a post is already queued, so the caller must skip the fallback
            // to avoid routing twice.
            return true
        }

        private fun notifyCallback(callbacks: DeepLinkCallback, route: String) {
            callbacks.onDeepLink(Uri.parse(route))
        }

        private fun saveRoutePrefs(preferences: IGlobalPreferences, route: String, isFirstLaunch: Boolean) {
            preferences.save("apps-flyer-route-prefs", route)
            // The flag is written only on a first launch, so app-open routing leaves any earlier
            // flag value untouched.
            if (isFirstLaunch) {
                preferences.save("apps-flyer-first-launch-prefs", true)
            }
        }

        private class AttributionListener(
            private val preferences: IGlobalPreferences,
            private val callbacks: DeepLinkCallback?
        ) : AppsFlyerConversionListener {

            override fun onAppOpenAttribution(data: Map<String, String>?) {
                // App-open data passes false, so it never sets the first-launch flag.
                processAttribution(data, preferences, callbacks, false)
            }

            /**
             * Failures are dropped, so no route is delivered or saved.
             */
            override fun onAttributionFailure(error: String?) {}
            override fun onConversionDataFail(error: String?) {}

            override fun onConversionDataSuccess(data: Map<String, Any>?) {
                // A missing key, or any value other than Boolean true, returns without routing.
                val isFirst = data?.get("is_first_launch") ?: return
                if (isFirst != true) return

                val attribution = mutableMapOf<String, String>()
                // Only the two keys the routing reads are copied, cast to String for
                // processAttribution.
                data["af_dp"]?.let { attribution["af_dp"] = it as String }
                data["link"]?.let { attribution["link"] = it as String }

                processAttribution(attribution, preferences, callbacks, true)
            }
        }
    }

    interface DeepLinkCallback {
        fun onDeepLink(uri: Uri)
    }
}
