/*
 * Reports referral-tab taps and share actions through the inherited track. Tab and copy events
 * carry the caller's Cognito ID, and copy events also send where the tap happened; share-channel
 * events send nothing but their name.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO

open class ReferralTabAnalyticsService(analyticsProvidersDAO: AnalyticsProvidersDAO, cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider)
    : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    companion object {
        /**
         * property is sent as the clickLocation value by the two copy-tracking methods.
         */
        enum class ReferralsLocation(val property: String) {
            LINK("link"),
            PENDING("pending"),
            REFERRALS("referrals")
        }

        /**
         * Here property is the event name itself rather than a property value, as
         * trackShareChannel shows.
         */
        enum class ReferralsShareChannel(val property: String) {
            FACEBOOK("ReferShareClickFacebook"),
            TWITTER("ReferShareClickTweet"),
            SMS("ReferShareClickSMS"),
            EMAIL("ReferShareClickEmail"),
            MORE("ReferShareClickOther")
        }
    }

    /**
     * Call whenever the Referral Tab is selected by the User
     */
    fun trackReferralTabSelected() {
        track("ReferClicked")
    }

    fun trackPendingTabClicked(cognitoId: String) {
        track("ReferClickPending", Pair("cognitoID", cognitoId))
    }

    fun trackReferralsTabClicked(cognitoId: String) {
        track("ReferClickReferrals", Pair("cognitoID", cognitoId))
    }

    fun trackShareLinkCopied(cognitoId: String, clickLocation: ReferralsLocation) {
        track("ReferClickCopyUniqueLink", Pair("cognitoID", cognitoId), Pair("clickLocation", clickLocation.property))
    }

    open fun trackShareCodeCopied(cognitoId: String, clickLocation: ReferralsLocation) {
        track("ReferClickCopyUniqueCode", Pair("cognitoID", cognitoId), Pair("clickLocation", clickLocation.property))
    }

    /**
     * No cognitoID is attached, unlike the tab and copy events; for example, SMS sends the event
     * ReferShareClickSMS with no properties.
     */
    fun trackShareChannel(clickLocation: ReferralsShareChannel) {
        track(clickLocation.property)
    }
}
