package dosh.core.deeplink

import android.net.Uri

/**
 * Turns a raw deep link or a [Uri] into the [DeepLinkAction] it names; [DoshDeepLinkManager]
 * implements it.
 */
interface DeepLinkManager {
    fun parse(rawDeepLink: String): DeepLinkAction

    fun parseUri(originalUri: Uri): DeepLinkAction
}
