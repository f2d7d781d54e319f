package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation2.DestinationNavigator
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialFragment
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.poweredby.ui.toast.ToastView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offer jobs of the main screen (issue 5 jobs 5, 6, 7 and 10), on the offers and offer sections of stubs/backend-data.json. */
@RunWith(RobolectricTestRunner::class)
class OfferJobsTest : AppJobsTest() {

    private fun user() = backend.state().getAsJsonArray("users")[0].asJsonObject

    private fun userList(name: String): JsonArray = user().getAsJsonArray(name) ?: JsonArray()

    /** The texts of the screen and of every row of its feed list, each row scrolled into view in turn. */
    private fun feedTexts(screen: Activity): List<String> {
        val seen = LinkedHashSet(texts(screen.window.decorView))
        val list = find<EndLessRecyclerView>(screen.window.decorView) { it.isShown } ?: return seen.toList()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            seen += texts(list)
        }
        return seen.toList()
    }

    private fun awaitFeed(screen: Activity, vararg expected: String): List<String> = try {
        waitFor("") { feedTexts(screen).takeIf { it.containsAll(expected.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("Expected ${expected.toList()} in the feed, it shows ${feedTexts(screen)}")
    }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private inline fun <reified T : View> find(view: View, test: (T) -> Boolean): T? = views(view).filterIsInstance<T>().firstOrNull(test)

    /** Scrolls the feed until one of its views passes the test, then gives that view. */
    private fun inFeed(screen: Activity, what: String, test: (View) -> Boolean): View = waitFor("No $what in the feed: ${feedTexts(screen)}") {
        val list = find<EndLessRecyclerView>(screen.window.decorView) { it.isShown } ?: return@waitFor null
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            views(list).firstOrNull { it.isShown && test(it) }
        }
    }

    /** Clicks the feed's view that shows the text, or its nearest ancestor that takes clicks. */
    private fun tapInFeed(screen: Activity, text: String) =
        clickable(inFeed(screen, text) { it is TextView && it.text.toString() == text }, text)!!.performClick()

    private fun screenName(): String? = DestinationNavigator.instance?.getCurrentDestinationId()
        ?.let { app.resources.getResourceEntryName(it) }

    private fun waitForScreen(name: String) = waitFor("$name never opened, at ${screenName()}") { screenName() == name }

    /** The search screen, from the main feed's search bar, with the text typed and submitted. */
    private fun search(screen: Activity, text: String) {
        tapInFeed(screen, "Search offers")
        waitForScreen("searchCriteriaFeedFragment")
        screen.findViewById<EditText>(R.id.emailInput).setText(text)
        tap(screen, "Search")
        waitForScreen("mainFeedFragment")
    }

    @Test
    fun searchShowsTheMatchingOffers() {
        val screen = start(signedIn = true)
        search(screen, "harbor")
        // The search bar shows the search, and the feed only the brands whose name holds it.
        assertFalse(awaitFeed(screen, "harbor", "Harbor Bikes").contains("Corner Coffee"))
    }

    @Test
    fun clearingTheSearchBringsBackTheWholeFeed() {
        val screen = start(signedIn = true)
        search(screen, "lantern")
        assertFalse(awaitFeed(screen, "lantern", "Paper Lantern Books").contains("Harbor Bikes"))
        inFeed(screen, "clear button") { it.id == R.id.searchValueClearButton }.performClick()
        assertFalse(awaitFeed(screen, "Search offers", "Harbor Bikes", "Paper Lantern Books").contains("lantern"))
    }

    private fun boostToggle(screen: Activity, shows: String) =
        inFeed(screen, "boost toggle showing $shows") { it.id == R.id.segmentedControl && texts(it).contains(shows) } as ViewGroup

    @Test
    fun boostingAnOfferActivatesIt() {
        val screen = start(signedIn = true)
        // The boost toggle shows the cash back before (8%) and after (12%) the boost.
        boostToggle(screen, "12%").getChildAt(0).performClick()
        waitFor("The backend never activated the offer") { userList("activatedOffers").contains(JsonPrimitive("offer-books-boost")) }
        // Activated, the row shows its cash back in place of the toggle; a new start keeps it so.
        waitFor("The boosted offer still shows its toggle") { app.store.state.authedAppState.boostAppState.activatedOffers["offer-books-boost"] }
        inFeed(screen, "boosted row without the toggle's 8%") { row ->
            texts(row).contains("Boost for this week") && texts(row).contains("12%") &&
                views(row.parent as View).none { it.id == R.id.leftTab && it.isShown && (it as TextView).text == "8%" }
        }
    }

    private fun awaitToast(screen: Activity, message: Int) = waitFor("No toast showed ${app.getString(message)}") {
        find<ToastView>(screen.window.decorView) { true }?.let { toast -> views(toast).any { it is TextView && it.text == app.getString(message) } }
    }

    @Test
    fun aRefusedActivationIsUndoneWithItsOwnMessage() {
        backend.state().getAsJsonArray("offers").forEach { it.asJsonObject.addProperty("expired", true) }
        val screen = start(signedIn = true)
        // A boost (with a cash back before it) and a plain activation each fail, are undone and get their own message.
        val activated = app.store.state.authedAppState.boostAppState.activatedOffers
        boostToggle(screen, "12%").getChildAt(0).performClick()
        waitFor("The refused boost was never undone") { activated["offer-books-boost"] == false }
        // Each message shows in turn as the main screen's toast.
        awaitToast(screen, R.string.dosh_boost_boost_error)
        boostToggle(screen, "10%").getChildAt(0).performClick()
        waitFor("The refused activation was never undone") { activated["offer-bikes"] == false }
        awaitToast(screen, R.string.dosh_boost_action_error)
        assertEquals(0, userList("activatedOffers").size())
    }

    @Test
    fun favouritingABrandPutsItInTheFavouritesFeed() {
        val screen = start(signedIn = true) as com.solsaren.client.ui.MainActivity
        inFeed(screen, "heart") { it.id == R.id.favorited && texts(it.parent as View).contains("Paper Lantern Books") }.performClick()
        waitFor("The backend never kept the favourite") { userList("favoriteBrands").contains(JsonPrimitive("brand-books")) }

        // The side menu's favourites row opens the favourites feed with the brand; its heart takes it out again.
        screen.openProfile()
        waitForScreen("sideMenuFragment")
        screen.findViewById<View>(R.id.favoritesRow).performClick()
        waitForScreen("contentFeedFragment")
        awaitFeed(screen, "Your favorite brands", "Paper Lantern Books")
        inFeed(screen, "heart") { it.id == R.id.favorited && texts(it.parent as View).contains("Paper Lantern Books") }.performClick()
        waitFor("The backend never took the favourite out") { userList("favoriteBrands").size() == 0 }
        waitFor("The favourites feed still shows the brand") { !feedTexts(screen).contains("Paper Lantern Books") }
    }

    @Test
    fun shoppingAnOfferGoesThroughItsRestrictionsAndInterstitial() {
        val screen = start(signedIn = true) as androidx.fragment.app.FragmentActivity
        tapInFeed(screen, "Corner Coffee")
        waitForScreen("contentFeedFragment")
        tapInFeed(screen, "Offer terms")
        waitForScreen("offerRestrictionsModalFragment")
        awaitTexts(screen, "Online orders only. Gift cards are excluded.")
        tap(screen, "Shop now")

        // The interstitial's way out: its steps, then the shop in the browser.
        waitForScreen("offerInterstitialFragment")
        awaitTexts(screen, "Shopping at Corner Coffee", "Shop in the window that opens", "Pay with a linked card")
        tap(screen, "Shop now")
        val shop = waitFor("The shop never opened") { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("https://shop.example/corner-coffee", shop.dataString)

        // Back from the shop (the screen pauses and resumes), the way in: the terms, then the screen closes.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val interstitial = fragments(screen.supportFragmentManager).first { it is OfferInterstitialFragment }
        val host = interstitial.parentFragmentManager
        host.beginTransaction().setMaxLifecycle(interstitial, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        host.beginTransaction().setMaxLifecycle(interstitial, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
        awaitTexts(screen, "Welcome back", "Cash back is paid on eligible purchases only.")
        tap(screen, "Got it")
        waitFor("The interstitial never closed") { screenName() != "offerInterstitialFragment" }
    }

    @Test
    fun onceItsStepsWereAcknowledgedTheInterstitialGoesStraightToTheShop() {
        app.getSharedPreferences("dosh-shared-preferences", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("dosh_ack_button", false).commit()
        val screen = start(signedIn = true)
        tapInFeed(screen, "Corner Coffee")
        waitForScreen("contentFeedFragment")
        // The offer's own shop button, in the brand's feed.
        tapInFeed(screen, "Shop now")
        waitForScreen("offerInterstitialFragment")
        val shop = waitFor("The shop never opened") { shadowOf(screen).nextStartedActivity }
        assertEquals("https://shop.example/corner-coffee", shop.dataString)
        assertFalse(awaitTexts(screen, "Shopping at Corner Coffee", "Pay with a linked card").contains("Shop now"))
    }
}
