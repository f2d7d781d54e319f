/*
 * Accepts https links on one fixed host and unwraps them.
 */
package dosh.core.deeplink.converter

import android.net.Uri

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal object AppsFlyerConverter : DeepLinkConverter() {
    override fun ableToConvert(uri: Uri): Boolean = (uri.scheme == HTTPS_SCHEME && uri.host == "app.onelink.example")

    override fun convertToDoshURI(): Uri? {
        // When the af_dp query value is present, it is parsed as the target URI. Otherwise the
        // link itself comes back unchanged. Both cases read the uri set by the factory.
        val dpParam = uri?.getQueryParameter("af_dp")
        return dpParam?.let { Uri.parse(it) } ?: uri
    }
}
