/*
 * Drives the two-factor code entry step of login. Text in the code field goes to the shared
 * LoginViewModel on every change and on the editor action, and that view model's LiveData streams
 * update the screen in return. The UI model stream switches between the code field and the
 * bouncing dots, and dims and disables the resend and not-received labels while loading. The error
 * stream either goes back on a NotAuthorizedException or shows an error modal and asks for a new
 * code. A back stack listener, added in onResume and removed in onPause, reopens the keyboard
 * after stack changes unless the last fragment is an error modal or the receive-code alert.
 */
package app.login2

import account.verification.AuthFlowType
import account.verification.ReceiveCodeAlertFragment
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.events.OnboardingAuthAnalytics
import app.di.store.BaseFragment
import app.textstyles.BoldLargeTextStyle
import app.textstyles.LargeTitleTextStyle
import app.textstyles.NumericInputStyle
import app.textstyles.PrimaryMediumStyle
import app.ui.binding.CodeEntryBinding
import app.ui.dialogs.SimpleTextWatcher
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.client.ui.util.UiUtil
import dosh.cae.spec.generated.AuthenticationSpec
import com.solsaren.client.R as CoreR
import dosh.core.utils.noOp
import javax.inject.Inject

class TwoFactorAuthFragment : BaseFragment<CodeEntryBinding>() {

