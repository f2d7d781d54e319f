/*
 * Records outcomes of the rating prompt as a single "Rate Dosh" event through the inherited track
 * method. Each call carries one boolean property whose key is chosen by the caller; the companion
 * constants are the named keys available for it.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO

import javax.inject.Inject

class DoshboardAnalyticsService @Inject constructor(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider
) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {
    companion object {
        const val RATE_DOSH_DIALOG_DISPLAYED = "Rating Modal Displayed"
        const val RATE_DOSH_APP_RATED = "App Rated"
        const val RATE_DOSH_MODAL_IGNORED = "Rating Modal Ignored"
        const val RATE_DOSH_DIALOG_DISMISSED = "Rating Modal Dismissed"
        const val RATE_DOSH_DID_NOT_LIKE = "User Did Not Like Dosh"
    }

    /**
     * Sends exactly one property per call, so reporting two outcomes takes two calls and produces
     * two separate events; the key is not checked against the constants.
     */
    fun trackRateDosh(key: String, value: Boolean) {
        track("Rate Dosh", key to value)
    }
}
