/*
 * Distinguishes how the app was opened, each case carrying its link or push payload.
 */
package dosh.core.model

import android.net.Uri

sealed class AppOpenTrigger {
    class DeepLink(val uri: Uri) : AppOpenTrigger()
    class UniversalLink(val uri: Uri) : AppOpenTrigger()
    class PushNotification(val payload: Payload) : AppOpenTrigger()
}
