/*
 * Receives Braze push intents and acts only when a notification is opened. It routes the user
 * through Braze, then reports the open to analytics along with the tracking and action extras, the
 * parsed deep link and a stored notification id. Received and deleted events are accepted but do
 * nothing.
 */
package com.solsaren.client.analytics.braze

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.braze.push.BrazeNotificationUtils
import com.solsaren.client.repositories.IGlobalPreferences
import dagger.android.DaggerBroadcastReceiver
import analytics.events.PushNotificationAnalytics
import javax.inject.Inject

class BrazeDeepLinkBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var pushNotificationAnalyticsService: PushNotificationAnalytics
    @Inject
    lateinit var globalPreferences: IGlobalPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other actions fall through with no effect.
        when (intent.action) {

            //Called when the user taps on a notification
            "com.braze.push.intent.NOTIFICATION_OPENED" -> handleNotificationOpened(context, intent)

            "com.braze.push.intent.NOTIFICATION_RECEIVED" -> onNotificationReceived()

            "com.braze.push.intent.NOTIFICATION_DELETED" -> onNotificationDeleted()
        }
    }

    /**
     * Left empty: a received notification causes no work here.
     */
    private fun onNotificationReceived() {

    }

    private fun onNotificationDeleted() {

    }

    private fun handleNotificationOpened(context: Context, intent: Intent) {
        val uriString = intent.getStringExtra("uri")
        // If parsing throws, the error is logged and the open is still routed and reported with a
        // null deep link.
        val deepLinkUri: Uri? = try {
            Uri.parse(uriString)
        } catch (ex: Exception) {
            Log.e("DeepLinkManager", "Error parsing action -> $uriString")
            null
        }
        val tracking = intent.getStringExtra("t")
        val action = intent.getStringExtra("a")
        // get runs before also, so the stored id is returned and then cleared to "", and a later
        // open is not reported with the same id.
        val brazeNotificationId = globalPreferences.get("BRAZE_FCM_NOTIF_ID", "").also {
            globalPreferences.save("BRAZE_FCM_NOTIF_ID", "")
        }
        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        // Missing tracking, action and id extras are sent as empty strings.
        pushNotificationAnalyticsService.appOpenedFromPush(tracking ?: "", action ?: "", brazeNotificationId ?: "", deepLinkUri)
    }
}
