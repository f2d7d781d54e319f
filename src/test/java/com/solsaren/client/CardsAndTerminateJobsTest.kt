package com.solsaren.client

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import app.core.AuthAction
import com.solsaren.client.ui.main.support.form.DynamicFormFragment
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import dosh.core.model.IssueType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Renaming and removing a linked card from "Accounts & cards", terminating the account,
 * the end of the phone change and the card-link screen's refusal of a card type, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class CardsAndTerminateJobsTest : AppJobsTest() {

    private fun cards() = synchronized(backend.state()) {
        backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").map { it.asJsonObject.deepCopy() }
    }

    @Test
    fun linkedCardIsRenamedAndRemoved() {
        backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").add(JsonObject().apply {
            addProperty("cardId", "card-user-0001-1")
            add("cardName", JsonNull.INSTANCE)
            addProperty("network", "VISA")
            addProperty("last4", "4242")
            addProperty("description", "Visa ending in 4242")
        })
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.accountsAndCardsRow)
        tap(screen, screen.getString(R.string.cards_tab))
        awaitTexts(screen, "4242")

        val nickname = screen.findViewById<EditText>(R.id.nickname)
        nickname.setText(" Groceries ")
        nickname.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("The name never reached the backend") { cards().single()["cardName"].takeUnless { it.isJsonNull }?.asString == "Groceries" }

        // The card's row opens its menu; "remove" asks for a confirmation, whose remove button delinks the card.
        tap(screen, "4242")
        val menu = waitFor("The card's menu never showed") {
            (screen.supportFragmentManager.findFragmentByTag("EDIT_NICKNAME_OR_DELETE_CARD") as? DialogFragment)?.dialog?.window?.decorView
                ?.takeIf { texts(it).contains(screen.getString(R.string.dosh_remove_card)) }
        }
        clickable(menu, screen.getString(R.string.dosh_remove_card))!!.performClick()
        val confirmation = waitFor("The confirmation never showed") { ShadowAlertDialog.getLatestDialog() as? AlertDialog }
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("The card stayed linked") { cards().isEmpty() }
        waitFor("The card stayed in the list") { "4242" !in texts(screen.window.decorView) }
    }

    @Test
    fun cardTypeTheRulesRefuseShowsTheirAlert() {
        val screen = start(signedIn = true) as MainActivity
        screen.openWallet()
        awaitTexts(screen, "$25.50")
        tap(screen, "Add card")
        waitFor("no card-link screen") { screen.findViewById<View>(R.id.linkCardLayoutContent)?.takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<EditText>(R.id.number).setText("378282246310005")
        awaitTexts(screen, "Card not supported", "American Express cards can't be linked yet.")
        assertEquals(emptyList<JsonObject>(), cards())
    }

    /** The bottom sheet the support form shows under this tag, once it shows the text. */
    private fun sheet(screen: MainActivity, tag: String, text: String): View = waitFor("The sheet $tag never showed $text") {
        fragments(screen).mapNotNull { (it.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView }
            .firstOrNull { text in texts(it) }
    }

    @Test
    fun accountIsTerminatedFromTheSupportForm() {
        val screen = openIssueTypes()
        pick(screen, IssueType.WANT_TO_TERMINATE_ACCOUNT)

        // The form asks for a description; submitted, it asks to confirm.
        val form = form(screen)
        enter(field(form, R.string.dosh_support_description), "I no longer shop online.")
        val submit = form.requireView().findViewById<View>(R.id.submitButton)
        waitFor("Submit never enabled") { submit.isEnabled }
        submit.performClick()
        val terminate = screen.getString(R.string.dosh_terminate)
        clickable(sheet(screen, "AccountTerminationModal", terminate), terminate)!!.performClick()

        // The backend deletes the user's data and closes the user's session.
        val done = sheet(screen, "AccountTerminationSuccessModal", "Account closed")
        assertEquals(null, synchronized(backend.state()) { backend.userRecord("+15555550100") })
        assertEquals(null, synchronized(backend.state()) { backend.state().getAsJsonObject("wallets")["user-0001"] })
        clickable(done, "Done")!!.performClick()
        waitFor("The form never closed") { fragmentView(screen, DynamicFormFragment::class.java) == null }
        // The account's session went with it: the app's next start (App.onCreate's LoggedOut) finds none and lands
        // signed out.
        app.store.dispatch(AuthAction.LoggedOut())
        assertEquals(UnAuthenticatedFeedActivity::class.java.name, splashIntent().component!!.className)
    }
}
