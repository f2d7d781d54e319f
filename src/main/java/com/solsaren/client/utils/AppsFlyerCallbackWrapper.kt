/*
 * Builds an AppsFlyer conversion listener that reacts only to app-open attribution, ignoring the
 * failure and conversion-success callbacks. It pulls a deep-link route out of the attribution data
 * and either hands it to an activity callback or saves it in global preferences under one fixed
 * key. Each result is posted to the main looper, so the callback and the save run on the UI
 * thread.
 */
package com.solsaren.client.utils

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.appsflyer.AppsFlyerConversionListener
import com.solsaren.client.repositories.IGlobalPreferences

class AppsFlyerCallbackWrapper {

    interface ActivityCallbacks {
        fun onAppOpenAttributionParsed(uri: Uri)
    }

    companion object {
        const val APPS_FLYER_LINK_QUERY_KEY = "link"
        const val APPS_FLYER_DEEP_LINK_QUERY_KEY = "af_dp"
        const val APPS_FLYER_PREF_NAME = "apps-flyer-route-prefs"
        const val APPS_FLYER_DEEP_HOST_NAME = "app.onelink.example"

        /**
         * Java callers also get an overload taking only the preferences, which leaves callbacks
         * null so routes are saved instead of delivered.
         */
        @JvmOverloads
        fun getCallbacks(
            globalPreferences: IGlobalPreferences,
            callbacks: AppsFlyerCallbackWrapper.ActivityCallbacks? = null
        ): AppsFlyerConversionListener? = object : AppsFlyerConversionListener {
            // AppsFlyer SDK callbacks
            override fun onConversionDataFail(error: String?) {}
            override fun onAttributionFailure(error: String?) {}
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {}

            override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
                val handler = Handler(Looper.getMainLooper())

                // The af_dp value wins when present and is used as the route directly, without
                // looking at the link key.
                var route = conversionData?.get(APPS_FLYER_DEEP_LINK_QUERY_KEY)

                if (route != null) {
                    if (callbacks != null) {
                        handler.post {
                            callbacks.onAppOpenAttributionParsed(uri = Uri.parse(route))
                        }
                    } else handler.post { route?.let { globalPreferences.save(APPS_FLYER_PREF_NAME, it) } }
                } else {
                    // Without af_dp, the link value is the fallback; if it is also missing, or the
                    // map is null, the method returns and posts nothing.
                    val parsedDeeplinkUri = Uri.parse(conversionData?.get(APPS_FLYER_LINK_QUERY_KEY) ?: return)
                    // The callback receives the whole link URI, while the preferences path below
                    // keeps only the af_dp parameter nested inside it.
                    if (callbacks != null) {
                        handler.post {
                            callbacks.onAppOpenAttributionParsed(uri = parsedDeeplinkUri)
                        }
                    } else handler.post {
                        // the redirection may be passed inside the link as the af_dp key
                        // e.g, link=<full_url>?af_dp=<deeplink>
                        route = parsedDeeplinkUri.getQueryParameter(APPS_FLYER_DEEP_LINK_QUERY_KEY)
                        // If the nested af_dp parameter is absent, nothing is saved.
                        route?.let {
                            globalPreferences.save(APPS_FLYER_PREF_NAME, it)
                        }
                    }
                }
            }
        }
    }
}
