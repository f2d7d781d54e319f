package dosh.core.deeplink.parser

import android.net.Uri

/**
 * Picks the parser that turns a dosh URI into its DeepLinkAction.
 */
interface DeepLinkActionParserFactory {
    fun createParser(uri: Uri): DeepLinkActionParser
}
