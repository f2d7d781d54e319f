package com.solsaren.client

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation2.DestinationNavigator
import com.google.gson.JsonPrimitive
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen and its offers feed, from the app's start, on the brands and sections of stubs/backend-data.json. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest : AppJobsTest() {

    private fun feedList(view: View): EndLessRecyclerView? = when {
        view is EndLessRecyclerView && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { feedList(view.getChildAt(it)) }
        else -> null
    }

    /** The texts of the screen and of every row of its feed, each row scrolled into view in turn. */
    private fun feedTexts(screen: Activity): List<String> {
        val seen = LinkedHashSet(texts(screen.window.decorView))
        val list = feedList(screen.window.decorView) ?: return seen.toList()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            seen += texts(list)
        }
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return seen.toList()
    }

    private fun waitForTexts(screen: Activity, vararg expected: String): List<String> =
        waitFor("The screen never showed ${expected.toList()}: ${feedTexts(screen)}") {
            feedTexts(screen).takeIf { it.containsAll(expected.toList()) }
        }

    @Test
    fun signedOutFeedShowsTheBackendsOffers() {
        val screen = start(signedIn = false)
        assertTrue(screen is UnAuthenticatedFeedActivity)
        waitForTexts(screen, "Popular offers", "Corner Coffee", "Paper Lantern Books", "Get outside", "Harbor Bikes")
    }

    @Test
    fun signedInFeedLoadsPagesAndRefreshes() {
        val screen = start(signedIn = true)
        assertTrue(screen is MainActivity)
        // The first page holds two sections (feedSectionsPerPage); the third comes with the next page.
        assertFalse(waitForTexts(screen, "Popular offers", "Corner Coffee", "Get outside", "Harbor Bikes").contains("Eat nearby"))
        app.store.dispatch(FeedAction.LoadMore(DeepLinkAction.FeedNavigation.MAIN_FEED))
        waitForTexts(screen, "Eat nearby", "Taco Lane")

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
        val navigator = DestinationNavigator.instance!!
        fun waitForScreen(id: Int) = waitFor("${screen.resources.getResourceEntryName(id)} never opened, at ${navigator.getCurrentDestinationId()}") {
            navigator.getCurrentDestinationId()?.takeIf { it == id }
        }
        waitForScreen(R.id.mainFeedFragment)
        screen.findViewById<View>(R.id.nearby).performClick()
        waitForScreen(R.id.nearbyOffersFeedFragment)
        waitForTexts(screen, "Eat nearby", "Taco Lane")
        screen.findViewById<View>(R.id.offers).performClick()
        waitForScreen(R.id.mainFeedFragment)

        screen.openProfile()
        waitForScreen(R.id.sideMenuFragment)
        screen.findViewById<View>(R.id.policiesAndAgreementsRow).performClick()
        waitForScreen(R.id.termsAndPoliciesFragment)
    }

    @Test
    fun feedItemOpensItsBrandsDetails() {
        val screen = start(signedIn = true)
        val navigator = DestinationNavigator.instance!!
        // Scrolls the feed until the brand's row is laid out, then taps it.
        val item = waitFor("The feed never showed Harbor Bikes: ${feedTexts(screen)}") {
            feedList(screen.window.decorView)?.let { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                    list.scrollToPosition(position)
                    shadowOf(Looper.getMainLooper()).idle()
                    textView(list, "Harbor Bikes")?.takeIf { it.isShown }
                }
            }
        }
        (item.parent as View).performClick()
        waitFor("The brand's details never opened, at ${navigator.getCurrentDestinationId()}") {
            navigator.getCurrentDestinationId()?.takeIf { it == R.id.contentFeedFragment }
        }
        // The brand's screen, under the brand's name, in place of the main feed.
        assertFalse(waitForTexts(screen, "Harbor Bikes").contains("Popular offers"))
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
