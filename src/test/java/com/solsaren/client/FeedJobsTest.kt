package com.solsaren.client

import android.view.View
import android.widget.TextView
import com.google.gson.JsonPrimitive
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen and its offers feed, from the app's start, on the brands and sections of stubs/backend-data.json. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest : AppJobsTest() {

    @Test
    fun signedOutFeedShowsTheBackendsOffers() {
        val screen = start(signedIn = false)
        assertTrue(screen is UnAuthenticatedFeedActivity)
        awaitFeed(screen, "Popular offers", "Corner Coffee", "Paper Lantern Books", "Get outside", "Harbor Bikes")
    }

    @Test
    fun signedInFeedLoadsPagesAndRefreshes() {
        val screen = start(signedIn = true)
        assertTrue(screen is MainActivity)
        // The first page holds two sections (feedSectionsPerPage); the third comes with the next page.
        assertFalse(awaitFeed(screen, "Popular offers", "Corner Coffee", "Get outside", "Harbor Bikes").contains("Eat nearby"))
        app.store.dispatch(FeedAction.LoadMore(DeepLinkAction.FeedNavigation.MAIN_FEED))
        awaitFeed(screen, "Eat nearby", "Taco Lane")

        // A refresh asks for the feed again and shows what the backend holds now.
        backend.state().getAsJsonArray("feedSections")[0].asJsonObject.getAsJsonArray("brandIds").add(JsonPrimitive("brand-tacos"))
        app.store.dispatch(FeedAction.Refresh(DeepLinkAction.FeedNavigation.MAIN_FEED))
        waitFor("The refreshed feed never showed the added brand") {
            feedTexts(screen).takeIf { it.contains("Taco Lane") && !it.contains("Eat nearby") }
        }
    }

    @Test
    fun tabsAndSideMenuOpenTheirScreens() {
        val screen = start(signedIn = true) as MainActivity
        awaitScreen(R.id.mainFeedFragment)
        screen.findViewById<View>(R.id.nearby).performClick()
        awaitScreen(R.id.nearbyOffersFeedFragment)
        awaitFeed(screen, "Eat nearby", "Taco Lane")
        screen.findViewById<View>(R.id.offers).performClick()
        awaitScreen(R.id.mainFeedFragment)

        openSideMenu(screen)
        awaitScreen(R.id.sideMenuFragment)
        screen.findViewById<View>(R.id.policiesAndAgreementsRow).performClick()
        awaitScreen(R.id.termsAndPoliciesFragment)
    }

    @Test
    fun feedItemOpensItsBrandsDetails() {
        val screen = start(signedIn = true)
        // Scrolls the feed until the brand's row is laid out, then taps it.
        (inFeed(screen, "Harbor Bikes") { it is TextView && it.text.toString() == "Harbor Bikes" }.parent as View).performClick()
        awaitScreen(R.id.contentFeedFragment)
        // The brand's screen, under the brand's name, in place of the main feed.
        assertFalse(awaitFeed(screen, "Harbor Bikes").contains("Popular offers"))
    }
}
