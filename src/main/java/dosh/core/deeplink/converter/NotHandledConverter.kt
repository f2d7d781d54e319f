/*
 * Never claims a URI and simply returns whatever uri was last assigned to it, serving as the
 * fallback converter.
 */
package dosh.core.deeplink.converter

import android.net.Uri

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal object NotHandledConverter : DeepLinkConverter() {
    override fun ableToConvert(uri: Uri) = false

    override fun convertToDoshURI(): Uri? = uri
}