    companion object {
        fun newInstance(): TwoFactorAuthFragment {
            return TwoFactorAuthFragment()
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var onBoardingEventLogger : OnboardingAuthAnalytics

    /**
     * Scoped to this fragment by viewModels and built with the injected factory on first access,
     * so it must not be read before injection has set viewModelFactory.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory }

    override fun bindView(view: View): CodeEntryBinding = CodeEntryBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment creation and not again when only the
        // view is recreated.
        onBoardingEventLogger.loginVerifyPhoneScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_two_f_a, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()
        setupListeners()
        // The observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The listener is active only while the fragment is resumed, so back stack changes while
        // paused never open the keyboard.
        addBackStackListener()
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed in onPause to match the add in onResume, so the same instance is
        // never left registered twice.
        removeBackStackListener()
    }

    override fun onBackPressed(): Boolean {
        // Cancels the view model's pending work before the default back handling runs.
        viewModel.cancel()
        return super.onBackPressed()
    }

    private fun applyTextStyles() {
        binding.root.setBackgroundColor { primary }
        binding.titleLabel.applyStyle(BoldLargeTextStyle)
        binding.subtitleLabel.applyStyle(LargeTitleTextStyle)
        binding.code.applyStyle(NumericInputStyle)
        binding.resendLabel.applyStyle(PrimaryMediumStyle)
        binding.notReceivedCodeLabel.applyStyle(PrimaryMediumStyle)
    }

    private fun setupListeners() {
        binding.navBar.leftContainerClickListener = { onBackButtonClicked() }
        // Returning true consumes the editor action after the current text has been submitted.
        binding.code.setOnEditorActionListener { _, _, _ -> onEditorAction() }
        binding.code.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Every edit reaches submitCode, including partial codes and the empty string
                // produced when the field is cleared; the view model decides what to do with short
                // input.
                viewModel.submitCode(s.toString())
            }
        })
        binding.resendLabel.setOnClickListener { onResendClicked() }
        binding.notReceivedCodeLabel.setOnClickListener { onNotReceivedCodeClicked() }
    }

    private fun onBackButtonClicked() {
        goBack()
    }

    private fun onEditorAction(): Boolean {
        viewModel.submitCode(binding.code.text.toString())
        return true
    }

    private fun onResendClicked() {
        onBoardingEventLogger.phoneVerificationResendTriggered(AuthenticationSpec.Source.LOGIN)
        // Clearing the field fires afterTextChanged, so submitCode receives "" before
        // viewModel.goBack runs.
        binding.code.text.clear()
        viewModel.goBack()
    }

    private fun onNotReceivedCodeClicked() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            hideKeyboard()
            ReceiveCodeAlertFragment.show(it, AuthFlowType.TWO_FA)
        }
    }

    private fun addBackStackListener() {
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    private fun removeBackStackListener() {
        hideKeyboard()
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * This is declared as a field so the same instance is passed to both add and remove; a fresh
     * lambda at either call could not be matched and removed.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        showKeyboardOnBackStackChange()
    }
    /**
     * Returns true if an Error Modal is shown.
     */
    private fun isErrorModalShown(): Boolean {
        // Only the last fragment in the manager's list is checked, and a missing activity gives
        // false.
        return activity?.supportFragmentManager?.fragments?.lastOrNull() is ErrorModalFragment
    }

    /**
     * Returns true if an Auth Modal is shown.
     */
    private fun isAuthFragmentShown(): Boolean {
        return activity?.supportFragmentManager?.fragments?.lastOrNull() is ReceiveCodeAlertFragment
    }

    /**
     * Shows keyboard again if no Error Modal or Auth Modal is shown.
     */
    private fun showKeyboardOnBackStackChange() {
        // If the last fragment is either modal, the keyboard stays hidden so it does not cover
        // that modal.
        if (!isErrorModalShown() && !isAuthFragmentShown()) {
            UiUtil.showKeyboard(binding.code)
        }
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * These observers are kept as fields so each stream has one fixed observer instance.
     */
    private val loadingObserver = Observer<Boolean> { onLoadingChanged(it) }
    private val uiModelObserver = Observer<TwoFAUIModel> { onUiModelChanged(it) }
    private val errorObserver = Observer<Throwable> { handleError(it) }

    /**
     * The value is ignored: any emission, true, false or null, only hides the keyboard.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        hideKeyboard()
    }

    private fun onUiModelChanged(uiModel: TwoFAUIModel?) {
        if (uiModel != null) {
            binding.subtitleLabel.text = uiModel.title
            // While loading, the field is hidden, the dots are shown, and both labels get alpha
            // 0.5 and are disabled. Otherwise the field is shown, the dots are hidden, and both
            // labels get alpha 1 and are enabled.
            val (transparency, enabled) = if (uiModel.loading) {
                binding.code.gone()
                binding.bouncingDots.visible()
                0.5f to false
            } else {
                binding.code.visible()
                // The keyboard reopens only while the code is not complete, so a finished code
                // does not bring it back.
                if (!uiModel.isComplete) {
                    UiUtil.showKeyboard(binding.code)
                }
                binding.bouncingDots.gone()
                1f to true
            }
            binding.resendLabel.alpha = transparency
            binding.resendLabel.isEnabled = enabled
            binding.notReceivedCodeLabel.alpha = transparency
            binding.notReceivedCodeLabel.isEnabled = enabled
        }
    }

    private fun handleError(error: Throwable?) {
        // An authorization failure is logged and the screen goes back without showing a modal.
        if (error is NotAuthorizedException) {
            onBoardingEventLogger.loginNotAuthorizedMfaFailure()
            goBack()
        } else if (error != null) {
            hideKeyboard()
            onBoardingEventLogger.mfaCodeIncorrect()
            val okTitle = getString(CoreR.string.dosh_ok)
            val body = getString(R.string.two_fa_error_message)
            // Only the body text, the server-error drawable and the OK title are given here; the
            // other positions are passed as true or null.
            val data = ErrorAlertData(
                true,
                null,
                body,
                CoreR.drawable.alert_server_error,
                null,
                okTitle,
                null,
            )
            showErrorModal(data)
            // A new code is requested as soon as the modal is shown.
            viewModel.resendCode()
        } else {
            // A null error emission is ignored.
            noOp()
        }
    }

    private fun setupObservers() {
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)
        // codeInvalid feeds loadingObserver, so an invalid-code signal only hides the keyboard.
        viewModel.codeInvalid.observe(viewLifecycleOwner, loadingObserver)
    }
}
