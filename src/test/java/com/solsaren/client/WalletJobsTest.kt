package com.solsaren.client

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.core.AuthAction
import app.di.AppInitializer
import app.navigation2.DestinationNavigator
import com.robinhood.ticker.TickerView
import com.solsaren.client.ui.MainActivity
import dosh.core.utils.ContextUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import standin.cognito.CognitoDirectory
import java.time.Duration

/** The wallet jobs, from the signed-in main screen against the backend stand-in's wallet (stubs/backend-data.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // tall enough for the wallet header and every transaction of the data file
class WalletJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startSignedIn() {
        backend = BackendStandIn.start()
        System.setProperty("app.environment.url", backend.baseUrl())
        CognitoDirectory.signIn(backend.state().getAsJsonArray("users")[0].asJsonObject["username"].asString)
        val app = RuntimeEnvironment.getApplication() as App
        AppInitializer.initialize(app)
        ContextUtils.setContext(app)
        app.store.dispatch(AuthAction.LoggedOut())
    }

    @After
    fun stopBackend() {
        CognitoDirectory.signOut(CognitoDirectory.currentUser())
        System.clearProperty("app.environment.url")
        backend.shutdown()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is TickerView -> listOf(view.text)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until the screen shows all the given texts, or fails with what it shows. */
    private fun awaitTexts(screen: MainActivity, vararg expected: String) {
        val deadline = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = texts(screen.window.decorView)
            if (expected.all { it in shown }) return
            Thread.sleep(20)
        }
        val wallet = (RuntimeEnvironment.getApplication() as App).store.state.authedAppState.walletAppState
        throw AssertionError("Expected ${expected.toList()} on the screen, it shows $shown (wallet error: " +
            "${wallet.error}, transfer: ${wallet.transferState.flowStatus} ${wallet.transferState.error})")
    }

    @Test
    fun walletShowsTheBalancesAndTransactions() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.openWallet()
        // Total = withdrawable 25.50 + pending 3.00; lifetime = the succeeded cash back 1.50 + 5.00 + 21.00.
        awaitTexts(screen, "$28.50", "$25.50", "$27.50", "Cash back from Corner Coffee", "Card link bonus",
            "Cash back from Harbor Books")
        assertTrue(texts(screen.window.decorView).contains("$3.00 pending"))
    }

    /** The view showing exactly the text, then its nearest ancestor that takes clicks. */
    private fun clickable(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
            ?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        else -> null
    }

    private fun tap(screen: MainActivity, text: String) {
        awaitTexts(screen, text)
        clickable(screen.window.decorView, text)!!.performClick()
    }

    @Test
    fun cashOutToALinkedAccountLowersTheBalance() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.openWallet()
        awaitTexts(screen, "$25.50")
        screen.findViewById<View>(R.id.transferFunds).performClick()
        tap(screen, "Harbor Savings")
        awaitTexts(screen, "Checking ending in 6789")
        val amountView = screen.findViewById<View>(R.id.transactionAmountView)
        amountView.findViewById<EditText>(R.id.amountET).setText("10")
        shadowOf(Looper.getMainLooper()).idle()
        amountView.findViewById<View>(R.id.submitButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.transferConfirmationView).findViewById<View>(R.id.submitButton).performClick()
        // The completed message plays, the transfer screen closes and the stand-in's alert shows.
        awaitTexts(screen, "Cash out started")
        // The wallet reloads after the transfer: withdrawable 25.50 - 10.00.
        val wallet = (RuntimeEnvironment.getApplication() as App).store.state.authedAppState.walletAppState
        val deadline = System.currentTimeMillis() + 10_000
        while (wallet.staticData?.wallet?.withdrawBalance?.display != "$15.50" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("$15.50", wallet.staticData?.wallet?.withdrawBalance?.display)
        assertEquals(1550L, backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001")
            .get("withdrawableBalance").asLong)
        while (DestinationNavigator.instance!!.getCurrentDestinationId() != R.id.walletFragment && System.currentTimeMillis() < deadline + 10_000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.walletFragment, DestinationNavigator.instance!!.getCurrentDestinationId())
    }
}
