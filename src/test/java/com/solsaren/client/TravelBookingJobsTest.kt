package com.solsaren.client

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The travel booking jobs (sharing runs after a booking in TravelBookJobsTest), from the app's start, signed in with the travel feature on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough for every booking of the data file
class TravelBookingJobsTest : AppJobsTest() {

    /** Job 8: my bookings groups the user's bookings; one opens its details, whose cancel button shows the policy. */
    @Test
    fun myBookingsOpensDetailsAndCancellationInformation() {
        val main = openTravelTab()
        openMyBookings(main)
        awaitTexts(main, "Upcoming", "Harbor View Hotel", "Past", "Garden Court Inn")
        tap(main, "Harbor View Hotel")
        awaitScreen(R.id.bookingDetailsFragment)
        awaitTexts(main, "HV-48213", "88120")
        main.findViewById<View>(R.id.cancelStayButton).performClick()
        awaitScreen(R.id.bookingCancellationFragment)
        awaitTexts(main, "Free cancellation until 2 days before check-in.\n\nAfter that the first night is charged.")
    }

    /** Job 8: a past, non-refundable booking's details offer no cancellation. */
    @Test
    fun nonRefundableBookingHasNoCancelButton() {
        val main = openTravelTab()
        openMyBookings(main)
        tap(main, "Garden Court Inn")
        awaitScreen(R.id.bookingDetailsFragment)
        awaitTexts(main, "GC-31877")
        assertFalse(main.findViewById<View>(R.id.cancelStayButton).isShown)
    }
}
