package com.solsaren.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationResult
import com.google.gson.JsonParser
import com.solsaren.client.location.LocationBroadcastReceiver
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import com.solsaren.poweredby.ui.feed.filter.FeedFilterModalFragment
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Nearby offers on a map and the feed's filter bar, from the signed-in start on the data of stubs/backend-data.json. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MapAndFilterJobsTest : AppJobsTest() {

    /** The fragment of the type that the screen holds, at any depth. */
    private inline fun <reified T : Fragment> fragment(screen: Activity): T? =
        fragments(screen as FragmentActivity).filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun shown(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun offersMapShowsTheNearbyOffersAndAMarkerOpensItsBrand() {
        // The app started by a map link around the coffee shop, as a push or another app opens it.
        val screen = start(signedIn = true, link = "dosh://offer_map?title=Around%20you&lat=40.713&lon=-74.006")
        val map = waitFor("The map never got its markers") {
            fragment<OffersGoogleMapFragment>(screen)?.takeIf { it.mapMarkerData.isNotEmpty() }
        }
        awaitTexts(screen, "Around you")
        // The brands with an offer and a location within the map's radius, nearest first; Taco Lane has no offer.
        assertEquals(listOf("Corner Coffee", "Paper Lantern Books", "Harbor Bikes"), map.mapMarkerData.map { it.name })
        // Google Maps' marker tap reaches the map's callbacks; the picked venue opens its brand.
        val books = map.mapMarkerData[1]
        map.callbacks.toList().forEach { it.onMarkerClicked(books.location, books) }
        awaitTexts(screen, "New and used books, open late.")
    }

    @Test
    fun theNearbyFeedsMapOpensItsOffersOnTheMapScreen() {
        // The tester's map on the nearby feed; the device lets the app at its location, by the coffee shop.
        backend.state().getAsJsonObject("feedExtras").getAsJsonArray("ca_nearby_tab")
            .add(JsonParser.parseString("""{"id": "map", "title": "On the map", "map": {"title": "Around you"}}"""))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = start(signedIn = true)
        val fix = android.location.Location("fused").apply { latitude = 40.713; longitude = -74.006 }
        app.sendBroadcast(Intent(app, LocationBroadcastReceiver::class.java).setAction("ACTION_LOCATION_UPDATE")
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        waitFor("The location never reached the store") { app.store.state.locationAppState.usersLastKnownLocation }
        awaitTexts(screen, "Popular offers")
        screen.findViewById<View>(R.id.nearby).performClick()
        // The map item counts its offers; a tap on it opens them on the map screen.
        val label = waitFor("The nearby feed never showed its map: ${texts(screen.window.decorView)}") {
            screen.findViewById<TextView>(R.id.doshSwitchMapOffersLabel)?.takeIf { it.isShown && it.text.startsWith("3 offers") }
        }
        generateSequence(label as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val map = waitFor("The map never got the feed's offers") {
            fragment<OffersGoogleMapFragment>(screen)?.takeIf { it.mapMarkerData.isNotEmpty() }
        }
        awaitTexts(screen, "Around you")
        assertEquals(listOf("Corner Coffee", "Paper Lantern Books", "Harbor Bikes"), map.mapMarkerData.map { it.name })
    }

    @Test
    fun theFilterBarKeepsThePickedCategory() {
        val screen = start(signedIn = true)
        awaitTexts(screen, "Filter", "Corner Coffee", "Paper Lantern Books", "Harbor Bikes")
        tap(screen, "Filter")
        val modal = waitFor("The filter never opened") {
            fragment<FeedFilterModalFragment>(screen)?.view?.takeIf { "Shops" in texts(it) }
        }
        // The option's own check box takes the tap.
        shown(modal, "Shops")!!.performClick()
        clickable(modal, screen.getString(R.string.feed_filter_apply))!!.performClick()
        waitFor("The feed never kept only the shops: ${texts(screen.window.decorView)}") {
            fragment<FeedFilterModalFragment>(screen) == null && texts(screen.window.decorView)
                .let { "Paper Lantern Books" in it && "Harbor Bikes" in it && "Corner Coffee" !in it }
        }
        // The filter bar shows the applied option as a tag; removing it brings the other brands back.
        waitFor("The filter bar never showed the applied option") {
            screen.findViewById<TextView>(R.id.filterBarOptionButton)?.takeIf { it.isShown && it.text == "Shops" }
        }.performClick()
        awaitTexts(screen, "Corner Coffee", "Paper Lantern Books", "Harbor Bikes")
    }

    /** Recreated (a change of configuration) with the filter open, the feed keeps the option the user picked there, and applies it. */
    @Test
    fun theFilterKeepsThePickedOptionWhenTheScreenIsRecreated() {
        startApp(signedIn = false)
        val feed = Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java, splashIntent()).setup()
        tap(feed.get(), "Filter")
        shown(waitFor("The filter never opened") { fragment<FeedFilterModalFragment>(feed.get())?.view?.takeIf { "Shops" in texts(it) } }, "Shops")!!.performClick()
        feed.recreate()
        val modal = waitFor("The filter never came back") { fragment<FeedFilterModalFragment>(feed.get())?.view?.takeIf { "Shops" in texts(it) } }
        assertTrue((shown(modal, "Shops") as CompoundButton).isChecked)
        clickable(modal, feed.get().getString(R.string.feed_filter_apply))!!.performClick()
        waitFor("The feed never kept only the shops: ${texts(feed.get().window.decorView)}") {
            texts(feed.get().window.decorView).let { "Paper Lantern Books" in it && "Harbor Bikes" in it && "Corner Coffee" !in it }
        }
    }
}
