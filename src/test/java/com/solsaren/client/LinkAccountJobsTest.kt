package com.solsaren.client

import android.view.View
import android.webkit.WebView
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.bank.link.BankLinkFragment
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Linking payout accounts from the signed-in wallet's cash out against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class LinkAccountJobsTest : AppJobsTest() {

    private fun payoutAccounts() = backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001")
        .getAsJsonArray("payoutAccounts").map { it as JsonObject }

    /** Signs in, opens the wallet tab and its cash out, which lists the payout accounts and the kinds still to link. */
    private fun openCashOut(): MainActivity {
        val screen = start(signedIn = true) as MainActivity
        screen.openWallet()
        awaitTexts(screen, "$25.50")
        waitFor("The wallet's cash out button never showed") { screen.findViewById<View>(R.id.transferFunds)?.takeIf { it.isShown } }.performClick()
        return screen
    }

    private fun type(screen: MainActivity, field: Int, text: String) =
        waitFor("no field $field") { screen.findViewById<DoshFormField>(field) }.editText.setText(text)

    /** Cash out offers PayPal only while none is linked, so the data file's PayPal account goes first. */
    private fun openPayPalForm(): MainActivity {
        backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001").getAsJsonArray("payoutAccounts").remove(1)
        val screen = openCashOut()
        tap(screen, screen.getString(R.string.connect_paypal_account))
        return screen
    }

    @Test
    fun linkPayPal() {
        val screen = openPayPalForm()
        type(screen, R.id.emailField, "sam@example.com")
        type(screen, R.id.confirmationEmailField, "sam@example.com")
        screen.findViewById<View>(R.id.submitButton).performClick()
        // Back on cash out, the new account heads the list.
        awaitTexts(screen, "sam@example.com", "Harbor Savings")
        assertTrue(payoutAccounts().any { it["type"].asString == "PAYPAL" && it["subtitle"].asString == "sam@example.com" })
    }

    @Test
    fun payPalConfirmationMustMatchTheEmail() {
        val screen = openPayPalForm()
        type(screen, R.id.emailField, "sam@example.com")
        type(screen, R.id.confirmationEmailField, "sam@example.org")
        screen.findViewById<View>(R.id.submitButton).performClick()
        awaitTexts(screen, screen.getString(R.string.paypal_verification_not_match_label))
        assertTrue(payoutAccounts().none { it["type"].asString == "PAYPAL" })
    }

    @Test
    fun linkVenmo() {
        val screen = openCashOut()
        tap(screen, screen.getString(R.string.add_account_venmo))
        // The Venmo account is the user's phone number, from the profile.
        awaitTexts(screen, "(555) 555-0100")
        tap(screen, screen.getString(R.string.link_venmo_connect))
        awaitTexts(screen, "Venmo", "(555) 555-0100", "Harbor Savings")
        assertTrue(payoutAccounts().any { it["type"].asString == "VENMO" && it["subtitle"].asString == "(555) 555-0100" })
    }

    @Test
    fun linkBankThroughTheWidgetAndTheIdentityForm() {
        setFeature("ca_show_cfs_widget", true)
        // With the widget feature on, "Turn on transfers" opens the bank-linking widget.
        val screen = turnOnTransfers()
        val widget = waitFor("no widget page") {
            screen.findViewById<WebView>(R.id.cfsWidgetWebView)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null }
        }
        waitFor("no identity status") { app.store.state.authedAppState.linkAccountAppState.cfsStatus }
        // What the page calls: ready and its first step show it; "Enter account and routing numbers" is onBankNotFound.
        val page = shadowOf(widget).getJavascriptInterface("AndroidInterface") as BankLinkFragment.JsBridge
        page.ready()
        page.onStepChange("{\"stepColor\":\"#FFFFFF\"}")
        waitFor("the widget stays hidden") { widget.isShown }
        page.onBankNotFound()
        type(screen, R.id.firstName, "Sam")
        type(screen, R.id.lastName, "Rivera")
        type(screen, R.id.addressLine1, "1 Harbor Way")
        type(screen, R.id.city, "Oakland")
        type(screen, R.id.state, "CA")
        type(screen, R.id.zipcode, "94607")
        type(screen, R.id.dob, "4/12/1990")
        screen.findViewById<View>(R.id.saveButton).performClick()
        // Verified, the user goes on to the account and routing numbers, each typed twice.
        enterAccountAndRouting(screen, "000123456789", "011000015")
        waitFor("no bank account linked") { payoutAccounts().any { it["type"].asString == "BANK" && it["subtitle"].asString == "Account ending in 6789" } }
        assertEquals("VERIFIED", backend.state().getAsJsonObject("cfs").getAsJsonObject("user-0001")["status"].asString)
    }

    /** In Accounts & cards, picks "Turn on transfers" for Lakeside Credit Union, a bank whose transfers are off. */
    private fun turnOnTransfers(): MainActivity {
        payoutAccounts().first { it["accountId"].asString == "acct-bank-2" }.addProperty("transfersEnabled", false)
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.accountsAndCardsRow)
        tap(screen, "Lakeside Credit Union")
        tap(screen, screen.getString(R.string.turn_on_transfer_funds))
        return screen
    }

    private fun enterAccountAndRouting(screen: MainActivity, account: String, routing: String, routingConfirm: String = routing) {
        type(screen, R.id.accountNumber, account)
        type(screen, R.id.accountNumberConfirm, account)
        type(screen, R.id.routingNumber, routing)
        type(screen, R.id.routingNumberConfirm, routingConfirm)
        screen.findViewById<View>(R.id.saveButton).performClick()
    }

    /** The accounts' options turn transfers on for a bank with them off: a verified user types the numbers, and the backend's refusal of a bad check digit shows. */
    @Test
    fun turnOnTransfersLinksABankAndShowsTheBackendsRefusal() {
        backend.state().getAsJsonObject("cfs").getAsJsonObject("user-0001").addProperty("status", "VERIFIED")
        val screen = turnOnTransfers()
        enterAccountAndRouting(screen, "000123456789", "011000016")
        awaitTexts(screen, "Invalid routing number")
        assertEquals(3, payoutAccounts().size)
    }

    @Test
    fun routingNumberConfirmationMustMatch() {
        backend.state().getAsJsonObject("cfs").getAsJsonObject("user-0001").addProperty("status", "VERIFIED")
        // A verified user's "Turn on transfers" goes straight to the numbers (LinkAccountViewModel's MANUAL_LINK_FLOW).
        val screen = turnOnTransfers()
        enterAccountAndRouting(screen, "000123456789", "011000015", "011000016")
        awaitTexts(screen, screen.getString(R.string.routing_number_confirm_error))
        assertFalse(screen.findViewById<View>(R.id.saveButton).isEnabled)
        assertTrue(payoutAccounts().none { it["type"].asString == "BANK" && it["accountId"].asString !in setOf("acct-bank-1", "acct-bank-2") })
    }
}
