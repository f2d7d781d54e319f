/*
 * Runs the phone-and-password login screen: the view turns user input into calls on loginViewModel
 * and sends the actual sign-in through signInViewModel, while the activity-scoped authViewModel
 * handles navigation. LiveData from both view models comes back through observeEvents and drives
 * the loading state, field error states, the submit button look and the error modal. The login
 * button's tag records whether submit is allowed, and both submit paths check it before calling
 * login. The window's soft-input mode is saved and overridden in onResume, then restored in
 * onPause, so the forced keyboard behaviour lasts only while this screen is resumed.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
import analytics.events.OnboardingAuthAnalytics
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.activity.OnboardingViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.textstyles.CenteredPrimaryTitleStyle
import app.textstyles.HorizontallyMarginedViewGroupStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryMediumBodyStyle
import app.ui.binding.LoginBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.client.ui.util.UiUtil
import dosh.core.model.Validity

class LoginFragment : BaseFragment<LoginBinding>() {

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Both lateinit fields must be set before onCreate, because onCreate reads signInViewModel,
     * which is built from this factory, and calls the logger.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var onBoardingEventLogger: OnboardingAuthAnalytics

    private val signInViewModel: SignInViewModel by viewModels { viewModelFactory }
    private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * Built from the activity's viewModelStore, so this instance is shared with anything else in
     * the activity that uses the same store, not just this fragment. Reading it while detached
     * throws IllegalArgumentException.
     */
    private val authViewModel: OnboardingViewModel by lazy {
        (activity?.let {
            ViewModelProvider(it.viewModelStore, viewModelFactory).get(OnboardingViewModel::class.java)

        } ?: throw IllegalArgumentException("Invalid Activity"))
    }

    /**
     * Holds the mode to put back in onPause. It is overwritten in every onResume, and it becomes
     * null if there is no activity or window then, in which case restoreSoftInputMode does
     * nothing.
     */
    private var savedSoftInputMode: Int? = SOFT_INPUT_STATE_UNCHANGED

    override fun bindView(view: View): LoginBinding {
         return LoginBinding.bind(view)
    }

    private fun applyStyles() {
        binding.root.setBackgroundColor { theme -> theme.primary }
        binding.navBarJoin.applyStyle(NavigationBarTextOptionStyle(true))
        binding.header.applyStyle(CenteredPrimaryTitleStyle)
        binding.phoneNumber.applyStyle(HorizontallyMarginedViewGroupStyle)
        binding.password.applyStyle(HorizontallyMarginedViewGroupStyle)
        binding.forgotPassword.applyStyle(PrimaryMediumBodyStyle)
        binding.loginButton.applyStyle(PrimaryButtonTextStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signInViewModel.dismissError()
        onBoardingEventLogger.loginScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.on_boarding_login, container, false)
    }

    override fun onPause() {
        super.onPause()
        restoreSoftInputMode()
    }

    override fun onResume() {
        super.onResume()
        showKeyboardOnResume()
    }

    private fun restoreSoftInputMode() {
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    private fun hideKeyboardAndGoBack() {
        this.hideKeyboard()
        authViewModel.onBackPressed()
    }

    /**
     * Reads the current mode before overriding it, so that onPause restores whatever the activity
     * had rather than a fixed value.
     */
    private fun showKeyboardOnResume() {
        UiUtil.showKeyboard(binding.phoneNumber.editText)
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyles()
        initializeView()
    }

    /**
     * The keyboard is hidden first so it does not stay open over the screen that authViewModel
     * navigates to.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboardAndGoBack()
        return false;
    }

    /**
     * Observers and input listeners are set up before the stored phone number is written into the
     * field. So if setText fires the phone-changed listener, the prefilled number also reaches
     * loginViewModel and updates submit state.
     */
    private fun initializeView() {
        observeEvents()
        sendEvents()
        binding.phoneNumber.setText(signInViewModel.getFormattedPhoneNumber().orEmpty())
    }

    /**
     * A null error is ignored, so only real failures leave the loading state and show the modal.
     */
    private fun showLoginError(error: Throwable?) {
        error ?: return

        setLoadingState(false)

        showErrorModal(
            ErrorAlertData(
                false,
                null,
                getString(R.string.login_error),
                com.solsaren.client.R.drawable.alert_server_error,
                null,
                getString(com.solsaren.client.R.string.dosh_ok),
                null
            )
        )

        signInViewModel.resetLoginState()
    }

    /**
     * A null value is ignored. True swaps the form for the animated dots, and false does the
     * reverse, stopping the animation after hiding it.
     */
    private fun setLoadingState(isLoading: Boolean?) {
        isLoading?.let {
            when (it) {
                true -> {
                    binding.header.setText(R.string.login_title_loading)
                    binding.fields.gone()
                    binding.forgotPassword.gone()
                    binding.loginButton.gone()
                    binding.bouncingDots.visible()
                    binding.bouncingDots.start()
                }
                false -> {
                    binding.header.setText(R.string.login_title)
                    binding.fields.visible()
                    binding.forgotPassword.visible()
                    binding.loginButton.visible()
                    binding.bouncingDots.gone()
                    binding.bouncingDots.stop()
                }
            }
        }
    }

    /**
     * The enabled state is written to the button's tag instead of disabling the button. The button
     * stays clickable, so a tap on an incomplete form still reaches onSubmitClicked and shows
     * validation errors. Null leaves both the tag and the background as they are.
     */
    private fun setSubmitButtonEnabled(isEnabled: Boolean?) {
        isEnabled?.let {
            binding.loginButton.tag = isEnabled
            val background = if (isEnabled) PoweredByDoshIconFactory.getPrimaryButtonBackground(binding.loginButton.context)
                                                 else PoweredByDoshIconFactory.getButtonDisableBackground(binding.loginButton.context)
            binding.loginButton.background = background
        }
    }

    /**
     * Every valid emission moves focus to the password field. This includes emissions from submit,
     * from losing focus, and from phone edits after the field was touched.
     */
    private fun applyPhoneValidity(validity: Validity?) {
        if (validity == null) return
        if (validity.isValid) {
            binding.phoneNumber.setValidState()
            binding.password.requestFocus()
        } else {
            binding.phoneNumber.setInvalidState(validity.errorMessage)
        }
    }

    private fun applyPasswordValidity(validity: Validity?) {
        if (validity == null) return
        if (validity.isValid) {
            binding.password.setValidState()
        } else {
            binding.password.setInvalidState(validity.errorMessage)
        }
    }

    private fun observeEvents() {
        signInViewModel.loading.observe(viewLifecycleOwner, ::setLoadingState)
        signInViewModel.error.observe(viewLifecycleOwner, ::showLoginError)
        loginViewModel.phoneValidity.observe(viewLifecycleOwner, ::applyPhoneValidity)
        loginViewModel.passwordValidity.observe(viewLifecycleOwner, ::applyPasswordValidity)
        loginViewModel.submitEnabled.observe(viewLifecycleOwner, ::setSubmitButtonEnabled)
    }

    private fun sendEvents() {
        binding.phoneNumber.setOnPhoneNumberChangedListener { phone, number ->
            loginViewModel.onPhoneChanged(phone, number)
        }

        binding.phoneNumber.onFocusChange { isFocused ->
            loginViewModel.onPhoneFocusChanged(isFocused)
        }

        binding.password.onTextChanged { password ->
            loginViewModel.onPasswordChanged(password ?: "")
        }

        binding.password.onFocusChange { isFocused ->
            loginViewModel.onPasswordFocusChanged(isFocused)
        }

        // Returns true for every editor action, so the action counts as handled whether or not
        // login was attempted.
        binding.password.editText.setOnEditorActionListener { _ , _, _ ->
            loginViewModel.onSubmitClicked()
            // The tag is null until submitEnabled first emits, and null does not equal true, so
            // login stays blocked until then.
            if (binding.loginButton.tag == true) {
                hideKeyboard()
                signInViewModel.login(binding.phoneNumber.phoneNumber, binding.password.getText())
            }
            true
        }

        // Same flow as the keyboard action: validation runs on every tap, but login runs only when
        // the tag is true.
        binding.loginButton.setOnClickListener { view ->
            loginViewModel.onSubmitClicked()
            if(view.tag == true) {
                hideKeyboard()
                signInViewModel.login(binding.phoneNumber.phoneNumber, binding.password.getText())
            }
        }

        binding.forgotPassword.setOnClickListener {
            hideKeyboard()
            authViewModel.showTermsOfService()
        }

        binding.navBar.leftContainerClickListener = {
            hideKeyboardAndGoBack()
        }

        binding.navBar.rightContainerClickListener = {
            authViewModel.navigateToHome()
        }
    }

}
