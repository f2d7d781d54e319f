/*
 * Receives Firebase push messages and turns them into system notifications. Messages that the
 * Braze client claims are left to it, and only their ID is recorded. For every other message, the
 * "payload" entry is parsed by PayloadDeserializer and the title is taken from the payload or a
 * string resource. Everything is then packed into an intent for SplashActivity, which the
 * notification opens. The injected fields are lateinit and are filled in onCreate, so they are
 * only usable after that.
 */
package com.solsaren.client.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.solsaren.client.R
import com.solsaren.client.ui.onboarding.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dosh.core.analytics.BrazeClient
import com.solsaren.client.repositories.IGlobalPreferences
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.slf4j.LoggerFactory

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class MessagingService : FirebaseMessagingService() {

    companion object {
        val TAG: String = MessagingService::class.java.simpleName
        private val logger = LoggerFactory.getLogger(MessagingService::class.java)

        private const val CHANNEL_NAME = "Dosh Notifications"
    }

    @Inject
    lateinit var globalPreferences: IGlobalPreferences

    @Inject
    lateinit var brazeClient: BrazeClient

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleRemoteMessage(remoteMessage)
    }

    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        val remoteMessageData = remoteMessage.data

        // Braze Override
        if (brazeClient.handleBrazeRemoteMessage(this, remoteMessage)) {
            // A message without an ID is saved as an empty string.
            globalPreferences.save("BRAZE_FCM_NOTIF_ID", remoteMessage.messageId ?: "")
            return
        }

        val message = remoteMessageData["message"] ?: ""
        var title: String? = getString(R.string.dosh)
        // The "payload" entry must be present. When no payload type parses, deserialize returns
        // null and the resource title stays.
        val payload = PayloadDeserializer.deserialize(remoteMessageData["payload"]!!, message)

        // A blank or missing payload title keeps the resource title.
        payload?.title?.takeIf { !it.isBlank() }?.apply {
            title = this
        }

        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("NOTIFICATION_ID", remoteMessage.messageId)
        intent.putExtra("TITLE", title)
        intent.putExtra("MESSAGE", message)
        intent.putExtra("PAYLOAD", payload)

        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The two flags are distinct bits, so adding them equals or-ing them.
        val pendingIntentFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The current time in milliseconds, truncated to Int, serves as both request code and
        // notification ID. Each message therefore gets its own notification and PendingIntent
        // instead of replacing the last, unless two arrive within the same millisecond.
        val pendingIntentID = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, pendingIntentID, intent, pendingIntentFlags)

        val localNotification = buildNotification(this, nm, title ?: "", pendingIntent, message)
        nm.notify(pendingIntentID, localNotification.build())
    }

    /**
     * The channel classes are only touched inside the Android O check below, which is why the
     * new-API lint is silenced.
     */
    @SuppressLint("NewApi")
    private fun buildNotification(context: Context, nm: NotificationManager, title: String, pendingIntent: PendingIntent, message: String): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel ID is the class's simple name. Creating a channel whose ID already
            // exists leaves the existing channel in place, so calling this on every message is
            // harmless.
            val mChannel = NotificationChannel(TAG, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            nm.createNotificationChannel(mChannel)
            builder = NotificationCompat.Builder(context, mChannel.id)
        } else {
            builder = NotificationCompat.Builder(context)
        }

        builder
            .setSmallIcon(R.drawable.leanplum_default_push_icon)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setContentText(message)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle())

        return builder
    }
}
