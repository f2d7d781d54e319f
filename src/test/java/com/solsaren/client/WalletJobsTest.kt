/*
 * Drives the wallet screen of MainActivity, which the @Before hook starts signed in, and checks it
 * against the backend's wallet data. One test reads the balances and transactions. The other walks
 * the cash-out flow: pick an account, type an amount, confirm. It then checks both the app store's
 * reloaded wallet and the backend state the transfer changed. Each test builds its own
 * MainActivity only after startApp has run, so the screen loads with the signed-in session.
 */
package com.solsaren.client

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.solsaren.client.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet jobs, from the signed-in main screen against the backend stand-in's wallet (stubs/backend-data.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // tall enough for the wallet header and every transaction of the data file
class WalletJobsTest : AppJobsTest() {

    /**
     * Runs before each test, so every MainActivity built below starts from startApp's signed-in
     * state.
     */
    @Before
    fun startSignedIn() = startApp(signedIn = true)

    @Test
    fun walletShowsTheBalancesAndTransactions() {
        // setup takes the activity through create, start and resume, so openWallet acts on a live
        // window.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.openWallet()
        // Total = withdrawable 25.50 + pending 3.00; lifetime = the succeeded cash back 1.50 + 5.00 + 21.00.
        awaitTexts(screen, "$28.50", "$25.50", "$27.50", "Cash back from Corner Coffee", "Card link bonus",
            "Cash back from Harbor Books")
        // Checked once awaitTexts has already waited for the wallet to render, so no further
        // waiting is needed here.
        assertTrue(texts(screen.window.decorView).contains("$3.00 pending"))
    }

    @Test
    fun cashOutToALinkedAccountLowersTheBalance() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.openWallet()
        awaitTexts(screen, "$25.50")
        // The takeIf makes waitFor keep polling until the button is both present and shown, so the
        // click never lands on a hidden view.
        waitFor("The wallet's cash out button never showed") { screen.findViewById<View>(R.id.transferFunds)?.takeIf { it.isShown } }.performClick()
        tap(screen, "Harbor Savings")
        awaitTexts(screen, "Checking ending in 6789")
        val amountView = screen.findViewById<View>(R.id.transactionAmountView)
        // The amount is typed in whole dollars; 10 here becomes the "$10.00" of the confirmation
        // text.
        amountView.findViewById<EditText>(R.id.amountET).setText("10")
        // Idling the main looper lets the typed amount reach its listeners before submit reads it.
        shadowOf(Looper.getMainLooper()).idle()
        amountView.findViewById<View>(R.id.submitButton).performClick()
        // The confirmation view appears only after this idle. Both it and the amount view hold a
        // submitButton id, so each button is looked up inside its own parent.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.transferConfirmationView).findViewById<View>(R.id.submitButton).performClick()
        awaitTexts(screen, "Cash out started", "$10.00 is on its way to Harbor Savings.")
        // The wallet reloads after the transfer: withdrawable 25.50 - 10.00.
        waitFor("the wallet's reload") {
            // Checks the store rather than the screen, because the screen still shows the cash-out
            // message while the wallet reloads.
            app.store.state.authedAppState.walletAppState.staticData?.wallet?.withdrawBalance?.display == "$15.50"
        }
        // The backend keeps cents: 2550 minus the 1000 cashed out leaves 1550, the $15.50 checked
        // above.
        assertEquals(1550L, backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001")
            .get("withdrawableBalance").asLong)
    }
}
