package com.solsaren.client

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.common.sliders.SliderView
import com.solsaren.poweredby.ui.common.textviews.CountDownView
import dosh.core.deeplink.DeepLinkAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The bonus, welcome-offer and reveal jobs of the main feed and the app's alerts, on stubs/backend-data.json. */
@RunWith(RobolectricTestRunner::class)
class BonusAndAlertsJobsTest : AppJobsTest() {

    /** Waits until the latest dialog (an alert's own window) shows all the texts. */
    private fun awaitDialog(vararg expected: String) = waitFor("No dialog shows ${expected.toList()}") {
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).containsAll(expected.toList()) }
    }

    @Test
    fun startingABonusShowsItsEventAlert() {
        val screen = start(signedIn = true)
        tapInFeed(screen, "First shop bonus")
        tap(screen, "Start bonus")
        waitFor("The backend never started the bonus") { userList("startedBonuses").contains(JsonPrimitive("bonus-first-shop")) }
        // The bonus's start is an event with an alert (the data file's eventAlerts), which shows as a toast.
        awaitToast(screen, "You're in!", "Shop within 7 days to earn it.")
        // Without a reload, the bonus's card shows its started texts and its next step unlocks (its subtitle shows);
        // the feed's other bonus keeps its own card.
        waitFor("The bonus's cards never changed: ${feedTexts(screen)}") {
            feedTexts(screen).let {
                it.containsAll(listOf("Bonus started", "Make your first shop", "Pay with a linked card within 7 days", "Welcome reward")) &&
                    "First shop bonus" !in it
            }
        }
    }

    @Test
    fun aCompletedRewardIsRedeemedIntoTheWallet() {
        val screen = start(signedIn = true)
        tapInFeed(screen, "Welcome reward")
        waitFor("The reward never reached the wallet") {
            backend.state().getAsJsonObject("wallets").getAsJsonObject("user-0001")["withdrawableBalance"].asLong == 2750L
        }
        awaitTexts(screen, "Your welcome reward", "Your $2.00 reward goes to your wallet.")
        // Closed, its modal shows the feed: the redeemed reward has left it, the other bonus stays.
        tap(screen, "Close")
        waitFor("The reward stayed or took the other bonus along: ${feedTexts(screen)}") {
            feedTexts(screen).let { "First shop bonus" in it && "Welcome reward" !in it }
        }
    }

    @Test
    fun theWelcomeOfferIsPickedFromItsModal() {
        val screen = start(signedIn = true)
        tapInFeed(screen, "Choose an offer")
        // The modal lists the offers, the first one centred.
        awaitTexts(screen, "Select offer", "Corner Coffee", "Taco Lane")
        tap(screen, "Select offer")
        waitFor("The backend never took the pick") { firstUser()["welcomeOfferBrandId"]?.asString == "brand-coffee" }
    }

    @Test
    fun slidingOpensTheTimeLimitedOffer() {
        val screen = start(signedIn = true)
        val slider = inFeed(screen, "offer to reveal") { it is SliderView } as SliderView
        slider.onSlideCompletedListener!!.invoke()
        waitFor("The backend never revealed the offer") {
            userList("revealedOffers").any { it.asJsonObject["id"].asString == "reveal-books" }
        }
        // The revealed offer counts down its 24 hours.
        waitFor("The revealed offer shows no countdown") {
            views(screen.window.decorView).filterIsInstance<CountDownView>().any { it.isShown && it.text.matches(Regex("23:5\\d:\\d\\d")) }
        }
    }

    /** Opens the main screen, then brings it back to the front, when the app asks for its interstitials again. */
    private fun reopenMain(): Activity {
        startApp(signedIn = true)
        val main = Robolectric.buildActivity(MainActivity::class.java, splashIntent()).setup()
        // The feed loads (under the interstitial, when the check at the start already shows it).
        waitFor("The main feed never loaded") {
            app.store.state.authAwareFeedAppState?.getFeedEntryByAction(DeepLinkAction.FeedNavigation.MAIN_FEED)?.pagedData?.items?.isNotEmpty()
        }
        // The check at the start may still have been waiting on the splash screen's.
        waitFor("The interstitials never loaded") { !app.store.state.interstitialAppState.loading }
        return main.pause().resume().get()
    }

    @Test
    fun anAppOpenInterstitialShowsOnce() {
        backend.state().getAsJsonObject("appOpenInterstitials").add("user-0001", JsonParser.parseString(
            """[{"kind": "alert", "title": "New: travel cash back", "body": "Book hotels and earn.", "button": "Show me", "url": "dosh://offers", "cancel": "Not now"}]"""))
        val main = reopenMain()
        awaitTexts(main, "Book hotels and earn.", "Show me", "Not now")
        // The title is the alert's own, beside its message, not the modal's navigation bar's.
        val message = views(main.window.decorView).first { it is TextView && it.text.toString() == "Book hotels and earn." }
        assertEquals("New: travel cash back", (message.parent as View).findViewById<TextView>(R.id.title).text.toString())
        waitFor("The interstitial was never marked shown") { userList("shownInterstitials").size() == 1 }
    }

    @Test
    fun aCashBackDepositShowsAgainstTheBalance() {
        backend.state().getAsJsonObject("appOpenInterstitials").add("user-0001", JsonParser.parseString(
            """[{"kind": "deposit", "brandId": "brand-coffee", "cents": 150, "title": "Cash back is in", "body": "From your coffee"}]"""))
        awaitTexts(reopenMain(), "Cash back is in", "From your coffee")
    }

    @Test
    fun aBonusInterstitialShowsTheEarnedBonus() {
        backend.state().getAsJsonObject("appOpenInterstitials").add("user-0001", JsonParser.parseString(
            """[{"kind": "transact", "title": "Bonus earned", "subtitle": "Five dollars", "body": "For your first shop", "brandId": "brand-coffee", "description": "At Corner Coffee"}]"""))
        startApp(signedIn = true)
        val main = Robolectric.buildActivity(MainActivity::class.java, splashIntent()).setup()
        // The bonus covers the feed: it shows when the main screen starts, or on its return when that check was skipped.
        waitFor("The main screen never loaded") { texts(main.get().window.decorView).any { it == "Search offers" || it == "Bonus earned" } }
        waitFor("The interstitials never loaded") { !app.store.state.interstitialAppState.loading }
        if (userList("shownInterstitials").size() == 0) main.pause().resume()
        awaitTexts(main.get(), "Bonus earned", "Five dollars", "For your first shop", "At Corner Coffee")
    }

    @Test
    fun theEngagementAlertShowsAndIsDismissed() {
        val alert = JsonObject().apply {
            listOf("title" to "3 weeks in a row!", "subtitle" to "Keep your streak", "description" to "Shop once a week.",
                "reward" to "$1 at 4 weeks").forEach { (key, value) -> addProperty(key, value) }
            addProperty("current", 3)
            addProperty("end", 4)
        }
        backend.state().getAsJsonObject("engagementAlerts").add("user-0001", alert)
        start(signedIn = true)
        awaitDialog("3 weeks in a row!", "Keep your streak")
        waitFor("The alert was never dismissed") { alert["dismissed"]?.asBoolean == true }
    }

    @Test
    fun anEducationalAlertOpensFromItsLink() {
        start(signedIn = true, link = "dosh://educational_alert?id=how-cash-back-works")
        awaitDialog("How cash back works", "Link a card")
    }

    @Test
    fun anEducationalAlertWithoutCardsOpens() {
        backend.state().getAsJsonArray("educationalAlerts").add(JsonParser.parseString(
            """{"id": "no-cards", "title": "Cash back in short", "button": "Got it", "url": "dosh://offers", "cards": []}"""))
        start(signedIn = true, link = "dosh://educational_alert?id=no-cards")
        awaitDialog("Cash back in short")
    }

    @Test
    fun anUnknownEducationalAlertEndsOnTheError() {
        val screen = start(signedIn = true, link = "dosh://educational_alert?id=no-such-alert")
        awaitTexts(screen, "No educational alert no-such-alert", screen.getString(R.string.dosh_ok))
        // The error opens once and stays, while the feed behind it loads on.
        waitFor("The feed never loaded") {
            app.store.state.authAwareFeedAppState?.getFeedEntryByAction(DeepLinkAction.FeedNavigation.MAIN_FEED)?.pagedData?.items?.isNotEmpty()
        }
        assertEquals(1, fragments(screen as MainActivity).count { it is ErrorModalFragment })
        awaitTexts(screen, "No educational alert no-such-alert")
    }
}
