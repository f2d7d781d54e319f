package com.solsaren.client

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing a booking, from the app's start, signed in with the travel feature on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class TravelShareJobsTest : AppJobsTest() {

    /**
     * Job 9: the share button of a booking's details makes the booking's share link in the backend and hands the
     * share text with that link to the share sheet.
     */
    @Test
    fun bookingDetailsShareTheBookingLink() {
        addShareSheet()
        val main = openTravelTab()
        openMyBookings(main)
        tap(main, "Harbor View Hotel")
        awaitScreen(R.id.bookingDetailsFragment)
        awaitTexts(main, "HV-48213")
        val shareButtons = ArrayList<View>()
        main.window.decorView.findViewsWithText(shareButtons, app.getString(R.string.bookingDetailShare), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        shareButtons.single { it.isShown }.performClick()
        val chooser = waitFor("the share sheet") { shadowOf(main).nextStartedActivity }
        val link = backend.state().getAsJsonObject("travel").getAsJsonArray("shareLinks").last().asJsonObject
        assertEquals("booking-1001", link["bookingId"].asString)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(link["cashBackDisplay"].asString) && text.endsWith(" " + link["url"].asString))
    }
}
