package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.PelmeNoAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feed's extra jobs from the signed-in start, on the data of stubs/backend-data.json. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FeedExtrasJobsTest : AppJobsTest() {

    /** The nearby tab, whose feed holds the calculator and the offer to share (the data file's feedExtras). */
    private fun openNearby(screen: Activity) {
        awaitTexts(screen, "Popular offers")
        screen.findViewById<View>(R.id.nearby).performClick()
        awaitTexts(screen, "Eat nearby")
    }

    @Test
    fun accountSetupChecklistShowsTheUsersSteps() {
        // A stored birthday counts as the birthday step done.
        firstUser().addProperty("dayOfBirth", "03-14")
        // The checklist's link, as the system hands it to Splash.
        val screen = start(signedIn = true, link = "dosh://cashback_potential")
        awaitTexts(screen, "Boost your cash back", "Turn on notifications", "Share your location", "Add your birthday",
            screen.getString(R.string.dosh_cash_back_potential_step, 1, 3))
        // The device's own permissions count again, as on each return to the screen: the steps are recounted.
        app.store.dispatch(PelmeNoAction.RefreshLocally(pushNotificationsEnabled = true, locationEnabled = false))
        awaitTexts(screen, screen.getString(R.string.dosh_cash_back_potential_step, 2, 3))
    }

    @Test
    fun cashBackCalculatorEstimatesThePickedOffer() {
        val screen = start(signedIn = true)
        openNearby(screen)
        // The first offer at the initial spend: 5% of $40.
        awaitTexts(screen, "What could you earn?", "If you spend $40", "You'd get $2.00 back")
        screen.findViewById<View>(R.id.offerOverlay).performClick()
        awaitTexts(screen, "Pick an offer", "Corner Coffee", "Paper Lantern Books")
        tap(screen, "Paper Lantern Books")
        // The nearby feed's calculator now works from the picked offer.
        waitFor("The picked offer never reached the feed's calculator") {
            app.store.state.authAwareFeedAppState?.getFeedEntryByAction(DeepLinkAction.FeedNavigation.NEARBY_OFFERS_FEED)
                ?.cashBackCalculatorAppState?.selectedOffer?.title?.takeIf { it == "Paper Lantern Books" }
        }
    }

    @Test
    fun aTypedSpendIsEstimatedUpToTheCalculatorsMaximum() {
        val screen = start(signedIn = true)
        openNearby(screen)
        tap(screen, "If you spend $40")
        typeSpend(screen, "60")
        awaitTexts(screen, "If you spend $60", "You'd get $3.00 back")
        // Over the calculator's maximum of $200, the spend is the maximum.
        tap(screen, "If you spend $60")
        typeSpend(screen, "500")
        awaitTexts(screen, "If you spend $200", "You'd get $10.00 back")
    }

    /** Types the spend into the calculator's amount modal and takes it with the modal's button. */
    private fun typeSpend(screen: Activity, amount: String) {
        waitFor("The amount modal never opened") { screen.findViewById<EditText>(R.id.amountEdittext)?.takeIf { it.isShown } }
            .setText(amount)
        tap(screen, screen.getString(R.string.dosh_next))
    }

    @Test
    fun sharingAnOfferSendsItsNewLinkToTheChooser() {
        val screen = start(signedIn = true)
        addShareSheet()
        openNearby(screen)
        tap(screen, "Share this offer")
        val chooser = waitFor("The chooser never opened") { shadowOf(screen).nextStartedActivity }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Harbor Bikes pays cash back:") && text.contains("https://share.example/b/1"))
        // The link is made for the brand, under its name and with its cash back.
        val link = backend.state().getAsJsonObject("shareLinks").getAsJsonArray("links")[0].asJsonObject
        assertEquals("brand-bikes", link["brandId"].asString)
        assertEquals("Harbor Bikes", link["brandName"].asString)
        assertEquals("10%", link["cashBackDisplay"].asString)
    }

    @Test
    fun pickingACategoryKeepsOnlyItsBrands() {
        val screen = start(signedIn = true)
        awaitTexts(screen, "All", "Food & drink", "Shops", "Corner Coffee", "Paper Lantern Books", "Harbor Bikes")
        tap(screen, "Food & drink")
        awaitFeed(screen, keeps = "Corner Coffee", drops = listOf("Paper Lantern Books", "Harbor Bikes"))
    }

    private fun awaitFeed(screen: Activity, keeps: String, drops: List<String>) =
        waitFor("The feed never showed $keeps without $drops: ${texts(screen.window.decorView)}") {
            texts(screen.window.decorView).takeIf { shown -> keeps in shown && drops.none { it in shown } }
        }
}
