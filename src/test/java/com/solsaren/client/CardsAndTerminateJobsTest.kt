package com.solsaren.client

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.user.changephonenumber.ChangePhoneNumberFragment
import com.solsaren.client.ui.main.user.edit.EditUserFragment
import com.solsaren.client.ui.main.user.profile.UserProfileFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.cognito.CognitoDirectory
import ui.enterphone.EnterPhoneFragment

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
    fun phoneChangeClosesOnceTheNewNumberIsVerified() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.profileRow)
        awaitTexts(screen, "pat@example.com")
        fragmentView(screen, UserProfileFragment::class.java)!!.findViewById<NavigationBarLayout>(R.id.navigationBar).getRightContainer().performClick()
        val edit = waitFor("The profile editor never opened") { fragmentView(screen, EditUserFragment::class.java) }
        awaitTexts(screen, "(555) 555-0100")
        edit.findViewById<View>(R.id.updatePhoneNumberButton).performClick()
        val enterPhone = waitFor("The new number screen never opened") { fragmentView(screen, EnterPhoneFragment::class.java) }
        enterPhone.findViewById<EditText>(R.id.phoneNumber).setText("5555550177")
        waitFor("A full number never showed the button") { enterPhone.findViewById<View>(R.id.nextSubmitButton).isShown }
        enterPhone.findViewById<View>(R.id.nextSubmitButton).performClick()
        val code = waitFor("No code was sent") { CognitoDirectory.user("+15555550100").pendingCode }
        waitFor("The code screen never opened") { screen.findViewById<EditText>(R.id.code)?.takeIf { it.isShown } }.setText(code)
        // Verified, the change's screen closes on the profile editor, which shows the new number.
        waitFor("The code screen stayed open") {
            fragmentView(screen, ChangePhoneNumberFragment::class.java) == null &&
                fragmentView(screen, EditUserFragment::class.java)?.let { "(555) 555-0177" in texts(it) } == true
        }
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
}
