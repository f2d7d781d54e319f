package com.solsaren.client

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The travel jobs, each from the app's start (signed in, travel feature on) through the main screen's travel tab. */
@RunWith(RobolectricTestRunner::class)
class TravelJobsTest : AppJobsTest() {

    /** Turns the travel feature on in the stand-in's state, signs in, starts the app and opens the travel tab. */
    /** Job 1: the travel home shows the featured section's hotels and the brand message from the stand-in's state. */
    @Test
    fun travelHomeShowsFeaturedHotelsAndBrandMessage() {
        val travel = backend.state().getAsJsonObject("travel")
        val names = travel.getAsJsonArray("featuredSections")[0].asJsonObject.getAsJsonArray("propertyIds").map { id ->
            travel.getAsJsonArray("properties").map { it.asJsonObject }
                .first { it["id"].asString == id.asString }["name"].asString
        }
        val expected = names + travel.getAsJsonObject("message")["title"].asString
        val main = openTravelTab()
        waitFor("the travel home's featured hotels and message") {
            texts(main.window.decorView).containsAll(expected)
        }
        assertTrue(texts(main.window.decorView).containsAll(expected))
    }

    /** Job 2: typed text finds the state's hotel after the debounce; emptying the text clears the results. */
    @Test
    fun typedDestinationSearchFindsHotelsAndEmptyTextClears() {
        val hotel = backend.state().getAsJsonObject("travel").getAsJsonArray("properties")[0].asJsonObject["name"].asString
        val main = openTravelTab()
        waitFor("the travel home") { main.findViewById<View>(R.id.locationText)?.isShown == true }
        main.findViewById<View>(R.id.locationText).performClick()
        waitFor("the destination search") { main.findViewById<View>(R.id.locationSearchInput)?.isShown == true }
        val input = main.findViewById<EditText>(R.id.locationSearchInput)
        input.setText(hotel.substring(0, 6))
        waitFor("the typed search's results") { hotel in texts(main.window.decorView) }
        input.setText("")
        waitFor("the results to clear") { hotel !in texts(main.window.decorView) }
    }
}
