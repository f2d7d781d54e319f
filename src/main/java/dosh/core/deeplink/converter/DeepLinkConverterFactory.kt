package dosh.core.deeplink.converter

import android.net.Uri

/**
 * Picks the [DeepLinkConverter] for a uri, with the uri set on it.
 */
interface DeepLinkConverterFactory {
    fun createConverter(uri: Uri): DeepLinkConverter
}
