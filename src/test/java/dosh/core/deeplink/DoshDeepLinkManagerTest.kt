/*
 * Builds the manager from the real converter and action-parser factories, so each parse goes
 * through conversion first and then through per-host action parsing. The tests check which action
 * type is chosen, the fields filled from query parameters, and the NotHandled fallback.
 */
package dosh.core.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the deep-link manager reads a link, per host, into the action the screens route. */
@RunWith(RobolectricTestRunner::class)
class DoshDeepLinkManagerTest {

    private val manager = DoshDeepLinkManager(DoshDeepLinkConverterFactory(), DoshDeepLinkActionParserFactory())

    @Test
    fun eachHostGivesItsAction() {
        assertTrue(manager.parse("dosh://wallet") is DeepLinkAction.Wallet)
        assertTrue(manager.parse("https://app.onelink.example/x?af_dp=dosh%3A%2F%2Fnearby_offers") is DeepLinkAction.NearbyOffers)
        assertTrue(manager.parse("dosh://signup") is DeepLinkAction.Signup)
        // status=success sets success to true; with no status the link still parses, and success
        // is false.
        assertEquals(true, (manager.parse("dosh://charity?status=success") as DeepLinkAction.DonateCharity).success)
        assertEquals(false, (manager.parse("dosh://charity") as DeepLinkAction.DonateCharity).success)
        val feed = manager.parse("dosh://feed_screen?id=ca_favorites_v1&title=Favorites&style=basic")
        assertEquals("ca_favorites_v1", (feed as DeepLinkAction.FeedNavigation.ContentFeed).id)
    }

    @Test
    fun incompleteOrUnknownLinksAreNotHandled() {
        // The same feed link without title and style becomes NotHandled, though the full form
        // above parses.
        assertTrue(manager.parse("dosh://feed_screen?id=ca_favorites_v1") is DeepLinkAction.NotHandled)
        assertTrue(manager.parse("dosh://nowhere") is DeepLinkAction.NotHandled)
    }

    @Test
    fun anEmptyNumberInAnOpenedLinkFallsBackToItsDefault() {
        // parseUri takes an already parsed Uri. An empty min_stars falls back to 2 instead of
        // failing, and an empty lat and lon leave no location at all.
        val search = manager.parseUri(Uri.parse("dosh://travel_search?city=Austin&min_stars=")) as DeepLinkAction.TravelSearch
        assertEquals(2, search.minStars)
        val brand = manager.parseUri(Uri.parse("dosh://brand?id=b1&lat=&lon=")) as DeepLinkAction.FeedNavigation.BrandOffers
        assertNull(brand.location)
    }
}
