/*
 * Login screen. It inflates the login layout and feeds phone and password input into
 * LoginFormViewModel, then shows the validity and button-enabled state that model publishes. Login
 * requests go to LoginViewModel, whose loading and error streams switch between the form and a
 * bouncing-dots indicator. Forgot-password, sign-up and back navigation go to an
 * AuthenticationViewModel scoped to the activity. The injection in onCreate must run before any
 * lazy view model is first read, because each one needs viewModelFactory.
 */
package com.solsaren.client.ui.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import dosh.core.model.Validity
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.forms.fields.FormField
import com.solsaren.client.ui.common.forms.fields.PhoneNumberFormField
import com.solsaren.client.ui.common.modals.ErrorAlertData
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.util.UiUtil
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.on_boarding_login.view.*
import javax.inject.Inject

/**
 * Authentication Login Fragment
 */
class LoginFragment : BaseFragment() {
    companion object {
        const val TAG = "LoginFragment"
    }

    /**
     * Filled by the activity component in onCreate, so it cannot be read before onCreate runs.
     */
    @Inject
    lateinit var onBoardingEventLogger: OnBoardingAnalyticsService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment. Because the delegate is lazy, it is first created in setup, after
     * onCreate has injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    private val formViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginFormViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so other screens in that activity share this instance. It
     * throws if read while the fragment has no activity.
     */
    private val authenticationViewModel by lazy {
        ViewModelProviders.of(activity ?: throw IllegalArgumentException("Invalid Activity"), viewModelFactory)
                .get(AuthenticationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        // Runs on every onCreate, so a fragment that is recreated logs the visit again.
        onBoardingEventLogger.onLoginScreenVisited()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.on_boarding_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    /**
     * Method to handle setup for login fragment
     */
    private fun setup(view: View) {
        // Observers are registered before any listener is wired, so form-model updates caused by
        // typing already have a place to land in the view.
        observeEvents(view)
        sendEvents(view)

        // Show keyboard on the phone number field and pre-populate the phone number
        UiUtil.showKeyboard(view.findViewById<PhoneNumberFormField>(R.id.phoneNumber)
                .findViewById<TextInputEditText>(R.id.editText))

        // The phone number is filled in from viewModel.phoneNumber only after the change and focus
        // listeners are in place.
        view.findViewById<PhoneNumberFormField>(R.id.phoneNumber).setText(viewModel.phoneNumber)
    }

    /**
     * Method to observe viewModel events
     */
    private fun observeEvents(view: View) {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed. A
        // recreated view then gets fresh observers instead of piling them up on a stale view.
        viewModel.loading.observe(viewLifecycleOwner, Observer { updateLoading(view, it) })
        viewModel.error.observe(viewLifecycleOwner, Observer { updateError(view, it) })

        formViewModel.phoneNumberValidity.observe(viewLifecycleOwner, Observer { updatePhoneNumberValidity(view, it) })
        formViewModel.passwordValidity.observe(viewLifecycleOwner, Observer { updateUserPasswordValidity(view, it) })
        formViewModel.loginButtonEnabled.observe(viewLifecycleOwner, Observer { updateLoginButtonEnabled(view, it) })
    }

    /**
     * Method to send viewModel events
     */
    private fun sendEvents(view: View) {
        // Phone Number Field
        view.findViewById<PhoneNumberFormField>(R.id.phoneNumber).setOnPhoneNumberChangedListener { raw,
                                                                                         number ->
            formViewModel.setPhoneNumber(raw, number)
        }
        // Focus changes are passed on for both fields so the form model can respond to them.
        view.findViewById<PhoneNumberFormField>(R.id.phoneNumber).onFocusChange { formViewModel.phoneNumberFocusChanged(it) }

        // Password Field
        view.password.onTextChanged { formViewModel.setPassword(it ?: "") }
        view.password.onFocusChange { formViewModel.passwordFocusChanged(it) }

        // Any IME action on the password field ends up here. loginButtonPressed is always reported
        // first. Login only proceeds when loginButton is enabled, and that state is set by the
        // loginButtonEnabled observer. Returning true consumes the action.
        view.password.findViewById<TextInputEditText>(R.id.editText).setOnEditorActionListener { _, _, _ ->
            formViewModel.loginButtonPressed()
            if (view.loginButton.isEnabled && view.password?.getText() != null) {
                UiUtil.hideKeyboard(view.password.findViewById<TextInputEditText>(R.id.editText))
                viewModel.loginButtonClicked(view.phoneNumber?.phoneNumber, view.password.getText())
            }
            true
        }
        // Login Button
        view.loginButtonOverlay?.setOnClickListener {
            // Mirrors the editor-action path above; change both together so the keyboard and tap
            // paths stay the same.
            formViewModel.loginButtonPressed()
            if (view.loginButton.isEnabled && view.password?.getText() != null) {
                UiUtil.hideKeyboard(view.password?.findViewById<TextInputEditText>(R.id.editText))
                viewModel.loginButtonClicked(view.phoneNumber?.phoneNumber, view.password.getText())
            }
        }

        view.forgotPassword?.setOnClickListener { authenticationViewModel.showForgotPassword() }
        // The nav bar's left control goes through the same back handling as the system back
        // button.
        view.navBar?.leftContainerClickListener = { handleBack() }
        view.joinDosh?.setOnClickListener { authenticationViewModel.showSignUp(true) }
    }

    private fun handleBack() {
        // The keyboard is hidden before navigating, so it does not stay open over the next screen.
        activity?.let { UiUtil.hideKeyboard(it) }
        authenticationViewModel.back()
    }

    /**
     * Method to update loading state
     */
    private fun updateLoading(view: View, loading: Boolean?) {
        // A null value is ignored. true hides the header's normal title, the fields, the links and
        // the buttons, and starts the dots. false restores all of them and stops the dots.
        loading?.let {
            if (it) {
                view.header.setText(R.string.login_title_loading)
                view.fields.gone()
                view.forgotPassword.gone()
                view.loginButton.gone()
                view.loginButtonOverlay.gone()
                view.bouncingDots.visible()
                view.bouncingDots.start()
            } else {
                view.header.setText(R.string.login_title)
                view.fields.visible()
                view.forgotPassword.visible()
                view.loginButton.visible()
                view.loginButtonOverlay.visible()
                view.bouncingDots.gone()
                view.bouncingDots.stop()
            }
        }
    }

    /**
     * Method to handle phone number field error state
     */
    private fun updatePhoneNumberValidity(view: View, validity: Validity?) {
        // A null value leaves the field unchanged. An invalid result passes its errorMessage to
        // the field.
        validity?.let {
            if (it.isValid) {
                view.phoneNumber.setValidState()
            } else {
                view.phoneNumber.setInvalidState(it.errorMessage)
            }
        }
    }

    /**
     * Method to handle user password field error state
     */
    private fun updateUserPasswordValidity(view: View, validity: Validity?) {
        // Same handling as the phone field, applied to the password field.
        validity?.let {
            if (it.isValid) {
                view.password.setValidState()
            } else {
                view.password.setInvalidState(it.errorMessage)
            }
        }
    }

    /**
     * Method to handle log in button state
     */
    private fun updateLoginButtonEnabled(view: View, enable: Boolean?) {
        // The enabled flag set here is what both login triggers check before calling
        // loginButtonClicked.
        enable?.let {
            view.loginButton.isEnabled = it
        }
    }

    /**
     * Method to handle error
     */
    private fun updateError(view: View, error: Throwable?) {
        // Loading is turned off first so the form reappears behind the modal. Each non-null error
        // shows one generic login-error modal, whatever the Throwable is, and then errorShown is
        // called.
        error?.let {
            updateLoading(view, false)
            showErrorOnModal(
                    ErrorAlertData(
                            false,
                            null,
                            getString(R.string.login_error),
                            R.drawable.alert_server_error,
                            null,
                            getString(R.string.ok),
                            null
                    )
            )
            viewModel.errorShown()
        }
    }

    /**
     * Always returns true, so this fragment handles back itself.
     */
    override fun onBackPressed(): Boolean {
        handleBack()
        return true
    }

    override fun getMainTheme(): Int = R.style.MainTheme
}
