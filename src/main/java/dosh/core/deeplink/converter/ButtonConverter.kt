package dosh.core.deeplink.converter

import android.net.Uri

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
object ButtonConverter : DeepLinkConverter() {
    const val BUTTON_MERCHANT = "shop.example"

    override fun ableToConvert(uri: Uri): Boolean {
        // The scheme and host must both match exactly. http links and other hosts return false.
        return (uri.scheme == "https" && uri.host == BUTTON_MERCHANT)
    }

    override fun convertToDoshURI(): Uri? {
        return try {
            val replacement = "dosh://"
            val query = uri.toString()
            // Swaps the "https://<host>/" prefix (indices 0..20) for the app scheme
            val adjustedQuery = query.replaceRange(0..20, replacement)
            Uri.parse(adjustedQuery.toString())
        } catch (e: Exception) {
            uri
        }
    }
}
