package dosh.core.deeplink.converter

import android.net.Uri

/**
 * Picks the converter that turns a deep link of some scheme into a dosh URI.
 */
interface DeepLinkConverterFactory {
    fun createConverter(uri: Uri): DeepLinkConverter
}
