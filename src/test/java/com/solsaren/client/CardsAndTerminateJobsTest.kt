package com.solsaren.client

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AuthAction
import app.ui.form.FormFieldView
import com.solsaren.client.ui.main.support.DoshWrappedHelpCenterActivity
import com.solsaren.client.ui.main.support.form.DynamicFormFragment
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import dosh.core.model.IssueType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Renaming and removing a linked card from "Accounts & cards" (issue 6 job 9), terminating the account (job 14),
 * the end of the phone change and the card-link screen's refusal of a card type, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class CardsAndTerminateJobsTest : AppJobsTest() {

    private fun cards() = synchronized(backend.state()) {
        backend.state().getAsJsonObject("cards").getAsJsonArray("user-0001").map { it.asJsonObject.deepCopy() }
    }

    /** The view of the shown fragment of this class, in the nav host or one of its screens. */
    private fun fragmentView(screen: MainActivity, type: Class<*>): View? =
        generateSequence(screen.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().firstOrNull { type.isInstance(it) && it.view?.isShown == true }?.view

    private fun openSideMenuRow(screen: MainActivity, row: Int) {
        screen.openProfile()
        waitFor("The side menu never opened") { screen.findViewById<View>(row)?.takeIf { it.isShown } }.performClick()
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
        (screen.findViewById<View>(R.id.addCard).parent as View).findViewById<NavigationBarLayout>(R.id.navBar).getRightContainer().performClick()
        waitFor("no card-link screen") { screen.findViewById<View>(R.id.linkCardLayoutContent)?.takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<EditText>(R.id.number).setText("378282246310005")
        awaitTexts(screen, "Card not supported", "American Express cards can't be linked yet.")
        assertEquals(emptyList<JsonObject>(), cards())
    }

    /** The bottom sheet the support form shows under this tag, once it shows the text. */
    private fun sheet(screen: MainActivity, tag: String, text: String): View = waitFor("The sheet $tag never showed $text") {
        generateSequence(screen.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().mapNotNull { (it.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView }
            .firstOrNull { text in texts(it) }
    }

    @Test
    fun accountIsTerminatedFromTheSupportForm() {
        val screen = start(signedIn = true) as MainActivity
        waitFor("The help center was never set up") { app.store.state.authedAppState.systemAppState.zendeskInitialized }
        openSideMenuRow(screen, R.id.supportAndHelpRow)
        val helpCenter = Robolectric.buildActivity(DoshWrappedHelpCenterActivity::class.java,
            waitFor("The help center never opened") { shadowOf(screen).nextStartedActivity }).setup().get()
        tap(helpCenter, helpCenter.getString(R.string.support_need_help))
        waitFor("The help center never closed") { helpCenter.isFinishing }
        InstrumentationRegistry.getInstrumentation().runOnMainSync { InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen) }
        waitFor("The issue types never showed") { screen.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.isShown } }
            .scrollToPosition(IssueType.WANT_TO_TERMINATE_ACCOUNT.ordinal)
        tap(screen, screen.getString(IssueType.WANT_TO_TERMINATE_ACCOUNT.title))

        // The form asks for a description; submitted, it asks to confirm.
        val form = waitFor("The form never showed") { fragmentView(screen, DynamicFormFragment::class.java) }
        val description = waitFor("No description field") {
            form.findViewById<ViewGroup>(R.id.fieldsContainer)?.let { fields -> (0 until fields.childCount).map { fields.getChildAt(it) } }
                ?.filterIsInstance<FormFieldView<*>>()?.map { it.findViewById<DoshFormField>(R.id.formField) }
                ?.firstOrNull { it.inputLayout.hint?.toString()?.removeSuffix("*") == screen.getString(R.string.dosh_support_description) }?.editText
        }
        description.setText("I no longer shop online.")
        description.onFocusChangeListener.onFocusChange(description, false)
        val submit = form.findViewById<View>(R.id.submitButton)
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
