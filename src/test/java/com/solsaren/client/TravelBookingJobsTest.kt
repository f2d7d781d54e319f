package com.solsaren.client

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import travel.TravelMyBookingsAction

/** The travel booking jobs (issue 7 jobs 8 and 9), from the app's start, signed in with the travel feature on. */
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

    /**
     * Job 9: once a booking is confirmed (the booking flow loads its details and opens them), the rating prompt leads
     * to the travel referral screen of the booking's share alert; its button makes a travel link in the backend and
     * hands it to the share sheet.
     */
    @Test
    fun afterBookingTheReferralScreenSharesATravelLink() {
        // The device's share sheet.
        val chooserActivity = ComponentName("android", "Chooser")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(chooserActivity)
            addIntentFilterForActivity(chooserActivity, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val main = openTravelTab()
        awaitTexts(main, app.getString(R.string.travelMyBookings))
        app.store.dispatch(TravelMyBookingsAction.LoadBookingDetails("booking-1001"))
        DestinationNavigator.instance!!.navigate(Destination.BookingDetails(true))
        awaitTexts(main, "HV-48213")
        tap(main, app.getString(R.string.rate_dosh_not_right_now))
        awaitScreen(R.id.travelReferralsFragment)
        awaitTexts(main, "Share travel, earn cash back", "When a friend books a stay through your link, you both get cash back.")
        tap(main, "Share travel")
        val chooser = waitFor("the share sheet") { shadowOf(main).nextStartedActivity }
        val link = backend.state().getAsJsonObject("travel").getAsJsonArray("shareLinks").last().asJsonObject
        assertEquals("SHARE_TRAVEL", link["feature"].asString)
        assertEquals(link["url"].asString, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
