/*
 * Passes through unchanged any URI whose scheme is one of four app-known schemes, so the parser
 * stage receives it exactly as it arrived.
 */
package dosh.core.deeplink.converter

import android.net.Uri

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal object DoshConverter : DeepLinkConverter() {
    override fun ableToConvert(uri: Uri): Boolean = (uri.scheme == "dosh" ||
        uri.scheme == "dosh-internal" || uri.scheme == "poweredbydosh" ||
        uri.scheme == "market")

    override fun convertToDoshURI(): Uri? = uri
}
