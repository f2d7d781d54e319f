/*
 * Hosts the onboarding screens in one full-screen container and switches between them by following
 * the AuthenticationStep stream of the injected OnboardingNavigator. onCreate injects dependencies
 * and starts the navigator. onResume subscribes to the steps and onPause clears that subscription,
 * so steps are handled only while the activity is resumed. Each step becomes a fragment shown
 * through showFragment, a finish, or a launch of MainActivity, and is then acknowledged back to
 * the navigator. showFragment avoids stacking a duplicate tag by popping the back stack to it
 * instead.
 */
package com.solsaren.client.ui.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.plaid.flow.UpdateLinkFlowAction
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.controllers.SystemController
import com.solsaren.client.model.AuthenticationStep
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.Payload
import com.solsaren.client.ui.BaseActivity
import dosh.core.DoshAnimation
import com.solsaren.client.ui.common.StaticHtmlFragment
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.main.MainActivity
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment
import com.solsaren.client.ui.onboarding.login.LoginFragment
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld
import com.solsaren.client.ui.onboarding.signup.SignUpFragment
import com.solsaren.client.ui.utils.ThemeAwareHelper
import com.solsaren.client.ui.utils.UITransformer
import javax.inject.Inject
import redux.api.Store
import rx.Subscriber
import rx.subscriptions.CompositeSubscription

/**
 * Authentication Activity which holds the onboarding fragments:
 *      Tutorial, Sign Up, Location Permission, Login, Terms of Service, Privacy Policy
 */
