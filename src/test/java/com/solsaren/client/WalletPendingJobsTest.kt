/*
 * Puts one pending deposit, carrying an alert, into user-0001's wallet in the backend state, then
 * opens the wallet screen. Each of two transactions is tapped in turn to check that its alert
 * opens and that the pending one's alert closes. The pending transaction has to be added before
 * MainActivity is built, so that the wallet's first load already includes it.
 */
package com.solsaren.client

import com.google.gson.JsonParser
import com.solsaren.client.ui.MainActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet's pending transactions and the transactions' alerts (the wallet of stubs/backend-data.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for the pending and the recent transactions
class WalletPendingJobsTest : AppJobsTest() {

    /**
     * Runs before each test, so the activity built below finds a signed-in session.
     */
    @Before
    fun startSignedIn() = startApp(signedIn = true)

    @Test
    fun walletShowsPendingTransactionsAndTheirAlerts() {
        // The amount is in cents: 300 shows as "$3.00". Its alert's title, body and button texts
        // are what the taps below look for.
        backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001").add("pendingTransactions", JsonParser.parseString(
            """[{"type": "DEPOSIT", "description": "Cash back from Lakeside Diner", "information": "Pending", "amount": 300,
                "timestamp": "2026-12-14T18:20:00.000Z", "alert": {"title": "Cash back on its way",
                "body": "Your cash back from Lakeside Diner is available once the purchase settles.", "button": "Got it"}}]"""))
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.openWallet()
        // "Card link bonus" comes from the data file's own recent transactions, so pending and
        // recent entries both show on one screen.
        awaitTexts(screen, "Pending", "Cash back from Lakeside Diner", "$3.00", "Card link bonus")
        tap(screen, "Cash back from Lakeside Diner")
        awaitTexts(screen, "Cash back on its way", "Your cash back from Lakeside Diner is available once the purchase settles.")
        tap(screen, "Got it")
        // Waits for the title to leave the window. This makes sure the "Got it" tap closed the
        // alert before the next transaction is tapped.
        waitFor("the pending transaction's alert closed") { "Cash back on its way" !in texts(screen.window.decorView) }
        tap(screen, "Card link bonus")
        // These texts come from the bonus transaction's alert in the data file, not from the entry
        // added above.
        awaitTexts(screen, "Bonus paid", "Thanks for linking your card: the bonus is yours.")
    }
}
