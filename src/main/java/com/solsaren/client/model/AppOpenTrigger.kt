/*
 * Records whether the app was opened from a push payload or a deep-link Uri.
 */
package com.solsaren.client.model

import android.net.Uri

sealed class AppOpenTrigger {
    class PushNotification(val payload: Payload) : AppOpenTrigger()
    class DeepLink(val uri: Uri) : AppOpenTrigger()
}
