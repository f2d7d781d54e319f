package dosh.core.deeplink

import android.net.Uri

/**
 * Turns a deep link, as a string or a Uri, into the DeepLinkAction the app routes.
 */
interface DeepLinkManager {
    fun parse(action: String): DeepLinkAction

    fun parseUri(originalUri: Uri): DeepLinkAction
}
