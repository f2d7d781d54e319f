/*
 * Runs the signed-out flow. It reads an optional start screen from the intent extras and seeds the
 * onboarding navigator's screen LiveData with it. It then observes that LiveData to swap fragments
 * in R.id.container, pop the back stack, open the terms pages or start MainActivity. Login and
 * sign-up are root screens placed without a back-stack entry; the other screens are pushed under
 * their class name, which also serves as their tag. While started, the activity listens to auth
 * service hooks, and finish clears the navigator's stored screen.
 */
package com.solsaren.client.ui.onboarding

import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import app.di.activity.OnboardingViewModel
import app.login.LoginFragment
import app.login2.TwoFactorAuthFragment
import app.network.AuthServiceHooksListener
import app.network.ListenerRegistry
import app.form.validation.SignUpFragment
import app.ui.binding.UnauthenticatedActivityBinding
import analytics.BrowserAnalyticsTracker
import forgotpassword.ForgotPasswordFragment
import onboarding.permission.PermissionFragment
import permission.location.LocationPermissionFragment

import com.solsaren.client.R
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyViewModel
import com.solsaren.poweredby.ui.toast.ToastManager
import com.solsaren.poweredby.ui.toast.ToastManagerFactory

import dosh.core.DoshAnimation
import dosh.core.extensions.update
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.model.toast.ToastInfo
import dosh.core.utils.noOp

import javax.inject.Inject

class UnAuthenticatedActivity : BaseDoshActivity(), ErrorModalFragment.ErrorModalCallback {

    /**
     * Assigned in onCreate; getToastManager reads it, so toasts can only be shown after onCreate.
     */
    private lateinit var binding: UnauthenticatedActivityBinding
    @Inject
    lateinit var factory: BrowserAnalyticsTracker
    @Inject
    lateinit var authServiceHooks: ListenerRegistry

    private val authViewModel: OnboardingViewModel by viewModels { viewModelFactory }
    override fun getContainerId(): Int = R.id.container
    private val termsViewModel: TermsAndPrivacyViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so onStart and onStop pass the very same listener object to addListener and
     * removeListener.
     */
    private val authServiceHooksAdapter by lazy {
        object : AuthServiceHooksListener {
            override fun onConnected() {
                noOp()
            }

            /**
             * A disconnect is reported to the view model as onLoggedIn.
             */
            override fun onDisconnected() {
                authViewModel.onLoggedIn()
            }
        }
    }

    private fun getToastManager(): ToastManager? =
        ToastManagerFactory.getToastManager(binding.unauthenticatedRoot.rootView)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnauthenticatedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast targets a nullable type, so a missing intent, extras or key gives null and
        // nothing is seeded.
        val startScreen = intent?.extras?.getSerializable("start_screen") as OnboardingViewModel.OnboardingAction?

