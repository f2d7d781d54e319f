package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.navigation2.DestinationNavigator
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialFragment
import com.solsaren.poweredby.ui.toast.ToastView
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The offer jobs of the main screen, on the offers and offer sections of stubs/backend-data.json. */
@RunWith(RobolectricTestRunner::class)
class OfferJobsTest : AppJobsTest() {

    /** The search screen, from the main feed's search bar, with the text typed and submitted. */
    private fun search(screen: Activity, text: String) {
        tapInFeed(screen, "Search offers")
        awaitScreen(R.id.searchCriteriaFeedFragment)
        screen.findViewById<EditText>(R.id.emailInput).setText(text)
        tap(screen, "Search")
        awaitScreen(R.id.mainFeedFragment)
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

    @Test
    fun aRefusedActivationIsUndoneWithItsOwnMessage() {
        backend.state().getAsJsonArray("offers").forEach { it.asJsonObject.addProperty("expired", true) }
        val screen = start(signedIn = true)
        // A boost (with a cash back before it) and a plain activation each fail, are undone and get their own message.
        val activated = app.store.state.authedAppState.boostAppState.activatedOffers
        boostToggle(screen, "12%").getChildAt(0).performClick()
        waitFor("The refused boost was never undone") { activated["offer-books-boost"] == false }
        // Each message shows in turn as the main screen's toast.
        awaitToast(screen, app.getString(R.string.dosh_boost_boost_error))
        boostToggle(screen, "10%").getChildAt(0).performClick()
        waitFor("The refused activation was never undone") { activated["offer-bikes"] == false }
        awaitToast(screen, app.getString(R.string.dosh_boost_action_error))
        assertEquals(0, userList("activatedOffers").size())
    }

    @Test
    fun closingAMessageLeavesTheNextOneItsWholeTime() {
        backend.state().getAsJsonArray("offers").forEach { it.asJsonObject.addProperty("expired", true) }
        val screen = start(signedIn = true)
        val activated = app.store.state.authedAppState.boostAppState.activatedOffers
        val boost = boostToggle(screen, "12%")
        val plain = boostToggle(screen, "10%")
        // From here frames run only as the clock moves, so the messages' times can be counted.
        ShadowChoreographer.setPaused(true)
        // Two refused activations queue two messages; the first is closed once it has slid in.
        boost.getChildAt(0).performClick()
        waitFor("The refused boost was never undone") { activated["offer-books-boost"] == false }
        plain.getChildAt(0).performClick()
        awaitToast(screen, app.getString(R.string.dosh_boost_boost_error))
        val toast = views(screen.window.decorView).filterIsInstance<ToastView>().first()
        waitFor("The message never finished sliding in") { toast.translationY == 0f }
        toast.findViewById<View>(R.id.closeButton).performClick()
        awaitToast(screen, app.getString(R.string.dosh_boost_action_error))
        waitFor("The next message never finished sliding in") { toast.translationY == 0f }
        // The next message stays its own 2750 ms, not what was left of the closed one's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertTrue(texts(toast).contains(app.getString(R.string.dosh_boost_action_error)))
    }

    @Test
    fun favouritingABrandPutsItInTheFavouritesFeed() {
        val screen = start(signedIn = true) as com.solsaren.client.ui.MainActivity
        inFeed(screen, "heart") { it.id == R.id.favorited && texts(it.parent as View).contains("Paper Lantern Books") }.performClick()
        waitFor("The backend never kept the favourite") { userList("favoriteBrands").contains(JsonPrimitive("brand-books")) }

        // The side menu's favourites row opens the favourites feed with the brand; its heart takes it out again.
        openSideMenu(screen)
        awaitScreen(R.id.sideMenuFragment)
        screen.findViewById<View>(R.id.favoritesRow).performClick()
        awaitScreen(R.id.contentFeedFragment)
        awaitFeed(screen, "Your favorite brands", "Paper Lantern Books")
        inFeed(screen, "heart") { it.id == R.id.favorited && texts(it.parent as View).contains("Paper Lantern Books") }.performClick()
        waitFor("The backend never took the favourite out") { userList("favoriteBrands").size() == 0 }
        waitFor("The favourites feed still shows the brand") { !feedTexts(screen).contains("Paper Lantern Books") }
    }

    @Test
    fun shoppingAnOfferGoesThroughItsRestrictionsAndInterstitial() {
        val screen = start(signedIn = true) as androidx.fragment.app.FragmentActivity
        tapInFeed(screen, "Corner Coffee")
        awaitScreen(R.id.contentFeedFragment)
        tapInFeed(screen, "Offer terms")
        awaitScreen(R.id.offerRestrictionsModalFragment)
        awaitTexts(screen, "Online orders only. Gift cards are excluded.")
        tap(screen, "Shop now")

        // The interstitial's way out: its steps, then the shop in the browser.
        awaitScreen(R.id.offerInterstitialFragment)
        awaitTexts(screen, "Shopping at Corner Coffee", "Shop in the window that opens", "Pay with a linked card")
        tap(screen, "Shop now")
        val shop = waitFor("The shop never opened") { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("https://shop.example/corner-coffee", shop.dataString)

        // Back from the shop (the screen pauses and resumes), the way in: the terms, then the screen closes.
        val interstitial = fragments(screen).first { it is OfferInterstitialFragment }
        val host = interstitial.parentFragmentManager
        host.beginTransaction().setMaxLifecycle(interstitial, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        host.beginTransaction().setMaxLifecycle(interstitial, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
        awaitTexts(screen, "Welcome back", "Cash back is paid on eligible purchases only.")
        tap(screen, "Got it")
        waitFor("The interstitial never closed") { DestinationNavigator.instance?.getCurrentDestinationId() != R.id.offerInterstitialFragment }
    }

    @Test
    fun onceItsStepsWereAcknowledgedTheInterstitialGoesStraightToTheShop() {
        app.getSharedPreferences("dosh-shared-preferences", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("dosh_ack_button", false).commit()
        val screen = start(signedIn = true)
        tapInFeed(screen, "Corner Coffee")
        awaitScreen(R.id.contentFeedFragment)
        // The offer's own shop button, in the brand's feed.
        tapInFeed(screen, "Shop now")
        awaitScreen(R.id.offerInterstitialFragment)
        val shop = waitFor("The shop never opened") { shadowOf(screen).nextStartedActivity }
        assertEquals("https://shop.example/corner-coffee", shop.dataString)
        assertFalse(awaitTexts(screen, "Shopping at Corner Coffee", "Pay with a linked card").contains("Shop now"))
    }
}
