package com.solsaren.client

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.solsaren.client.ui.MainActivity
import com.google.gson.JsonObject
import dosh.core.redux.appstate.wallet.FlowStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * Donating to a charity from the wallet, and managing the payout accounts from the side menu's "Accounts & cards",
 * against the backend stand-in's charities and the wallet's payout accounts (stubs/backend-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class DonateAndAccountsJobsTest : AppJobsTest() {

    private val wallet: JsonObject get() = backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001")

    private fun payoutAccount(id: String): JsonObject? =
        wallet.getAsJsonArray("payoutAccounts").map { it.asJsonObject }.firstOrNull { it["accountId"].asString == id }

    /** Opens the wallet and its donate modal, where the featured charities show. */
    private fun openDonation(): MainActivity {
        val screen = start(signedIn = true) as MainActivity
        screen.openWallet()
        awaitTexts(screen, "$25.50")
        tap(screen, screen.getString(R.string.wallet_donate_to_charity))
        awaitTexts(screen, "City Parks Trust", "Harbor Meals")
        return screen
    }

    private fun search(screen: MainActivity, text: String) {
        screen.findViewById<View>(R.id.searchView).findViewById<EditText>(R.id.entry).setText(text)
    }

    /** Enters the amount in the amount step and submits it. */
    private fun submitAmount(screen: MainActivity, amount: String) {
        val amountView = screen.findViewById<View>(R.id.amountView)
        amountView.findViewById<EditText>(R.id.amountET).setText(amount)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        amountView.findViewById<View>(R.id.submitButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun donationAmountIsRefusedUnderTheMinimumAndCutToTheBalance() {
        val screen = openDonation()
        tap(screen, "Harbor Meals")
        submitAmount(screen, "4")
        val amountView = screen.findViewById<View>(R.id.amountView)
        assertEquals(screen.getString(R.string.dosh_donate_minimum_withdrawal), amountView.findViewById<TextView>(R.id.label).text.toString())
        assertFalse(amountView.findViewById<View>(R.id.submitButton).isEnabled)
        assertEquals(FlowStatus.SELECT_AMOUNT, app.store.state.authedAppState.walletAppState.donateAppState.flowStatus)

        amountView.findViewById<EditText>(R.id.amountET).setText("100")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(BigDecimal("25.50"), amountView.findViewById<com.solsaren.client.ui.main.wallet.transactions.MoneyEditText>(R.id.amountET).getAmount())
    }

    /** Runs the main looper one task at a time until [get] gives a value: the donation's endless loader keeps idle() from returning. */
    private fun <T> taskByTask(what: String, get: () -> T?): T {
        repeat(3000) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask()
            get()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError(what)
    }

    /** Confirming opens the donation page in the browser; the page pays and sends the browser back to the app, which reloads the wallet. */
    @Test
    fun donationPagePaysAndTheWalletReloads() {
        val screen = openDonation()
        tap(screen, "Harbor Meals")
        submitAmount(screen, "10")
        screen.findViewById<View>(R.id.confirmationView).findViewById<View>(R.id.submitButton).performClick()
        val page = taskByTask("The donation page never opened") { shadowOf(screen).nextStartedActivity }
        // As the browser: load the page and open the link it sends back, which Splash hands to the main screen.
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page.dataString!!).build()).execute()
            .use { it.header("Location") }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, Intent(screen, MainActivity::class.java).setData(Uri.parse(back)))
        taskByTask("The wallet never reloaded") { texts(screen.window.decorView).takeIf { "Donation to Harbor Meals" in it } }
        assertEquals(1550L, wallet["withdrawableBalance"].asLong)
    }

    @Test
    fun charitySearchWaitsForTwoCharacters() {
        val screen = openDonation()
        // "o" is in every charity, the unfeatured one too, but one character searches nothing.
        search(screen, "o")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(500)
        assertFalse(awaitTexts(screen, "City Parks Trust").contains("Open Shelf Library Fund"))
        search(screen, "op")
        assertFalse(awaitTexts(screen, "Open Shelf Library Fund").contains("Harbor Meals"))
    }

    /** Opens the side menu's "Accounts & cards", where the payout accounts show. */
    private fun openAccounts(): MainActivity {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.accountsAndCardsRow)
        awaitTexts(screen, "Harbor Savings", "Lakeside Credit Union", "PayPal")
        return screen
    }

    /** Waits until the app's accounts list has reloaded the Lakeside account's transaction-data switch. */
    private fun listShowsTransactions(enabled: Boolean) = waitFor("The accounts list never reloaded") {
        app.store.state.authedAppState.accountsAppState.accounts?.firstOrNull { it.accountId == "acct-bank-2" }
            ?.transactions?.enabled == enabled
    }

    @Test
    fun payoutAccountsTurnTransactionDataAndTransfersOffAndAreDeleted() {
        val screen = openAccounts()
        val lakeside = payoutAccount("acct-bank-2")!!

        tap(screen, "Lakeside Credit Union")
        tap(screen, screen.getString(R.string.disconnect_transactions))
        tap(screen, screen.getString(R.string.disconnect))
        waitFor("Transaction data stayed on") { !lakeside["transactionsEnabled"].asBoolean }
        listShowsTransactions(false)

        tap(screen, "Lakeside Credit Union")
        tap(screen, screen.getString(R.string.connect_transactions))
        waitFor("Transaction data stayed off") { lakeside["transactionsEnabled"].asBoolean }
        listShowsTransactions(true)

        tap(screen, "Lakeside Credit Union")
        tap(screen, screen.getString(R.string.turn_off_transfer_funds))
        waitFor("Transfers stayed on") { !lakeside["transfersEnabled"].asBoolean }
        // The list reloads after that; a delete answered before the reload would be undone by it.
        waitFor("The accounts list never reloaded") {
            app.store.state.authedAppState.accountsAppState.accounts?.firstOrNull { it.accountId == "acct-bank-2" }?.transfers?.enabled == false
        }

        tap(screen, "Harbor Savings")
        tap(screen, screen.getString(R.string.disconnect_account))
        // The confirmation alone shows, so the second tap can't land on the first alert's button.
        waitFor("The confirmation never showed") {
            texts(screen.window.decorView).let { shown ->
                shown.count { it == screen.getString(R.string.disconnect_account) } == 1 &&
                    screen.getString(R.string.disconnect_transfer_alert_title) in shown
            }
        }
        tap(screen, screen.getString(R.string.disconnect_account))
        // The reloaded list: the deleted account gone, the others still there.
        waitFor("Harbor Savings stayed in the list") {
            texts(screen.window.decorView).let { "Harbor Savings" !in it && it.containsAll(listOf("Lakeside Credit Union", "PayPal")) }
        }
        assertEquals(null, payoutAccount("acct-bank-1"))
    }

    /** On the confirmation, tapping the amount goes back to the amount step and tapping the charity to the charities. */
    @Test
    fun confirmationLeadsBackToTheAmountAndTheCharity() {
        val screen = openDonation()
        tap(screen, "Harbor Meals")
        submitAmount(screen, "10")
        val confirmation = screen.findViewById<View>(R.id.confirmationView)
        confirmation.findViewById<View>(R.id.amountRadioButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(FlowStatus.SELECT_AMOUNT, app.store.state.authedAppState.walletAppState.donateAppState.flowStatus)
        submitAmount(screen, "10")
        confirmation.findViewById<View>(R.id.accountRadioButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(FlowStatus.SELECT_DESTINATION, app.store.state.authedAppState.walletAppState.donateAppState.flowStatus)
    }
}