        if (startScreen != null) {
            // Only the three entry actions are accepted from the extra; any other value is
            // ignored.
            when (startScreen) {
                OnboardingViewModel.OnboardingAction.LOG_IN,
                OnboardingViewModel.OnboardingAction.SIGN_UP,
                OnboardingViewModel.OnboardingAction.SIGN_UP_DEEPLINK -> {
                    authViewModel.navigator.getScreenLiveData().update(startScreen)
                }
                else -> {
                    /*Other options here not required*/
                }
            }
        }
        // LiveData delivers its latest value once the activity is active, so a seeded start screen
        // reaches handleStartScreenAction without a separate call.
        authViewModel.navigator.getScreenLiveData()
            .observe(this) { action ->
                handleStartScreenAction(action)
            }
        navViewModel.alertToast.observe(this) { alertToastInfo ->
            getToastManager()?.showToast(alertToastInfo)
        }
    }
    /**
     * Error modal button clicks are forwarded to whatever findErrorModalCallback returns; when it
     * returns null the click is dropped.
     */
    override fun onPrimaryButtonClicked() {
        findErrorModalCallback()?.onPrimaryButtonClicked()
    }

    override fun onSecondaryButtonClicked() {
        findErrorModalCallback()?.onSecondaryButtonClicked()
    }

    /**
     * A null action does nothing. Each fragment-based branch sets the fragment, animation and root
     * flag used by showFragment. Actions that need no fragment return from the let block early and
     * skip showFragment.
     */
    private fun handleStartScreenAction(action: OnboardingViewModel.OnboardingAction?) {
        action?.let {
            val fragment: Fragment
            val animation: DoshAnimation?
            val root: Boolean
            when(it){
                OnboardingViewModel.OnboardingAction.LOG_IN -> {
                    fragment = LoginFragment.newInstance()
                    animation = DoshAnimation.FADE
                    root = true
                }
                OnboardingViewModel.OnboardingAction.SIGN_UP, OnboardingViewModel.OnboardingAction.SIGN_UP_DEEPLINK -> {
                    fragment = SignUpFragment.createFragment()
                    animation = DoshAnimation.FADE
                    root = true
                }
                OnboardingViewModel.OnboardingAction.BACK_PRESSED -> {
                    popBackOrFinish()
                    return@let
                }
                OnboardingViewModel.OnboardingAction.MFA -> {
                    fragment = TwoFactorAuthFragment.newInstance()
                    animation = DoshAnimation.SLIDE_IN_RIGHT
                    root = false
                }
                OnboardingViewModel.OnboardingAction.FORGOT_PASSWORD -> {
                    fragment = ForgotPasswordFragment()
                    animation = DoshAnimation.SLIDE_IN_RIGHT
                    root = false
                }
                OnboardingViewModel.OnboardingAction.TERMS_OF_SERVICE -> {
                    termsViewModel.navigateToTermsOfService()
                    return@let
                }
                OnboardingViewModel.OnboardingAction.PRIVACY_POLICY -> {
                    termsViewModel.navigateToPrivacyPolicy()
                    return@let
                }
                OnboardingViewModel.OnboardingAction.NOTIFICATION_PERMISSION -> {
                    fragment = PermissionFragment()
                    animation = DoshAnimation.SLIDE_IN_RIGHT
                    root = false

                }
                OnboardingViewModel.OnboardingAction.LOCATION_PERMISSION -> {
                    fragment = LocationPermissionFragment()
                    animation = DoshAnimation.SLIDE_IN_RIGHT
                    root = false
                }
                // MainActivity is started without finishing this activity here.
                OnboardingViewModel.OnboardingAction.SHOW_MAIN -> {
                    startActivity(MainActivity.newIntent(this))
                    return@let
                }
                else -> {
                    /*Other options here not required*/
                    noOp()
                    return@let
                }
            }
            showFragment(
                fragment = fragment,
                animation = animation,
                root = root
            )
        }


    }

    /**
     * Clears the navigator's screen before finishing. This also runs when popBackOrFinish finishes
     * on an empty back stack.
     */
    override fun finish() {
        authViewModel.navigator.clearScreen()
        super.finish()
    }
    private fun showFragment(
        fragment: Fragment,
        animation: DoshAnimation?,
        root: Boolean = false
    ) {
        // The fully qualified class name is used as both the fragment tag and the back-stack name,
        // so one instance of each fragment class is tracked.
        val className = fragment::class.java.name

        // The tag lookup prevents stacking a second copy of a screen that is already present.
        if (supportFragmentManager.findFragmentByTag(className) == null) {
            supportFragmentManager.commit {
                animation?.let { setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit)}
                replace(R.id.container, fragment, className)
                setReorderingAllowed(true)
                // Root screens get no back-stack entry, so pressing back on login or sign-up
                // reaches an empty stack and finishes the activity.
                if(!root){
                    addToBackStack(className)
                }
            }
        } else {
            // Fragment is already shown: pop the back stack instead of adding it again
            if (root) {
                // When a root screen is already present, every back-stack entry is popped, which
                // returns to that root.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // Flag 0 pops the entries above the named one and keeps it on top. For example,
                // after MFA then FORGOT_PASSWORD, asking for MFA again pops only the
                // forgot-password entry.
                supportFragmentManager.popBackStack(
                    className, 0
                )
            }
        }
    }


    private fun popBackOrFinish() {
        // A count of zero means only a root screen or nothing is showing, so the activity closes.
        if (supportFragmentManager.backStackEntryCount <= 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Success messages are shown as a toast with a fixed duration of 2750, using the message text
     * as the body.
     */
    override fun onSuccessMessage(showSuccessMessage: ShowSuccessMessage) {
        getToastManager()?.showToast(
            ToastInfo(
                body = showSuccessMessage.message,
                duration = 2750L,
            )
        )
    }



    override fun onStart() {
        super.onStart()
        // The listener is only registered between onStart and onStop; onStop removes it.
        authServiceHooks.addListener(listener = authServiceHooksAdapter)
    }

    override fun onStop() {
        super.onStop()
        authServiceHooks.removeListener(authServiceHooksAdapter)
    }

    companion object
}
