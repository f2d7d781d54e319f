package dosh.core.deeplink.parser

import android.net.Uri

/**
 * Picks the [DeepLinkActionParser] for a uri, with the uri set on it.
 */
interface DeepLinkActionParserFactory {
    fun createParser(uri: Uri): DeepLinkActionParser
}
