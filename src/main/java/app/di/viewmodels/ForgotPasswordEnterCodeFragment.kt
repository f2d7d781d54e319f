/*
 * Shows the screen where the user types a six-digit verification code, either for a forgotten
 * password or for changing a phone number, as chosen by a boolean fragment argument. The fragment
 * passes typed text, resend taps and help taps to ForgotPasswordEnterCodeViewModel, and it renders
 * that view model's ForgotPasswordEnterCodeUIModel through uiModelObserver. When the view model
 * reports an accepted code through submitEvent, the fragment asks the parent fragment's shared
 * ForgotPasswordViewModel to move to the create-new-password step. Setup order matters: onCreate
 * initializes the view model with the flag, and onViewCreated styles the views, wires the
 * listeners, then attaches the observers to the view lifecycle.
 */
package app.di.viewmodels

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.textstyles.BoldLargeTextStyle
import app.textstyles.LargeTitleTextStyle
import app.textstyles.NumericInputStyle
import app.textstyles.PrimaryMediumStyle
import app.ui.binding.CodeVerificationBinding
import app.ui.dialogs.SimpleTextWatcher
import account.verification.AuthFlowType
import account.verification.ReceiveCodeAlertFragment
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil
import forgotpassword.ForgotPasswordViewModel
import javax.inject.Inject

class ForgotPasswordEnterCodeFragment : BaseFragment<CodeVerificationBinding>() {
    /**
     * Read from the arguments set by newInstance; if there are no arguments it defaults to false,
     * the forgot-password flow.
     */
    private val isChangePhoneNumber by lazy { arguments?.getBoolean(ARG_IS_CHANGE_PHONE_NUMBER) ?: false }

    /**
     * Must be injected before onCreate, because viewModel.init there resolves the view model
     * through this factory, and reading a lateinit before assignment throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<ForgotPasswordEnterCodeViewModel> { viewModelFactory }

    /**
     * Resolved from the parent fragment's ViewModelStore so that this screen shares the flow view
     * model with its parent; with no parent fragment, requireNotNull throws
     * IllegalArgumentException on first use.
     */
    private val flowViewModel by lazy {
        val result = parentFragment?.let {
            ViewModelProvider(it.viewModelStore, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        }
        requireNotNull(result) { "Not a child of ForgotPasswordFlowFragment" }
    }

    private val submitEventObserver = Observer<Boolean> {
        if (it == true) {
            flowViewModel.showCreateNewPassword()
        }
    }

    /**
     * Null models are ignored. While loading, the code field and the dots swap visibility, and
     * both labels are dimmed and disabled so no resend or help tap can start during a request.
     */
    private val uiModelObserver = Observer<ForgotPasswordEnterCodeUIModel> {
        if (it != null) {
            binding.titleLabel.text = it.title
            binding.subtitleLabel.text = it.subtitle
            if (it.loading) {
                binding.code.invisible()
                binding.bouncingDots.visible()
                setViewEnabled(binding.resendLabel, false)
                setViewEnabled(binding.notReceivedCodeLabel, false)
            } else {
                binding.code.visible()
                binding.bouncingDots.gone()
                setViewEnabled(binding.resendLabel, true)
                setViewEnabled(binding.notReceivedCodeLabel, true)
            }
        }
    }

    override fun bindView(view: View) = CodeVerificationBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.forgot_password_enter_code, container, false)

    /**
     * Runs again each time the fragment is recreated, so the screen analytics event in init is
     * logged again while the view model instance is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(isChangePhoneNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStyles()
        setupViews()
        setupObservers()
    }

    /**
     * The keyboard is reopened on every resume so the code field is ready for input.
     */
    override fun onResume() {
        super.onResume()
        UiUtil.showKeyboard(binding.code)
    }

    private fun bindStyles() {
        with(binding) {
            titleLabel.applyStyle(BoldLargeTextStyle)
            code.applyStyle(NumericInputStyle)
            subtitleLabel.applyStyle(LargeTitleTextStyle)
            resendLabel.applyStyle(PrimaryMediumStyle)
            notReceivedCodeLabel.applyStyle(PrimaryMediumStyle)
        }
    }

    private fun setupViews() {
        binding.code.apply {
            // Submit code from IME
            setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                // The IME action always submits; an incomplete code is rejected by the view
                // model's regex, and returning true consumes the action.
                viewModel.submitCode(text.toString())
                true
            }

            // Submit code from when valid digits are entered
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    // submitCode returns true only for a six-digit code in the forgot-password
                    // flow; clearing the field then re-enters this watcher with an empty string,
                    // which fails the regex and returns false, so there is no second submit.
                    if (viewModel.submitCode(s.toString())) {
                        this@apply.hideKeyboard()
                        binding.code.text.clear()
                    }
                }
            })
        }

        binding.resendLabel.setOnClickListener {
            // Old input is cleared so the user types the new code into an empty field.
            binding.code.text.clear()
            viewModel.resendCode()
        }

        with(binding.notReceivedCodeLabel) {
            setOnClickListener {
                // The alert is shown only while attached to an activity; the help analytics event
                // is sent either way.
                activity?.let {
                    val flowType = if (isChangePhoneNumber) AuthFlowType.CHANGE_PHONE_NUMBER else AuthFlowType.FORGOT_PASSWORD
                    ReceiveCodeAlertFragment.show(it, flowType)
                }
                viewModel.sendVerificationAnalytics()
            }
        }
    }

    private fun setupObservers() {
        viewModel.submitEvent.observe(viewLifecycleOwner, submitEventObserver)

        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
    }

    /**
     * Enabled views get full opacity and disabled ones 0.5 alpha, giving a visible cue alongside
     * isEnabled.
     */
    private fun setViewEnabled(view: View, enabled: Boolean) {
        val isEnabled = if (enabled) {
            view.alpha = 1.0f
            true
        } else {
            view.alpha = 0.5f
            false
        }

        view.isEnabled = isEnabled
    }

    companion object {
        private const val ARG_IS_CHANGE_PHONE_NUMBER = "ARG_IS_CHANGE_PHONE_NUMBER"

        /**
         * Storing the flag in the arguments Bundle lets it survive fragment recreation, where
         * isChangePhoneNumber rereads it.
         */
        fun newInstance(isChangePhoneNumber: Boolean): ForgotPasswordEnterCodeFragment = ForgotPasswordEnterCodeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_CHANGE_PHONE_NUMBER, isChangePhoneNumber)
            }
        }
    }
}
