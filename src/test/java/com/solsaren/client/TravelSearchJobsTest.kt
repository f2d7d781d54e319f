package com.solsaren.client

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.solsaren.calendarview.DayView
import com.solsaren.client.ui.common.NumberTextSwitcher
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/** The travel search jobs, each from the signed-in start with the travel feature on, through the travel tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough for every hotel and room of the data file
class TravelSearchJobsTest : AppJobsTest() {

    /**
     * Opens the calendar from the travel home and picks the 1st to the 3rd of the first coming month with 30 days or
     * more; on the way, checks that check-out is offered up to 28 nights after check-in and no further. Gives the
     * check-in date.
     */
    private fun pickDates(main: Activity): java.util.Date {
        main.findViewById<View>(R.id.travelDates).performClick()
        waitFor("the calendar") { main.findViewById<View>(R.id.calendar)?.isShown }
        do tap(main, ">") while (dayView(main, 30) == null)
        val checkIn = dayView(main, 1)!!.day.date
        dayView(main, 1)!!.performClick()
        assertTrue("28 nights may be picked", dayView(main, 29)!!.isEnabled)
        assertFalse("29 nights may not", dayView(main, 30)!!.isEnabled)
        dayView(main, 3)!!.performClick()
        tap(main, main.getString(R.string.done))
        return checkIn
    }

    /** Job 3: dates picked in the calendar show on the travel home; guests stay between 1 adult and 4 people in all. */
    @Test
    fun pickDatesInTheCalendarAndSetGuests() {
        val main = openTravel()
        val checkIn = pickDates(main)
        val month = SimpleDateFormat("LLL", Locale.US).format(checkIn)
        val year = SimpleDateFormat("yyyy", Locale.US).format(checkIn)
        waitFor("the picked dates on the travel home") {
            main.findViewById<TextView>(R.id.travelDates)?.takeIf { it.isShown }?.text?.toString()
                ?.takeIf { it.contains("$month 1") && it.contains("$month 3, $year") }
        }

        val adults = { main.findViewById<NumberTextSwitcher>(R.id.adultsCount).count }
        val error = main.findViewById<View>(R.id.maxOccupantsError)
        repeat(3) { main.findViewById<View>(R.id.adultsMinus).performClick() }
        waitFor("one adult at least") { adults() == 1 }
        repeat(3) { main.findViewById<View>(R.id.adultsPlus).performClick() }
        waitFor("four adults") { adults() == 4 }
        assertFalse(error.isShown)
        main.findViewById<View>(R.id.childPlus).performClick()
        waitFor("the limit of four guests") { error.isShown }
        assertEquals(0, main.findViewById<NumberTextSwitcher>(R.id.childCount).count)
    }

    /**
     * Job 4: a city search lists the stand-in's hotels near it with their nightly prices, most cash back first; the
     * amenity filter keeps the hotel with a pool only; the map button hides the list for the map.
     */
    @Test
    fun searchResultsWithSortFilterAndMap() {
        val main = openTravel()
        pickDates(main)
        searchCity(main)
        val shown = awaitTexts(main, "Harbor View Hotel", "Garden Court Inn", "$149.00", "$99.00")
        assertTrue(shown.indexOf("Harbor View Hotel") < shown.indexOf("Garden Court Inn"))

        main.findViewById<View>(R.id.filterButton).performClick()
        tap(main, "Pool")
        main.findViewById<View>(R.id.floatingButton).performClick()
        waitFor("the hotels with a pool") {
            texts(main.window.decorView).let { it.contains("Harbor View Hotel") && !it.contains("Garden Court Inn") }
        }

        val list = main.findViewById<View>(R.id.recyclerView)
        waitFor("the map button") { main.findViewById<View>(R.id.mapListText)?.takeIf { it.isShown && it.isEnabled } }
            .performClick()
        waitFor("the list to give way to the map") { !list.isShown && main.findViewById<View>(R.id.hotelResultsMapContainer).isShown }
    }

    /** Opens the harbor hotel from a city search's results. */
    private fun openHarborHotel(main: Activity) {
        pickDates(main)
        searchCity(main)
        awaitTexts(main, "Harbor View Hotel", "$149.00")
        tap(main, "Harbor View Hotel")
        awaitTexts(main, "Harbor View Hotel", "1 Embarcadero, San Francisco, CA", "$149.00", main.getString(R.string.amenityPool))
    }

    /**
     * Job 5: a hotel's details (address, amenities, best price) with its map; its rate comparison sets the other site's price by ours;
     * a tap on its image opens the gallery on the first of its images.
     */
    @Test
    fun hotelDetailsWithGalleryRateComparisonAndMap() {
        setFeature("travelComparePricing", true)
        val main = openTravel()
        openHarborHotel(main)
        assertTrue(main.findViewById<View>(R.id.propertyMapFragmentContainer).isShown)

        main.findViewById<View>(R.id.hotelImageView).performClick()
        val gallery = org.robolectric.Robolectric.buildActivity(HotelImageGalleryActivity::class.java,
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity).setup().get()
        awaitTexts(gallery, main.getString(R.string.imagePageIndicator, "1", "2"))

        waitFor("the rate comparison") { main.findViewById<View>(R.id.rateComparisonLayout)?.takeIf { it.isShown } }
            .performClick()
        awaitTexts(main, main.getString(R.string.night, "$149.00"), main.getString(R.string.night, "$169.00"))
    }

    /**
     * Job 6: the hotel's rooms with their rates; a room whose price went up before booking shows the price change,
     * one that was booked meanwhile shows the room as no longer available.
     */
    @Test
    fun availableRoomsWithAvailabilityAndPriceChecks() {
        val rooms = backend.state().getAsJsonObject("travel").getAsJsonObject("propertyDetails")
            .getAsJsonObject("property-harbor").getAsJsonArray("rooms").map { it.asJsonObject }
        rooms[0].addProperty("nightlyCostAtCheckout", 15900)
        rooms[1].addProperty("availableAtCheckout", false)
        val main = openTravel()
        openHarborHotel(main)
        waitFor("the rooms") { main.findViewById<View>(R.id.roomTypeChevron)?.takeIf { it.isShown } }.performClick()
        awaitTexts(main, "King room", "Two queens room", "Harbor suite", main.getString(R.string.night, "$249.00"))

        tap(main, "King room")
        awaitTexts(main, "The nightly price of this room is now $159.00.")
        main.onBackPressed()
        main.onBackPressed()
        tap(main, "Two queens room")
        awaitTexts(main, "Room no longer available")
    }

    /** The calendar's day cell for the date, after moving the calendar to its month. */
    private fun dayOf(main: Activity, date: java.time.LocalDate): DayView {
        val shown = { views(main.window.decorView).filterIsInstance<DayView>().first().day.date.toInstant()
            .atZone(java.time.ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1) }
        while (shown() < date.withDayOfMonth(1)) tap(main, ">")
        while (shown() > date.withDayOfMonth(1)) tap(main, "<")
        return dayView(main, date.dayOfMonth)!!
    }

    /** The calendar offers check-in from today to 330 days ahead, and no day before or after. */
    @Test
    fun calendarOffersTodayUpTo330DaysAhead() {
        val main = openTravel()
        main.findViewById<View>(R.id.travelDates).performClick()
        waitFor("the calendar") { main.findViewById<View>(R.id.calendar)?.isShown }
        val today = java.time.LocalDate.now()
        assertFalse(dayOf(main, today.minusDays(1)).isEnabled)
        assertTrue(dayOf(main, today).isEnabled)
        assertTrue(dayOf(main, today.plusDays(330)).isEnabled)
        assertFalse(dayOf(main, today.plusDays(331)).isEnabled)
    }
}
