/*
 * Sends push-notification and cash-back dialog events directly through the inherited track, with
 * the caller supplying the Cognito ID. onDialogShown starts a dialog session by creating a UUID,
 * and the later skip and refer events reuse it to tie them together.
 */
package com.solsaren.client.analytics

import android.net.Uri
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.model.LandingInfo
import java.util.UUID

/**
 * Separate service from AnalyticsService specifically for tracking push notification events
 */
class PushNotificationAnalyticsService(analyticsProvidersDAO: AnalyticsProvidersDAO, cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider)
    : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    /**
     * Null until onDialogShown runs; while it is null, onSkipped and onRefer send nothing.
     */
    private var uuid = null as UUID?

    fun appOpenedFromPush(cognitoId: String, message: String, deepLink: Uri?) {
        track("AppOpenedFromPush",
                Pair("cognitoID", cognitoId),
                Pair("pushMessage", message),
                Pair("deepLinkRoute", deepLink?.toString() ?: ""))
    }

    fun onDialogShown(landingInfo: LandingInfo, cognitoId: String) {
        // A new UUID is made for each display, so each showing is a separate session even for the
        // same offer.
        uuid = UUID.randomUUID()
        track("CashBackPushModalShown",
                Pair("UUID", uuid.toString()),
                Pair("offerID", landingInfo.cashbackAlert.offerId),
                Pair("cognitoID", cognitoId))
    }

    fun onSkipped() {
        uuid?.apply {
            track("CashBackPushModalSkipped", Pair("UUID", uuid.toString()))
        }
    }

    fun onRefer() {
        uuid?.apply {
            track("CashBackPushModalRefer", Pair("UUID", uuid.toString()))
        }
    }
}
