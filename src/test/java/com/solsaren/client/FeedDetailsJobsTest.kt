package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.location.LocationResult
import com.google.gson.JsonPrimitive
import com.solsaren.client.location.LocationBroadcastReceiver
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The nearby feed from the device's location, a brand's screen, a section's sub-feed and collection, and dismissing
 * a feed card, from the signed-in start, on stubs/backend-data.json (brandDetails, nearbyFeeds, sectionLinks,
 * educationCards).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for the feeds' sections below the offers and the nearby card
class FeedDetailsJobsTest : AppJobsTest() {

    private fun openNearby(screen: Activity) = screen.findViewById<View>(R.id.nearby).performClick()

    @Test
    fun nearbyFeedListsWhatIsNearTheDevice() {
        val screen = start(signedIn = true)
        // A fix as the fused location provider hands it to the app, next to Taco Lane and far from Corner Coffee.
        val fix = android.location.Location("fused").apply { latitude = 40.0; longitude = -75.0 }
        app.sendBroadcast(Intent(app, LocationBroadcastReceiver::class.java).setAction("ACTION_LOCATION_UPDATE")
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        waitFor("The location never reached the store") { app.store.state.locationAppState.usersLastKnownLocation }
        openNearby(screen)
        // The nearby section, up to the calculator section the data file adds after it.
        val shown = awaitTexts(screen, "Eat nearby", "Taco Lane")
        val section = shown.drop(shown.indexOf("Eat nearby")).takeWhile { it != "What could you earn?" }
        assertFalse(section.toString(), section.contains("Corner Coffee"))
    }

    @Test
    fun brandScreenShowsItsDetailsAndOffers() {
        val screen = start(signedIn = true)
        tap(screen, "Harbor Bikes")
        awaitScreen(R.id.contentFeedFragment)
        val shown = awaitTexts(screen, "Harbor Bikes", "$10 back", "Bike rentals and repairs on the harbour front.")
        assertTrue(shown.toString(), shown.any { it.startsWith("$10 back on a day rental") })
    }

    @Test
    fun sectionButtonsOpenTheSubFeedAndTheCollection() {
        val screen = start(signedIn = true)
        tap(screen, "See all")
        awaitScreen(R.id.contentFeedFragment)
        awaitTexts(screen, "All outdoor offers", "More to do outside", "Taco Lane")

        screen.onBackPressed()
        openNearby(screen)
        tap(screen, "See the collection")
        awaitScreen(R.id.contentFeedFragment)
        awaitTexts(screen, "Food and drink", "Cafes and kitchens paying cash back", "Eat nearby")
    }

    @Test
    fun dismissedCardLeavesTheFeedForGood() {
        val screen = start(signedIn = true)
        openNearby(screen)
        awaitTexts(screen, "Offers around you", "Taco Lane")
        screen.findViewById<View>(R.id.closeBtn).performClick()
        waitFor("The card stayed") { !texts(screen.window.decorView).contains("Offers around you") }
        val user = firstUser()
        waitFor("The backend never heard of the dismissal") {
            synchronized(backend.state()) { user.getAsJsonArray("dismissedItems")?.contains(JsonPrimitive("nearby-intro")) }
        }
        // Loaded again (with a brand added to see the new answer), the feed comes without the card.
        synchronized(backend.state()) {
            backend.state().getAsJsonArray("feedSections")[2].asJsonObject.getAsJsonArray("brandIds").add("brand-books")
        }
        app.store.dispatch(FeedAction.Refresh(DeepLinkAction.FeedNavigation.NEARBY_OFFERS_FEED))
        assertFalse(awaitTexts(screen, "Eat nearby", "Paper Lantern Books").contains("Offers around you"))
    }
}
