/*
 * Runs the sign-in, sign-up, SMS code, logout, password reset and new-password flows, each from a
 * signed-out app. startSignedOut starts the app and waits until the store has decided whether a
 * session exists. Tests then open UnAuthenticatedActivity at a chosen OnboardingAction, fill the
 * real views through type and logIn, and poll the app store or CognitoDirectory for the outcome.
 * The helpers idle the main looper after input so the views and the store catch up. Sign-up codes
 * are read back from the lines CognitoDirectory logs under its tag.
 */
package com.solsaren.client.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.core.AuthAction
import app.auth.newpassword.CreatePasswordViewModel
import app.di.activity.OnboardingViewModel.OnboardingAction
import app.ui.binding.LoginBinding
import com.solsaren.client.AppJobsTest
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.cognito.CognitoDirectory
import java.time.Duration

/**
 * The sign-in jobs, each from the screen the signed-out feed opens (UnAuthenticatedActivity with its start screen),
 * through the real fragments, against the backend and sign-in stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest : AppJobsTest() {

    /**
     * The default user's number with its country code; logIn's default number is the same digits
     * without "+1".
     */
    private val phone = "+15555550100"

    /**
     * authenticated stays null until the session check ends. Waiting here lets later checks for
     * true or false start from a settled value.
     */
    @Before
    fun startSignedOut() {
        // A new process starts with no crash handler for LogManager to chain to.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Called with no argument, so the app starts without a session.
        startApp()
        waitFor("the session check") { app.store.state.authedAppState.userAppState.authenticated != null }
    }

    /**
     * The start screen goes in as the "start_screen" extra. The idle after setup lets the first
     * fragment attach before the test reads its views.
     */
    private fun open(screen: OnboardingAction): UnAuthenticatedActivity {
        val intent = Intent(app, UnAuthenticatedActivity::class.java).putExtra("start_screen", screen)
        return Robolectric.buildActivity(UnAuthenticatedActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Runs the main looper's tasks that are due within the next 100 ms, including posted and
     * slightly delayed work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Looks the resource's text up among the window's texts, so the check follows the current
     * string resources.
     */
    private fun shows(activity: Activity, text: Int) = texts(activity.window.decorView).contains(activity.getString(text))

    private fun type(activity: Activity, id: Int, text: String) {
        val view = activity.findViewById<View>(id)
        // The id may name a wrapper around the field, so the text goes to the first EditText found
        // under it.
        views(view).filterIsInstance<EditText>().first().setText(text)
        idle()
    }

    /**
     * number is the local part only; its default gives the same account as phone.
     */
    private fun logIn(activity: UnAuthenticatedActivity, password: String, number: String = "5555550100") {
        // Binding the button's parent yields the phone and password fields that sit beside the
        // login button.
        val login = LoginBinding.bind(activity.findViewById<View>(R.id.loginButton).parent as View)
        login.phoneNumber.editText.setText(number)
        login.password.editText.setText(password)
        idle()
        // No idle follows the click; callers wait for the result they expect.
        login.loginButton.performClick()
    }

    /** Sign-up's steps (the data file's e-mail-first sign-up): the e-mail, the phone number, the code from the log, up to the account form. */
    private fun signUpToTheAccountForm(email: String, number: String): UnAuthenticatedActivity {
        // The e-mail step opens first only while this feature flag is on in the store, so the test
        // waits for the flag before starting.
        waitFor("the e-mail-first sign-up") { app.store.state.featuresAppState.onboardingEmailFirst.enabled }
        val activity = open(OnboardingAction.SIGN_UP)
        type(activity, R.id.emailAddressField, email)
        activity.findViewById<View>(R.id.nextSubmitButton).performClick()
        waitFor("the phone step") { activity.findViewById<View>(R.id.phoneNumberContainer) != null }
        type(activity, R.id.phoneNumber, number)
        activity.findViewById<View>(R.id.nextSubmitButton).performClick()
        // Joins every log line under the tag and captures the six digits sent to "+1" plus number.
        // The takeIf also holds the result back until the code field exists.
        val code = waitFor("the sign-up code") {
            Regex("SMS to \\+1$number \\(sign-up\\): code (\\d{6})").find(ShadowLog.getLogsForTag(CognitoDirectory.LOG_TAG)
                .joinToString("\n") { it.msg })?.groupValues?.get(1)?.takeIf { activity.findViewById<View>(R.id.code) != null }
        }
        // The code is typed only once the store holds the sign-up continuation token, so the code
        // step cannot run ahead of it.
        waitFor("the sign-up token") { app.store.state.unAuthenticatedAppState.signUpAppState.continuationToken != null }
        type(activity, R.id.code, code)
        // The terms checkbox appears only on the account form, which is how that step is
        // recognised.
        waitFor("the account form") { activity.findViewById<View>(R.id.tosCheckBox) != null }
        return activity
    }

    /** From the app's start: the signed-out feed's sign-in button opens the login screen. */
    @Test
    fun logInWithPhoneNumberAndPassword() {
        val feed = Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java, splashIntent()).setup().get()
        tap(feed, app.getString(R.string.login_title))
        // The tap records a started activity, and nextStartedActivity stays null until it does.
        // The intent it returns builds the login screen.
        val login = waitFor("the login screen") { shadowOf(feed).nextStartedActivity }
        logIn(Robolectric.buildActivity(UnAuthenticatedActivity::class.java, login).setup().get().also { idle() }, "Password1!")
        waitFor("signed in") { app.store.state.authedAppState.userAppState.authenticated == true }
        // The signed-in user is the default phone number.
        assertEquals(phone, CognitoDirectory.currentUser())
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        val activity = open(OnboardingAction.LOG_IN)
        logIn(activity, "Wrong1234")
        waitFor("the login error") { shows(activity, R.string.login_error) }
        // A refused password leaves no signed-in user behind.
        assertNull(CognitoDirectory.currentUser())
    }

    @Test
    fun emptyPasswordIsRefusedByTheForm() {
        val activity = open(OnboardingAction.LOG_IN)
        logIn(activity, "")
        // The form refuses the empty password locally, so a single idle is enough for the message
        // to show.
        idle()
        assertTrue(shows(activity, R.string.validation_password))
        // isLoading staying false shows that no login request started.
        assertFalse(app.store.state.unAuthenticatedAppState.loginAppState.isLoading)
    }

    @Test
    fun emptyPasswordIsRefusedByTheKeyboardsDoneKey() {
        val activity = open(OnboardingAction.LOG_IN)
        val login = LoginBinding.bind(activity.findViewById<View>(R.id.loginButton).parent as View)
        login.phoneNumber.editText.setText("5555550100")
        idle()
        // Pressing the keyboard's done key on the empty password must refuse it the same way as
        // the button.
        login.password.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Checked before idling, so a request started synchronously by the done key would also be
        // caught.
        assertFalse(app.store.state.unAuthenticatedAppState.loginAppState.isLoading)
        idle()
        assertTrue(shows(activity, R.string.validation_password))
    }

    @Test
    fun enterAndResendTheSmsCode() {
        // A second user, whose login goes through an SMS code; it shadows the class's phone field.
        val phone = "+15555550101"
        val activity = open(OnboardingAction.LOG_IN)
        logIn(activity, "Password1!", "5555550101")
        waitFor("the code screen") { activity.findViewById<View>(R.id.resendLabel) != null }
        // The first code is kept so that the resend can be recognised by a changed, non-null
        // value.
        val first = CognitoDirectory.user(phone).pendingCode
        activity.findViewById<View>(R.id.resendLabel).performClick()
        waitFor("a new code") { CognitoDirectory.user(phone).pendingCode.let { it != null && it != first } }
        // Entering the current code is enough to finish the login; the test waits for the store to
        // report it.
        activity.findViewById<EditText>(R.id.code).setText(CognitoDirectory.user(phone).pendingCode)
        waitFor("signed in") { app.store.state.authedAppState.userAppState.authenticated == true }
    }

    @Test
    fun permissionStepsAfterSignInThenTheMainScreen() {
        // With notifications off, the notification permission step is shown after login.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = open(OnboardingAction.LOG_IN)
        logIn(activity, "Password1!")
        waitFor("the notification step") { shows(activity, R.string.dosh_permissions_notification_title) }
        // Going back skips each permission step in turn.
        activity.onBackPressed()
        waitFor("the location step") { shows(activity, R.string.dosh_permissions_location_title) }
        activity.onBackPressed()
        // peekNextStartedActivity leaves the intent queued, so the check can be repeated while
        // polling.
        waitFor("the main screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun signUpThenTheNewAccountLogsIn() {
        val activity = signUpToTheAccountForm("new.user@example.com", "5555550123")
        type(activity, R.id.firstName, "New")
        type(activity, R.id.lastName, "User")
        type(activity, R.id.emailAddress, "new.user@example.com")
        type(activity, R.id.password, "Chosen123")
        activity.findViewById<android.widget.CheckBox>(R.id.tosCheckBox).isChecked = true
        // The submit control is a wrapper; the click goes to its inner button.
        activity.findViewById<View>(R.id.nextSubmitButton).findViewById<View>(R.id.button).performClick()
        waitFor("signed in") { app.store.state.authedAppState.userAppState.authenticated == true }

        // Ends the session through the store rather than the menu, then waits for false so the
        // next login starts signed out.
        app.store.dispatch(AuthAction.ClearSession)
        waitFor("signed out") { app.store.state.authedAppState.userAppState.authenticated == false }
        // Logging in with the chosen password shows that sign-up stored the new account under that
        // number.
        logIn(open(OnboardingAction.LOG_IN), "Chosen123", "5555550123")
        waitFor("signed in again") { app.store.state.authedAppState.userAppState.authenticated == true }
        assertEquals("+15555550123", CognitoDirectory.currentUser())
    }

    /** From the app's start (Splash, the signed-out feed), sign-up's account form: its terms link opens the configuration's terms. */
    @Test
    fun termsLinkOfTheAccountFormOpensTheTermsOfService() {
        // The feed is built so the flow starts from the signed-out feed; the built activity itself
        // is not used.
        Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java, splashIntent()).setup()
        val activity = signUpToTheAccountForm("terms.user@example.com", "5555550124")
        val terms = activity.findViewById<TextView>(R.id.tosTextView)
        (terms.text as Spanned).getSpans(0, terms.text.length, URLSpan::class.java).single { it.url == "dosh-inline://terms" }.onClick(terms)
        // The expected URL is read from the backend's signed-out configuration, so the test
        // follows the data file.
        val url = backend.state().getAsJsonObject("unauthedAppConfiguration")["termsOfServiceURL"].asString
        // Drains the app's started activities until one opens the URL, since other activities may
        // have been started before it.
        waitFor("the terms of service") { generateSequence { shadowOf(app).nextStartedActivity }.any { it.dataString == url } }
    }

    /** The new-password form: each unmet password rule is listed, and a confirmation that differs is refused. */
    @Test
    fun newPasswordRulesAndConfirmation() {
        // The view model is built on its own, with the app and its store, and needs no fragment.
        val form = CreatePasswordViewModel(app, app.store)
        // "short a" is seven characters with a space, lowercase letters, no uppercase letter and
        // no digit. The length, uppercase, number and spaces rules should therefore be listed, but
        // not the lowercase one.
        form.onPasswordChanged("short a")
        form.onSubmitClicked()
        // errorMessage is one string that names every unmet rule.
        val rules = form.passwordValidity.value!!.errorMessage!!
        listOf(R.string.password_criteria_length, R.string.password_criteria_uppercase, R.string.password_criteria_number,
            R.string.password_criteria_spaces).forEach { assertTrue(rules.contains(app.getString(it))) }
        assertFalse(rules.contains(app.getString(R.string.password_criteria_lowercase)))
        // "Longer12A" breaks none of the rules listed above, so only the confirmation decides
        // canSubmit.
        form.onPasswordChanged("Longer12A")
        form.onConfirmChanged("Longer12B")
        // A confirmation that differs from the password gives the mismatch error and keeps submit
        // off until the two match.
        assertEquals(app.getString(R.string.error_message_unequal_password), form.confirmValidity.value!!.errorMessage)
        assertFalse(form.canSubmit.value!!)
        form.onConfirmChanged("Longer12A")
        assertTrue(form.canSubmit.value!!)
    }

    @Test
    fun logOutReturnsToTheSignedOutFeed() {
        logIn(open(OnboardingAction.LOG_IN), "Password1!")
        waitFor("signed in") { app.store.state.authedAppState.userAppState.authenticated == true }
        // createIntent builds the main screen's intent, the same way the app would open it.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()

        openSideMenu(main)
        tap(main, app.getString(R.string.dosh_menu_log_out))
        // Logging out starts SplashActivity; peeking leaves that intent queued for the build
        // below.
        waitFor("the splash screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        // Logging out also ends the user's session in CognitoDirectory.
        assertNull(CognitoDirectory.session(phone))
        // nextStartedActivity takes the queued splash intent. Building from it lets the splash
        // route a signed-out user to the feed.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("the signed-out feed") {
            shadowOf(splash).peekNextStartedActivity()?.component?.className == UnAuthenticatedFeedActivity::class.java.name
        }
    }

    @Test
    fun resetAForgottenPassword() {
        val activity = open(OnboardingAction.LOG_IN)
        tap(activity, app.getString(R.string.login_forgot_password))
        idle()
        type(activity, R.id.phoneNumber, "5555550100")
        // The send action is triggered through this overlay view.
        activity.findViewById<View>(R.id.buttonOverlay).performClick()
        // The reset code shows up as the user's pending code. The code screen is awaited
        // separately, because it may appear later.
        waitFor("the reset code") { CognitoDirectory.user(phone).pendingCode != null }
        waitFor("the code screen") { activity.findViewById<View>(R.id.code) != null }
        activity.findViewById<EditText>(R.id.code).setText(CognitoDirectory.user(phone).pendingCode)
        waitFor("the new password screen") { activity.findViewById<View>(R.id.createNewPassword) != null }
        type(activity, R.id.createNewPassword, "NewPassword2")
        type(activity, R.id.reenterPassword, "NewPassword2")
        activity.findViewById<View>(R.id.saveButtonOverlay).performClick()
        waitFor("signed in") { app.store.state.authedAppState.userAppState.authenticated == true }
        // The new password replaced the old one in CognitoDirectory, and saving it also signed the
        // user in.
        assertEquals("NewPassword2", CognitoDirectory.user(phone).password)
    }
}
