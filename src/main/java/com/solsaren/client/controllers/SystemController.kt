/*
 * Fetches and caches app configuration, serves the support URL and drives the rate-app dialog
 * through values in global preferences. The dialog flow shares two stored values, a rated flag set
 * on submit and a display counter raised on each cancel, which together decide whether the dialog
 * shows and when analytics events are sent.
 */
package com.solsaren.client.controllers

import com.solsaren.client.analytics.DoshboardAnalyticsService
import com.solsaren.client.model.AppConfigurationResponse
import com.solsaren.client.model.AppUpdateAvailability
import com.solsaren.client.model.Policies
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.IGlobalPreferences
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.Single

@Singleton
open class SystemController @Inject constructor(private val networkAPI: NetworkAPI,
                                                private val doshboardAnalyticsService: DoshboardAnalyticsService,
                                                private val globalPreferences: IGlobalPreferences) {

    /**
     * Each emitted configuration saves its support URL, so getSupportURL reflects the last
     * successful fetch.
     */
    private fun getAppConfiguration(): Observable<AppConfigurationResponse> =
            networkAPI.appConfiguration().toObservable().doOnNext { globalPreferences.save(SUPPORT_URL, it.appConfiguration.supportURL) }

    open fun refreshAppConfiguration() {
        // Both handlers are empty, so a failed fetch is ignored and the stored URL stays as it
        // was.
        getAppConfiguration().subscribe({}, {})
    }

    /**
     * The default is used when the key is missing and again if the stored value is null.
     */
    open fun getSupportURL(): String = globalPreferences.get(SUPPORT_URL, "https://appsupport.dosh.cash") ?: "https://appsupport.dosh.cash"

    @Deprecated(message = "Please move away from using this controller and use the PoliciesAndAgreementsMiddleware")
    fun getPolicies(): Single<Policies> = networkAPI.getPolicies()

    fun showRateDoshDialog(): Boolean {
        // Shown only while not rated and fewer than DONT_SHOW_AGAIN (3) cancels are counted, that
        // is at counts 0, 1 and 2.
        val shouldShow = !globalPreferences.get(RATED_DOSH, false) && getRateDoshTimesAsked() < DONT_SHOW_AGAIN
        if (shouldShow) {
            doshboardAnalyticsService.trackRateDosh("Rating Modal Displayed", true)
        }
        return shouldShow
    }

    private fun getRateDoshTimesAsked(): Int = globalPreferences.get(TIMES_DISPLAYED, 0)

    private fun incrementRateDoshDisplayCounter() {
        val newCount = getRateDoshTimesAsked() + 1
        globalPreferences.save(TIMES_DISPLAYED, newCount)

        if (newCount == DONT_SHOW_AGAIN) {
            //This is an action that we care about only at the moment the user has seen
            //the rating modal three times and will not see it again
            doshboardAnalyticsService.trackRateDosh("Rating Modal Ignored", true)
        }
    }

    /**
     * True from a count of 2 onward: after two cancels this already holds, and one more cancel
     * reaches 3 and stops the dialog.
     */
    fun exceedDoshRateThreshold() = getRateDoshTimesAsked() >= FINAL_DISPLAY

    fun cancelRateDoshDialog() {
        incrementRateDoshDisplayCounter()
    }

    fun onSubmitRateDoshDialog() {
        doshboardAnalyticsService.trackRateDosh("App Rated", true)

        //Don't show the Rate Dosh Dialog again.
        globalPreferences.save(RATED_DOSH, true)
    }

    fun onDislikeRateDoshDialog() {
        doshboardAnalyticsService.trackRateDosh("User Did Not Like Dosh", true)
    }

    /**
     * Passes a fixed version string to the server's update check.
     */
    open fun getAppUpdateAvailability(): Single<AppUpdateAvailability> = networkAPI.getAppUpdateAvailability("3.8.0")

    companion object {
        private const val RATED_DOSH = "rated_dosh"
        private const val TIMES_DISPLAYED = "times_displayed"
        private const val FINAL_DISPLAY = 2
        private const val DONT_SHOW_AGAIN = 3

        private const val SUPPORT_URL = "support_url"

    }
}
