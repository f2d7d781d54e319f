package com.solsaren.client

import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Linking a debit or credit card from the signed-in wallet against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class CardJobsTest : AppJobsTest() {

    private fun cards() = backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").map { it as JsonObject }

    /** Signs in, opens the wallet tab and its nav bar's "add a card", and types the card into the card-link screen. */
    private fun enterCard(number: String, expiration: String, cvv: String): MainActivity {
        val screen = start(signedIn = true) as MainActivity
        screen.openWallet()
        awaitTexts(screen, "$25.50")
        tap(screen, "Add card")
        // The screen shows its fields once the card rules and terms have come.
        waitFor("no card-link screen") { screen.findViewById<View>(R.id.linkCardLayoutContent)?.takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<EditText>(R.id.number).setText(number)
        screen.findViewById<EditText>(R.id.expiration).setText(expiration)
        screen.findViewById<EditText>(R.id.cvv).setText(cvv)
        screen.findViewById<EditText>(R.id.zipcode).setText("94607")
        return screen
    }

    @Test
    fun linkCardFromTheWallet() {
        val screen = enterCard("4111111111111111", "1230", "123")
        // "Link card" shows once all four fields are valid.
        tap(screen, "Link card")
        // The card is tokenized into a nonce and linked; the success screen shows the backend's alert.
        awaitTexts(screen, "Card linked", "Visa ending in 1111 is linked. Shop with it to earn cash back.")
        assertEquals(listOf("VISA" to "1111"), cards().map { it["network"].asString to it["last4"].asString })
    }

    /** A card linked already is refused by the backend, and its own message shows. */
    @Test
    fun aCardLinkedAlreadyShowsTheBackendsRefusal() {
        backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").add(JsonObject().apply {
            addProperty("cardId", "card-user-0001-1")
            addProperty("network", "VISA")
            addProperty("last4", "1111")
            addProperty("description", "Visa ending in 1111")
        })
        val screen = enterCard("4111111111111111", "1230", "123")
        tap(screen, "Link card")
        awaitTexts(screen, "This card is linked already")
        assertEquals(1, cards().size)
    }
}