@Deprecated("Replaced by Splash and UnAuthenticated Activities")
class AuthenticationActivityOld : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_authentication_activity)
        // Injection must come before the next two lines, which read lateinit fields that would
        // otherwise throw UninitializedPropertyAccessException.
        activityComponent.inject(this)
        authenticationController.initBranchIoListener(applicationContext, intent.data, this)
        onboardingNavigator.onStart()
        ThemeAwareHelper.updateStatusBar(R.style.MainTheme, this)
    }

    override fun onResume() {
        super.onResume()

        // The subscription is re-created on every resume because onPause clears it from the
        // composite.
        val authenticationStatusSubscription = onboardingNavigator.authenticationStatus()
                .compose(UITransformer.io<AuthenticationStep>())
                .subscribe(object : Subscriber<AuthenticationStep>() {
                    // An error ends this subscription, so navigation stops until the next onResume
                    // subscribes again.
                    override fun onError(e: Throwable?) {
                        uiErrorHandler.handleException(this@AuthenticationActivityOld, e)
                    }

                    override fun onCompleted() {
                        // The navigator stream is not expected to complete
                        uiErrorHandler.handleException(this@AuthenticationActivityOld, IllegalStateException("Something went wrong with the transactionStatus of the view model"))
                    }

                    override fun onNext(step: AuthenticationStep) {
                        // None returns before onStepAttended, so it is never acknowledged to the
                        // navigator.
                        if (step is AuthenticationStep.None) {
                            return
                        }

                        // Tutorial is shown as a root fragment: it is kept off the back stack, and
                        // if it is already present the whole back stack is popped back to it.
                        if (step is AuthenticationStep.Tutorial) {
                            showFragment(TutorialFragmentOld.newInstance(), TAG_TUTORIAL, DoshAnimation.FADE, true)
                        } else if (step is AuthenticationStep.Zero) {
                            // Zero finishes the activity without showing anything, though the step
                            // is still acknowledged below.
                            finish()
                        } else if (step is AuthenticationStep.SignUp) {
                            showFragment(SignUpFragment.newInstance(), TAG_ENTER_PHONE, DoshAnimation.SLIDE_IN_RIGHT)
                        } else if (step is AuthenticationStep.LocationPermission) {
                            showFragment(LocationPermissionFragment(), TAG_LOCATION_PERMISSION, DoshAnimation.SLIDE_IN_RIGHT_FINAL)
                        } else if (step is AuthenticationStep.Main) {
                            // Main resets the card link flow to NORMAL in the store, refreshes the
                            // app configuration and then starts MainActivity. This activity is not
                            // finished here.
                            store.dispatch(UpdateLinkFlowAction(CardLinkContext.NORMAL))
                            systemController.refreshAppConfiguration()
                            // When the PAYLOAD extra is present, it is forwarded to MainActivity
                            // as a Payload parcelable.
                            val hasPayload = intent.hasExtra("PAYLOAD")
                            val mainIntent: Intent = if (hasPayload) {
                                MainActivity.start(this@AuthenticationActivityOld, intent.getParcelableExtra<Payload>("PAYLOAD"))
                            } else {
                                MainActivity.start(this@AuthenticationActivityOld)
                            }
                            // When the task was relaunched from recents, the launch intent's data
                            // URI is not copied onto the main intent.
                            val shouldSkipToUserLogin = ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0)
                            if (!shouldSkipToUserLogin) {
                                mainIntent.data = intent.data
                            }

                            // The action becomes ACTION_MAIN unless a payload exists and the
                            // launch was not from history. For example, hasPayload true with the
                            // history flag clear keeps whatever action MainActivity.start set,
                            // while every other combination overrides it.
                            if (shouldSkipToUserLogin || !hasPayload) {
                                mainIntent.action = Intent.ACTION_MAIN
                            }

                            startActivity(mainIntent)
                        } else if (step is AuthenticationStep.Login) {
                            showFragment(LoginFragment(), TAG_LOGIN, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
                        } else if (step is AuthenticationStep.TermsOfService) {
                            val title = getString(R.string.terms_of_service)
                            showFragment(StaticHtmlFragment.newInstance(title, step.html), TAG_TOS, DoshAnimation.SLIDE_UP)
                        } else if (step is AuthenticationStep.PrivacyPolicy) {
                            val title = getString(R.string.privacy_policy)
                            showFragment(StaticHtmlFragment.newInstance(title, step.html), TAG_PRIVACY_POLICY, DoshAnimation.SLIDE_UP)

                        } else {
                            // Any other step only shows a short toast naming it, and is still
                            // acknowledged below.
                            Toast.makeText(this@AuthenticationActivityOld, step.toString() + " Not Implemented!", Toast.LENGTH_SHORT).show()
                        }

                        // Reached for every step except None, after that step's fragment, finish
                        // or activity start has been requested.
                        onboardingNavigator.onStepAttended()
                    }
                })

        // Added to the composite so that onPause can unsubscribe it.
        compositeSubscription.add(authenticationStatusSubscription)

    }

    override fun getFullScreenContainer(): Int = R.id.container

    override fun onBackPressed() {
        // The fragment currently in the full-screen container gets the first chance at the back
        // press. Only a KotlinBaseFragment whose manageBackButtonClick returns true consumes it.
        val fragment = supportFragmentManager.findFragmentById(fullScreenContainer)
        if (fragment is KotlinBaseFragment && fragment.manageBackButtonClick()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // clear unsubscribes every subscription and empties the composite while leaving it usable,
        // which onResume relies on when it adds a new one. unsubscribe would instead make every
        // later addition be unsubscribed at once.
        compositeSubscription.clear()
        super.onPause()
    }

    @SuppressLint("WrongConstant")
    fun showFragment(fragment: Fragment, tag: String, animation: DoshAnimation?, root: Boolean = false) {
        // A fragment whose tag is already in the manager is not re-created; the back stack is
        // popped instead, and in that case the passed fragment and animation go unused.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            if (animation != null) {
                transaction.setCustomAnimations(animation.enter,
                        animation.exit, animation.popEnter, animation.popExit)
            }
            transaction.replace(fullScreenContainer, fragment, tag)
            transaction.setReorderingAllowed(true)

            if (root) {
                // Root fragments are not added to the back stack
            } else {
                // Non-root fragments are pushed with their tag as the back stack entry name, which
                // the popBackStack(tag, 0) below relies on.
                transaction.addToBackStack(tag)
            }
            transaction.commit()
        } else {
            if (root) {
                // With a null name and the inclusive flag, every back stack entry is popped.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // Flag 0 pops the entries above the one named tag and keeps that entry, so the
                // existing fragment returns to the top. For example, with LOGIN then TOS on the
                // stack, requesting LOGIN pops only TOS.
                supportFragmentManager.popBackStack(tag, 0)
            }
        }
    }

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var authenticationController: AuthenticationController

    @Inject
    lateinit var uiErrorHandler: UiErrorHandler

    @Inject
    lateinit var systemController: SystemController

    @Inject
    lateinit var store: Store<AppState>

    // Auto Clean subscriptions on onPause
    val compositeSubscription = CompositeSubscription()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AuthenticationActivityOld::class.java)
            // NEW_TASK lets a non-activity context start the activity. Together with CLEAR_TASK,
            // it replaces any existing task with a fresh one that holds only this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        const val TAG_SPLASH = "SPLASH"
        const val TAG_TUTORIAL = "TUTORIAL"

        private const val TAG_CHANGE_PASSWORD = "CHANGE_PASSWORD"
        private const val TAG_RESET_PASSWORD = "RESET_PASSWORD"
        private const val TAG_PASSWORD_CODE = "PASSWORD_CODE"
        private const val TAG_FORGOT_PASSWORD = "FORGOT_PASSWORD"
        private const val TAG_ENTER_PHONE = "ENTER_PHONE"
        private const val TAG_LOGIN = "LOGIN"
        private const val TAG_TOS = "TOS"
        private const val TAG_PRIVACY_POLICY = "PRIVACY_POLICY"
        private const val TAG_LOCATION_PERMISSION = "LOCATION_PERMISSION"
    }

}
