/*
 * Maps a deep-link string or Uri to a DeepLinkAction. The string overload parses the text into a
 * Uri and returns NotHandled on any exception. The Uri overload accepts only one custom scheme and
 * then branches on the host.
 */
package com.solsaren.client.deeplink

import android.net.Uri
import android.util.Log

object DeepLinkManager {

    fun parse(action: String): DeepLinkAction {
        return try {
            parse(Uri.parse(action))
        } catch (e: Exception) {
            Log.e("DeepLinkManager", "Error parsing action -> $action")
            DeepLinkAction.NotHandled(action)
        }
    }

    fun parse(uri: Uri): DeepLinkAction {
        val scheme = uri.scheme

        if (scheme != "dosh") {
            return DeepLinkAction.NotHandled(uri.toString())
        }

        return when {
            uri.host == "travel" -> {
                DeepLinkAction.Travel(uri.toString())
            }
            // A merchant link needs exactly one path segment: merchant/42 gives merchantId 42,
            // while merchant/42/x falls through to NotHandled.
            uri.host == "merchant" && uri.pathSegments.size == 1 -> {
                val merchantId = uri.pathSegments[0]
                DeepLinkAction.MerchantOffers(uri.toString(), merchantId)
            }
            else -> {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }
}
