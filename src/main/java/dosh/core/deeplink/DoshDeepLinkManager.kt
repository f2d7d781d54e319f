/*
 * Turns a deep-link string or URI into a DeepLinkAction in two stages. A converter first rewrites
 * the URI into the app's own form, then a parser chosen for that URI produces the action and
 * receives this manager as its argument.
 */
package dosh.core.deeplink

import android.net.Uri

import dosh.core.deeplink.converter.DeepLinkConverterFactory
import dosh.core.deeplink.parser.DeepLinkActionParserFactory
import dosh.core.log.DoshLogger

class DoshDeepLinkManager(
    private val deepLinkConverterFactory: DeepLinkConverterFactory,
    private val deepLinkActionParserFactory: DeepLinkActionParserFactory
) : DeepLinkManager {
    override fun parse(action: String): DeepLinkAction {
        return try {
            val uri = Uri.parse(action)
            parseUri(uri)
        } catch (e: Exception) {
            DoshLogger.log(1000, "DeepLinkManager", "Error parsing action -> $action")
            DeepLinkAction.NotHandled(action)
        }
    }

    override fun parseUri(originalUri: Uri): DeepLinkAction {
        val doshUri = deepLinkConverterFactory.createConverter(originalUri).convertToDoshURI()
        // If the converter returns null, parsing is skipped and the result is NotHandled with the
        // original URI text.
        return doshUri?.let { validUri ->
            deepLinkActionParserFactory.createParser(validUri).parseToAction(this)
        } ?: DeepLinkAction.NotHandled(originalUri.toString())
    }

    companion object {
        /**
         * Only the exact scheme "dosh" counts, and a null URI gives false.
         */
        fun isDoshDeepLink(uri: Uri?): Boolean = uri?.scheme == "dosh"
    }
}
