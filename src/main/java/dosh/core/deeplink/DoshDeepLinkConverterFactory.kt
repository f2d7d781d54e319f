/*
 * Extends the core converter factory with its own converter list, which is consulted only when the
 * base factory finds no real converter.
 */
package dosh.core.deeplink

import android.net.Uri

import dosh.core.deeplink.converter.CoreDeepLinkConverterFactory
import dosh.core.deeplink.converter.DeepLinkConverter
import dosh.core.deeplink.converter.NotHandledConverter

class DoshDeepLinkConverterFactory : CoreDeepLinkConverterFactory() {
    private val converters = emptyList<DeepLinkConverter>()

    override fun createConverter(uri: Uri): DeepLinkConverter {
        // A NotHandledConverter from super counts as a miss. Because the list is empty, the result
        // then falls back to NotHandledConverter holding the URI.
        return super.createConverter(uri).let { if (it is NotHandledConverter) null else it }
            ?: converters.firstOrNull { it.ableToConvert(uri) }?.apply { this.uri = uri }
            ?: NotHandledConverter.apply { this.uri = uri }
    }
}
