/*
 * Passes link strings through the converter that the factory picks for each parsed Uri, and
 * compares the text of the resulting Dosh URI.
 */
package dosh.core.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How an incoming link is read, per scheme and host, before the deep-link manager routes it. */
@RunWith(RobolectricTestRunner::class)
class DoshDeepLinkConverterFactoryTest {

    /**
     * Chains factory, converter and conversion, so that each assertion is one string in and one
     * string out.
     */
    private fun convert(link: String) =
        DoshDeepLinkConverterFactory().createConverter(Uri.parse(link)).convertToDoshURI().toString()

    @Test
    fun appSchemesPassThroughAndOneLinkCarriesItsTarget() {
        assertEquals("dosh://wallet", convert("dosh://wallet"))
        assertEquals("poweredbydosh://feed", convert("poweredbydosh://feed"))
        assertEquals("dosh://offers/42", convert("https://app.onelink.example/x?af_dp=dosh%3A%2F%2Foffers%2F42"))
        assertEquals("https://app.onelink.example/x", convert("https://app.onelink.example/x"))
    }

    @Test
    fun otherLinksAreLeftUnhandled() {
        val converter = DoshDeepLinkConverterFactory().createConverter(Uri.parse("https://elsewhere.example/a"))
        // The fallback converter is identified by its simple class name, and it returns the link
        // unchanged.
        assertEquals("NotHandledConverter", converter.javaClass.simpleName)
        assertEquals("https://elsewhere.example/a", converter.convertToDoshURI().toString())
    }
}
