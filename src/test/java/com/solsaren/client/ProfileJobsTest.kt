package com.solsaren.client

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.UserEditBinding
import com.google.gson.JsonObject
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment
import com.solsaren.client.ui.main.user.edit.EditUserFragment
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

    private fun profile(): JsonObject = synchronized(backend.state()) {
        backend.state().getAsJsonObject("profiles").getAsJsonObject("user-0001").deepCopy()
    }

    private fun openSideMenuRow(screen: MainActivity, row: Int) {
        screen.openProfile()
        waitFor("The side menu never opened") { screen.findViewById<View>(row)?.takeIf { it.isShown } }.performClick()
    }

    private fun openEditProfile(screen: MainActivity): UserEditBinding {
        openSideMenuRow(screen, R.id.profileRow)
        awaitTexts(screen, "pat@example.com")
        waitFor("The profile never offered editing") { screen.findViewById<View>(R.id.editInfoLabel)?.takeIf { it.isShown } }
        screen.findViewById<View>(R.id.editInfoLabel).performClick()
        val editor = waitFor("The profile editor never opened") {
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is EditUserFragment }?.view
        }
        return UserEditBinding.bind(editor)
    }

    @Test
    fun activityFeedShowsTheItemsAndResendsTheEmailVerification() {
        val screen = start(signedIn = true) as MainActivity
        screen.findViewById<View>(R.id.activity).performClick()
        awaitTexts(screen, "Verify your e-mail", "Cash back earned", "Link another card")
        tap(screen, "Resend e-mail")
        waitFor("The verification e-mail was never sent again") {
            profile().getAsJsonArray("emailAddresses")[1].asJsonObject["verificationsSent"]?.asInt == 1
        }
    }

    @Test
    fun referAFriendShowsTheProgrammeAndTheReferrals() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.referRow)
        awaitTexts(screen, "Invite friends with your link or code. When they earn their first cash back, you both get \$5.",
            screen.getString(R.string.pending_referrals_template, 1), screen.getString(R.string.completed_referrals_template, 2))
        screen.findViewById<View>(R.id.completedReferralsContainer).performClick()
        awaitTexts(screen, "Jo Kim", "Alex Moreno")
    }

    @Test
    fun referralCodeLinksTheUserToTheReferrerAndAnEmptyCodeCantBeSent() {
        val screen = start(signedIn = true) as MainActivity
        waitFor("The main screen never came up") { DestinationNavigator.instance?.getCurrentDestinationId() }
        DestinationNavigator.instance!!.navigate(Destination.ReferralCode(ReferralCodeFragment.newInstance(true)))
        val code = waitFor("The referral code screen never opened") { screen.findViewById<EditText>(R.id.referCodeEditText) }
        val submit = screen.findViewById<View>(R.id.submitButton)
        waitFor("") { true }
        assertFalse(submit.isEnabled)
        code.setText("FRIEND10")
        waitFor("A typed code never enabled the submit button") { submit.isEnabled }
        submit.performClick()
        waitFor("The code was never linked") {
            synchronized(backend.state()) {
                backend.state().getAsJsonObject("referrals").getAsJsonObject("user-0002").getAsJsonArray("pending").size() == 1
            }
        }
        code.setText("")
        waitFor("An emptied code left the submit button enabled") { !submit.isEnabled }
    }

    @Test
    fun profileShowsTheUsersNameEmailAndCashBack() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.profileRow)
        awaitTexts(screen, screen.getString(R.string.dosh_profile_name_label, "Pat"), "pat@example.com",
            screen.getString(R.string.dosh_profile_member_since_label, "2021"), "\$27.50", "First cash back")
    }

    @Test
    fun editProfileRenamesTheUserAndAddsAnEmail() {
        val screen = start(signedIn = true) as MainActivity
        val edit = openEditProfile(screen)
        awaitTexts(screen, "pat.work@example.com")
        edit.firstName.editText.requestFocus()
        edit.firstName.editText.setText("Patricia")
        edit.lastName.editText.requestFocus()
        waitFor("The new name never reached the backend") { profile()["firstName"].asString == "Patricia" }

        edit.addEmailAddressButton.performClick()
        edit.email.editText.requestFocus()
        edit.email.editText.setText("pat.home@example.com")
        edit.email.editText.clearFocus()
        waitFor("The new e-mail never reached the backend") { profile().getAsJsonArray("emailAddresses").size() == 3 }
        awaitTexts(screen, "pat.home@example.com")
    }

    @Test
    fun editProfileRefusesAShortNameAndAMalformedEmail() {
        val screen = start(signedIn = true) as MainActivity
        val edit = openEditProfile(screen)
        edit.firstName.editText.requestFocus()
        edit.firstName.editText.setText("P")
        edit.lastName.editText.requestFocus()
        awaitTexts(screen, screen.getString(R.string.dosh_signup_validation_invalid_first_name))
        tap(screen, screen.getString(R.string.dosh_profile_edit_cancel_editing))

        edit.addEmailAddressButton.performClick()
        edit.email.editText.requestFocus()
        edit.email.editText.setText("pat.home@example")
        edit.email.editText.clearFocus()
        awaitTexts(screen, screen.getString(R.string.dosh_signup_validation_invalid_email))
        assertEquals("Pat", profile()["firstName"].asString)
        assertEquals(2, profile().getAsJsonArray("emailAddresses").size())
    }

    @Test
    fun policiesOpenTheTermsOfService() {
        val screen = start(signedIn = true) as MainActivity
        openSideMenuRow(screen, R.id.policiesAndAgreementsRow)
        // The policies show in a bottom sheet, a window of its own.
        val sheet = waitFor("The policies never showed") {
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView?.takeIf { texts(it).isNotEmpty() }
        }
        assertEquals(listOf("Privacy policy", "Terms of service", "Cancel"), texts(sheet))
        clickable(sheet, "Terms of service")!!.performClick()
        val browser = waitFor("The terms never opened") {
            shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals("https://www.app.example/terms-of-service", browser.dataString)
    }
}
