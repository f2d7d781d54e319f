/*
 * Returns the first built-in converter that accepts the URI, or NotHandledConverter if none does,
 * after storing the URI on it.
 */
package dosh.core.deeplink.converter

import android.net.Uri

open class CoreDeepLinkConverterFactory : DeepLinkConverterFactory {
    /**
     * NotHandledConverter never accepts a URI, so in effect DoshConverter is checked before
     * AppsFlyerConverter.
     */
    private val converters = listOf(
        NotHandledConverter, DoshConverter, AppsFlyerConverter
    )

    override fun createConverter(uri: Uri): DeepLinkConverter =
        (converters.firstOrNull { it.ableToConvert(uri) } ?: NotHandledConverter).apply {
            this.uri = uri
        }
}
