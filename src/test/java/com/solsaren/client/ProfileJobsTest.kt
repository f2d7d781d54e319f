/*
 * Drives the signed-in main screen through its activity feed, referral screens and profile editor,
 * then checks the results both on screen and in the backend's JSON state. Each test starts signed
 * in, reaches its screen through a side menu row, a tab or `DestinationNavigator`, and acts on
 * views. It then polls with `waitFor` until the screen or the backend state shows the expected
 * change. Backend reads take a lock on the state object, and `profile()` returns a snapshot of it.
 * `typeAShortFirstName` builds on `openEditProfile`, so every editor test begins on the same
 * loaded profile.
 */
package com.solsaren.client

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment
import com.solsaren.client.ui.main.user.changephonenumber.ChangePhoneNumberFragment
import com.solsaren.client.ui.main.user.edit.EditUserFragment
import com.solsaren.client.ui.main.user.profile.UserProfileFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import standin.cognito.CognitoDirectory
import ui.enterphone.EnterPhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The activity, referral and profile jobs, from the signed-in main screen and its side menu, against the
 * backend stand-in's profiles, activities and referrals (stubs/backend-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class ProfileJobsTest : AppJobsTest() {

    /**
     * Reads user-0001's profile under the lock on the shared state and returns a Gson deep copy,
     * so a `waitFor` condition inspects a snapshot that later backend writes cannot change
     * mid-check.
     */
    private fun profile(): JsonObject = synchronized(backend.state()) {
        backend.state().getAsJsonObject("profiles").getAsJsonObject("user-0001").deepCopy()
    }

    private fun View.field(id: Int): EditText = findViewById<DoshFormField>(id).editText

    /** The new e-mail's field (each listed address's row has a text of the same id). */
    private fun View.newEmail(): EditText = findViewById<View>(R.id.newEmailContainer).field(R.id.email)

    /**
     * The e-mail text is awaited first so that the profile screen has loaded before its navigation
     * bar's right container is clicked; the editor's root view is returned once `waitFor` finds
     * its fragment.
     */
    private fun openEditProfile(screen: MainActivity): View {
        openSideMenuRow(screen, R.id.profileRow)
        awaitTexts(screen, "pat@example.com")
        val profile = fragmentView(screen, UserProfileFragment::class.java)!!
        profile.findViewById<NavigationBarLayout>(R.id.navigationBar).getRightContainer().performClick()
        return waitFor("The profile editor never opened") { fragmentView(screen, EditUserFragment::class.java) }
    }

    /** Opens the editor and types a one-letter first name, then moves to the last name (the refusal modal opens). */
    private fun typeAShortFirstName(screen: MainActivity): View = openEditProfile(screen).apply {
        // The editor sends or refuses a name when its field loses focus, as the tests below rely
        // on. So the first name is focused before typing, and the focus moves to the last name
        // afterwards.
        field(R.id.firstName).requestFocus()
        field(R.id.firstName).setText("P")
        field(R.id.lastName).requestFocus()
    }

    /** Taps the refusal modal's button of this text (the editor has a Cancel editing of its own). */
    private fun tapOnTheModal(screen: MainActivity, text: String) =
        waitFor("The modal never showed $text") { fragmentView(screen, ErrorModalFragment::class.java)?.let { clickable(it, text) } }
            .performClick()

    @Test
    fun activityFeedShowsTheItemsAndResendsTheEmailVerification() {
        val screen = start(signedIn = true) as MainActivity
        // The bottom tab with the activity id opens the activity feed.
        screen.findViewById<View>(R.id.activity).performClick()
        awaitTexts(screen, "Verify your e-mail", "Cash back earned", "Link another card")
        tap(screen, "Resend e-mail")
        waitFor("The verification e-mail was never sent again") {
            // Only the second listed address is resent to; its counter reaching 1 shows exactly
            // one resend.
            profile().getAsJsonArray("emailAddresses")[1].asJsonObject["verificationsSent"]?.asInt == 1
        }
    }

    @Test
    fun referAFriendShowsTheProgrammeAndTheReferrals() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.referRow)
        // The templates are filled with 1 pending and 2 completed referrals, the counts in the
        // backend data.
        awaitTexts(screen, "Invite friends with your link or code. When they earn their first cash back, you both get \$5.",
            screen.getString(R.string.pending_referrals_template, 1), screen.getString(R.string.completed_referrals_template, 2))
        screen.findViewById<View>(R.id.completedReferralsContainer).performClick()
        // Completed lists two names here, while the pending list below shows one, matching the
        // counts above.
        awaitTexts(screen, "Jo Kim", "Alex Moreno")
    }

    @Test
    fun pendingReferralsOpenTheirList() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.referRow)
        waitFor("The referrals never showed") { screen.findViewById<View>(R.id.pendingReferralsContainer)?.takeIf { it.isShown } }
            .performClick()
        awaitTexts(screen, "Sam Ortiz")
    }

    @Test
    fun referralCodeLinksTheUserToTheReferrerAndAnEmptyCodeCantBeSent() {
        val screen = start(signedIn = true) as MainActivity
        // Navigating directly needs the navigator's instance, so the test first waits until it has
        // a current destination; `instance!!` would throw before that.
        waitFor("The main screen never came up") { DestinationNavigator.instance?.getCurrentDestinationId() }
        DestinationNavigator.instance!!.navigate(Destination.ReferralCode(ReferralCodeFragment.newInstance(true)))
        val code = waitFor("The referral code screen never opened") { screen.findViewById<EditText>(R.id.referCodeEditText) }
        val submit = screen.findViewById<View>(R.id.submitButton)
        waitFor("") { true }
        // With no code typed, the submit button starts disabled.
        assertFalse(submit.isEnabled)
        code.setText("FRIEND10")
        waitFor("A typed code never enabled the submit button") { submit.isEnabled }
        submit.performClick()
        waitFor("The code was never linked") {
            synchronized(backend.state()) {
                // A linked code shows up as exactly one pending referral under user-0002.
                backend.state().getAsJsonObject("referrals").getAsJsonObject("user-0002").getAsJsonArray("pending").size() == 1
            }
        }
        code.setText("")
        // Emptying the field again must disable the button, so an empty code can't be submitted.
        waitFor("An emptied code left the submit button enabled") { !submit.isEnabled }
    }

    @Test
    fun profileShowsTheUsersNameEmailAndCashBack() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.profileRow)
        // The name and member-since labels are formatted with the profile's values ("Pat",
        // "2021"), and both the total cash back and the first cash back are shown.
        awaitTexts(screen, screen.getString(R.string.dosh_profile_name_label, "Pat"), "pat@example.com",
            screen.getString(R.string.dosh_profile_member_since_label, "2021"), "\$27.50", "First cash back")
    }

    @Test
    fun editProfileRenamesTheUserAndAddsAnEmail() {
        val screen = start(signedIn = true) as MainActivity
        val edit = openEditProfile(screen)
        awaitTexts(screen, "pat.work@example.com")
        edit.field(R.id.firstName).requestFocus()
        edit.field(R.id.firstName).setText("Patricia")
        edit.field(R.id.lastName).requestFocus()
        // Moving the focus to the last name is what sends the new first name.
        waitFor("The new name never reached the backend") { profile()["firstName"].asString == "Patricia" }

        edit.findViewById<View>(R.id.addEmailAddressButton).performClick()
        edit.newEmail().requestFocus()
        edit.newEmail().setText("pat.home@example.com")
        // Clearing the focus sends the new address; the list then grows from the two shown
        // addresses to 3.
        edit.newEmail().clearFocus()
        waitFor("The new e-mail never reached the backend") { profile().getAsJsonArray("emailAddresses").size() == 3 }
        awaitTexts(screen, "pat.home@example.com")
    }

    @Test
    fun editProfileRefusesAShortName() {
        val screen = start(signedIn = true) as MainActivity
        val edit = typeAShortFirstName(screen)
        // The modal's message is the invalid first name text, and the backend keeps "Pat".
        awaitTexts(screen, screen.getString(R.string.dosh_signup_validation_invalid_first_name))
        assertEquals("Pat", profile()["firstName"].asString)
        // Ok closes the modal over the editor and puts the focus in the refused first name; the modal
        // stays closed while a valid name is typed and saved.
        tapOnTheModal(screen, screen.getString(R.string.dosh_ok))
        // Both must hold together: the modal gone and the focus back in the first name field.
        waitFor("Ok never brought the editor back with the first name focused") {
            fragments(screen).none { it is ErrorModalFragment } && edit.field(R.id.firstName).hasFocus()
        }
        edit.field(R.id.firstName).setText("Patricia")
        edit.field(R.id.lastName).requestFocus()
        waitFor("The corrected name never reached the backend") { profile()["firstName"].asString == "Patricia" }
        // The valid name must not raise the modal again.
        assertEquals(0, fragments(screen).count { it is ErrorModalFragment })
    }

    @Test
    fun cancelEditingAShortNamePutsTheProfilesNameBack() {
        val screen = start(signedIn = true) as MainActivity
        val edit = typeAShortFirstName(screen)
        tapOnTheModal(screen, screen.getString(R.string.dosh_profile_edit_cancel_editing))
        waitFor("Cancel editing never closed the modal") { fragments(screen).none { it is ErrorModalFragment } }
        // Cancel editing restores the profile's own name in the field, in place of the refused
        // "P".
        assertEquals("Pat", edit.field(R.id.firstName).text.toString())
    }

    @Test
    fun anEmailsOptionsDeleteTheAddress() {
        val screen = start(signedIn = true) as MainActivity
        val edit = openEditProfile(screen)
        awaitTexts(screen, "pat.work@example.com")
        // `single` fails unless exactly one shown options button exists.
        views(edit).single { it.id == R.id.emailOptionsButton && it.isShown }.performClick()
        val fragment = fragments(screen).filterIsInstance<EditUserFragment>().single()
        val options = waitFor("The e-mail's options never showed") {
            // The options show in the dialog of a `DialogFragment` that is a child of the editor
            // fragment. That dialog is a window of its own, outside the activity's views, so its
            // decor view is searched.
            fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
        }
        views(options).single { it is RadioButton && it.text == screen.getString(R.string.dosh_profile_edit_email_action_sheet_action_delete) }
            .performClick()
        // The dialog's Ok button is matched by the upper-case form of the Ok string.
        clickable(options, screen.getString(R.string.dosh_ok).uppercase())!!.performClick()
        // Deleting the work address leaves one of the two.
        waitFor("The e-mail was never deleted") { profile().getAsJsonArray("emailAddresses").size() == 1 }
    }

    @Test
    fun theDayOfBirthIsPickedInItsDialog() {
        val screen = start(signedIn = true) as MainActivity
        val edit = openEditProfile(screen)
        edit.findViewById<View>(R.id.dayOfBirth).performClick()
        val fragment = fragments(screen).filterIsInstance<EditUserFragment>().single()
        val picker = waitFor("The date picker never showed") {
            fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog as? DatePickerDialog
        }
        // `DatePicker` months start at 0, so (2020, 2, 14) is 14 March 2020. The backend keeps
        // only month and day, as "03-14".
        picker.datePicker.updateDate(2020, 2, 14)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("The day of birth never reached the backend") { profile()["dayOfBirth"].asString == "03-14" }
    }

    @Test
    fun changePhoneNumberSendsACodeToTheNewNumberAndUpdatesIt() {
        val screen = start(signedIn = true) as MainActivity
        val edit = openEditProfile(screen)
        awaitTexts(screen, "(555) 555-0100")
        edit.findViewById<View>(R.id.updatePhoneNumberButton).performClick()
        val enterPhone = waitFor("The new number screen never opened") { fragmentView(screen, EnterPhoneFragment::class.java) }
        enterPhone.findViewById<EditText>(R.id.phoneNumber).setText("5555550177")
        // The submit button is awaited until it is shown, which here follows from typing the full
        // ten-digit number.
        waitFor("A full number never showed the button") { enterPhone.findViewById<View>(R.id.nextSubmitButton).isShown }
        enterPhone.findViewById<View>(R.id.nextSubmitButton).performClick()
        // The code is read from the directory entry of +15555550100, the number the profile had
        // before the change.
        val code = waitFor("No code was sent") { CognitoDirectory.user("+15555550100").pendingCode }
        val codeField = waitFor("The code screen never opened") { screen.findViewById<EditText>(R.id.code)?.takeIf { it.isShown } }
        // The code is checked against the change's token, which the number's answer stores after the code is sent.
        waitFor("The change's token never arrived") { app.store.state.authedAppState.changePhoneNumberAppState.token }
        // A code of five digits is not sent; the change waits for its six.
        codeField.setText(code.substring(1))
        waitFor("") { true }
        assertEquals(code, CognitoDirectory.user("+15555550100").pendingCode)
        codeField.setText(code)
        waitFor("The new number never reached the backend") {
            // The first user's phone number is read under the same lock as the other backend
            // reads.
            synchronized(backend.state()) { firstUser()["phoneNumber"]?.asString == "+15555550177" }
        }
        // Verified, the change's screen closes on the profile editor, which shows the new number.
        waitFor("The code screen stayed open") {
            // The change's screen must be gone and the editor must show the new number formatted
            // as "(555) 555-0177".
            fragmentView(screen, ChangePhoneNumberFragment::class.java) == null &&
                fragmentView(screen, EditUserFragment::class.java)?.let { "(555) 555-0177" in texts(it) } == true
        }
    }

    @Test
    fun policiesOpenTheTermsOfService() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.policiesAndAgreementsRow)
        // The policies show in a bottom sheet, a window of its own.
        val sheet = waitFor("The policies never showed") {
            // The sheet is a `DialogFragment` under some top-level fragment's child manager. Its
            // decor view is taken only once it holds text, so the wait lasts until the content is
            // laid out.
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView?.takeIf { texts(it).isNotEmpty() }
        }
        // Exactly these three entries, in this order.
        assertEquals(listOf("Privacy policy", "Terms of service", "Cancel"), texts(sheet))
        clickable(sheet, "Terms of service")!!.performClick()
        val browser = waitFor("The terms never opened") {
            // The browser start may be recorded on the activity's shadow or on the application's,
            // so both are polled.
            shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // Only the path's end is checked, so the host of the terms page does not matter here.
        assertTrue(browser.dataString!!.endsWith("/terms-of-service"))
    }
}
