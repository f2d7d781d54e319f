package dosh.core.deeplink.converter

import android.net.Uri

abstract class DeepLinkConverter {

    /**
     * @param uri - The uri that this converter can potentially parse
     * @return - [Boolean], if this converter is able to parse the given uri.
     */
    abstract fun ableToConvert(uri: Uri): Boolean

    /**
     * Converts a [Uri] to a [Uri] the app can consume and understand
     */
    abstract fun convertToDoshURI(): Uri?

    var uri: Uri? = null

    /**
     * additionalConverters are checked after the built-ins, so they cannot override them.
     */
    companion object {
        private val converters: List<DeepLinkConverter> = listOf(
            NotHandledConverter, DoshConverter, AppsFlyerConverter
        )

        const val HTTPS_SCHEME = "https"
        const val SCHEME_SLASHES = "://"

        val additionalConverters = arrayListOf<DeepLinkConverter>()

        /**
         * The matched converter is a shared object whose uri is overwritten on every call.
         */
        fun factory(uri: Uri): DeepLinkConverter = (converters + additionalConverters).firstOrNull { converter ->
            converter.ableToConvert(uri)
        }?.apply {
            this.uri = uri
        } ?: NotHandledConverter.apply {
            this.uri = uri
        }
    }
}
