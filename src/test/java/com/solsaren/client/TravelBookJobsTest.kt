package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Booking a room, from the signed-in start with the travel feature on: the harbor hotel's king room,
 * through the booking form, the review and the booking's status polls, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TravelBookJobsTest : AppJobsTest() {

    private fun travel() = backend.state().getAsJsonObject("travel")

    private fun bookings() = travel().getAsJsonObject("bookings").getAsJsonArray("user-0001").map { it.asJsonObject }

    /**
     * Links a Visa card for the user (marked declined or not) and turns the promo-code field on, then searches the
     * stand-in's city for the 1st to the 3rd of a coming month, opens the harbor hotel's rooms and picks the king room:
     * the booking form opens.
     */
    private fun openBookingForm(cardDeclined: Boolean = false): Activity {
        backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").add(JsonObject().apply {
            addProperty("cardId", "card-travel-1")
            addProperty("network", "VISA")
            addProperty("last4", "1111")
            addProperty("description", "Visa ending in 1111")
            addProperty("declined", cardDeclined)
        })
        setFeature("travelPromoCodeField", true)
        val main = openTravel()
        main.findViewById<View>(R.id.travelDates).performClick()
        waitFor("the calendar") { main.findViewById<View>(R.id.calendar)?.isShown }
        do tap(main, ">") while (dayView(main, 30) == null)
        dayView(main, 1)!!.performClick()
        dayView(main, 3)!!.performClick()
        tap(main, main.getString(R.string.done))
        searchCity(main)
        awaitTexts(main, "Harbor View Hotel", "$149.00")
        tap(main, "Harbor View Hotel")
        waitFor("the rooms") { main.findViewById<View>(R.id.roomTypeChevron)?.takeIf { it.isShown } }.performClick()
        tap(main, "King room")
        waitFor("the booking form") { main.findViewById<View>(R.id.billingFirstName)?.isShown }
        return main
    }

    private fun field(main: Activity, id: Int) = main.findViewById<DoshFormField>(id)

    /** Types the promo code and leaves its field, which has it checked. */
    private fun enterPromoCode(main: Activity, code: String) {
        val promo = waitFor("the promo-code field") { field(main, R.id.promoCodeInput)?.takeIf { it.isShown } }
        promo.editText.requestFocus()
        promo.setText(code)
        promo.editText.clearFocus()
    }

    /** Fills the billing fields and the CVV; the guest is the billing name. */
    private fun fillForm(main: Activity) {
        mapOf(R.id.billingFirstName to "Pat", R.id.billingLastName to "Rivera", R.id.billingAddress to "1 Main St",
            R.id.billingCity to "Oakland", R.id.billingState to "CA", R.id.billingZip to "94607", R.id.cardCvv to "123")
            .forEach { (id, text) -> field(main, id).setText(text) }
    }

    /**
     * Job 7: the form picks the linked card and the work address from their pickers, takes the CVV and a promo code
     * that adds its bonus; the review's "book" tokenizes the CVV through the Braintree stand-in and books, the app polls
     * the booking's status until the stand-in confirms it, and the booking's details show the booked hotel.
     */
    @Test
    fun bookARoomWithCardPromoCodeAndConfirmationAddress() {
        val main = openBookingForm()
        main.findViewById<View>(R.id.cardFieldOverlay).performClick()
        tap(main, main.getString(R.string.cardNetworkVisa))
        waitFor("the picked card") { field(main, R.id.cardField).getText().contains("1111") }
        main.findViewById<View>(R.id.emailOverlay).performClick()
        tap(main, "pat.work@example.com")
        waitFor("the picked address") { field(main, R.id.email).getText() == "pat.work@example.com" }
        fillForm(main)
        enterPromoCode(main, "stay20")
        waitFor("the proceed button") {
            main.findViewById<TextView>(R.id.mainButton).takeIf { it.isEnabled && it.text == main.getString(R.string.bookingProceedToConfirmation) }
        }.performClick()

        awaitTexts(main, "\$30.00 total cash back", "\$340.00")
        tap(main, main.getString(R.string.bookingBookNow))
        val booked = waitFor("the confirmed booking") { bookings().firstOrNull { it["propertyId"].asString == "property-harbor" && it["bookingId"].asString != "booking-1001" } }
        assertEquals("pat.work@example.com", booked["emailAddress"].asString)
        assertEquals("STAY20", booked["promoCode"].asString)
        assertEquals(1500L * 2 + 2000, booked["cashBack"].asLong)
        awaitTexts(main, booked["confirmationNumber"].asString)
        // The new booking's rating prompt leads to the travel referral of its share alert, whose button makes a travel
        // link in the backend and hands it to the device's share sheet.
        addShareSheet()
        tap(main, app.getString(R.string.rate_dosh_not_right_now))
        awaitScreen(R.id.travelReferralsFragment)
        awaitTexts(main, "Share travel, earn cash back", "When a friend books a stay through your link, you both get cash back.")
        tap(main, "Share travel")
        val chooser = waitFor("the share sheet") { shadowOf(main).nextStartedActivity }
        val link = travel().getAsJsonArray("shareLinks").last().asJsonObject
        assertEquals("SHARE_TRAVEL", link["feature"].asString)
        assertEquals(link["url"].asString, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Switching to an American Express card after a 3-digit CVV asks for the billing details again. */
    @Test
    fun switchingToAnAmexCardWantsItsFourDigitCvv() {
        backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").add(JsonObject().apply {
            addProperty("cardId", "card-travel-2")
            addProperty("network", "AMEX")
            addProperty("last4", "0005")
            addProperty("description", "Amex ending in 0005")
        })
        val main = openBookingForm()
        main.findViewById<View>(R.id.cardFieldOverlay).performClick()
        tap(main, main.getString(R.string.cardNetworkVisa))
        waitFor("the picked card") { field(main, R.id.cardField).getText().contains("1111") }
        fillForm(main)
        waitFor("the proceed button") {
            main.findViewById<TextView>(R.id.mainButton).takeIf { it.isEnabled && it.text == main.getString(R.string.bookingProceedToConfirmation) }
        }
        main.findViewById<View>(R.id.cardFieldOverlay).performClick()
        tap(main, main.getString(R.string.cardNetworkAmex))
        waitFor("the picked card") { field(main, R.id.cardField).getText().contains("0005") }
        waitFor("the request for billing details") {
            main.findViewById<TextView>(R.id.mainButton).takeIf { !it.isEnabled && it.text == main.getString(R.string.bookingCompleteBillingInformation) }
        }
    }

    /** An unknown code and an expired one are refused with the stand-in's reason; a known code is applied. */
    @Test
    fun promoCodeIsCheckedWhenItsFieldIsLeft() {
        val main = openBookingForm()
        enterPromoCode(main, "NOPE")
        awaitTexts(main, "This promo code isn't valid.")
        enterPromoCode(main, "SPRING10")
        awaitTexts(main, "This promo code has expired.")
        enterPromoCode(main, "STAY20")
        waitFor("the code applied") { app.store.state.authedAppState.travelAppState.bookingAppState.promoCodeStatus?.name == "APPLIED" }
    }

    /** A card the bank declines: the polls end in the failure and its reason, no booking is made, and the form is back. */
    @Test
    fun declinedCardEndsThePollsWithTheBanksRefusal() {
        val main = openBookingForm(cardDeclined = true)
        fillForm(main)
        waitFor("the proceed button") {
            main.findViewById<TextView>(R.id.mainButton).takeIf { it.isEnabled && it.text == main.getString(R.string.bookingProceedToConfirmation) }
        }.performClick()
        tap(main, main.getString(R.string.bookingBookNow))
        awaitTexts(main, "Payment declined", "Your bank declined the card. Pick another card and try again.")
        assertTrue(bookings().none { it["bookingId"].asString !in listOf("booking-1001", "booking-0907") })
        // The alert's button leads back to the booking form (and ends the booking screen and its timers).
        tap(main, "OK")
        waitFor("the booking form again") { main.findViewById<View>(R.id.billingFirstName)?.isShown }
    }

    /**
     * Signed out: a featured hotel of the travel link's home opens its details and rooms in
     * the featured search session, and picking a room asks for a wallet.
     */
    @Test
    fun signedOutHotelDetailsAndRoomsLeadToCreateWallet() {
        start(signedIn = false)
        val feed = Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("dosh://travel"))).setup().get()
        awaitScreen(R.id.unAuthedTravelFragment)
        tap(feed, "Harbor View Hotel")
        awaitScreen(R.id.unAuthedHotelDetailsV2Fragment)
        awaitTexts(feed, "1 Embarcadero, San Francisco, CA", "\$149.00")
        waitFor("the rooms") { feed.findViewById<View>(R.id.roomTypeChevron)?.takeIf { it.isShown } }.performClick()
        awaitTexts(feed, "Two queens room", feed.getString(R.string.night, "\$179.00"))
        tap(feed, "King room")
        awaitTexts(feed, app.getString(R.string.unauthed_create_wallet_title))
    }
}
