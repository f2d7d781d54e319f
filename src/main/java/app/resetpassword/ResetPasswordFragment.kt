/*
 * Shows the reset-password screen. It styles the views, fills the phone field from the stored
 * number, and passes field events to ResetPasswordViewModel, whose validity and canSubmit LiveData
 * drive the field's error state and the button. The keyboard action and the overlay on the button
 * both submit the same way. Each first asks for validation, then goes on only if the button is
 * enabled. Going on means hiding the keyboard, sending the reset through PhoneNumberEntryViewModel
 * and asking the parent flow's ForgotPasswordViewModel to show code entry.
 */
package app.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.client.ui.util.UiUtil
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.ui.binding.ResetPasswordBinding
import app.textstyles.CenteredPrimaryTitleStyle
import app.textstyles.MarginedViewGroupStyle
import app.textstyles.PrimaryButtonTextStyle
import dosh.core.model.Validity
import forgotpassword.ForgotPasswordViewModel
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment<ResetPasswordBinding>() {

    /**
     * Must be injected before any of the viewModels delegates below is first read, because each
     * builds its ViewModel with this factory.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /* ViewModels */
    private val phoneNumberViewModel by viewModels<PhoneNumberEntryViewModel> { viewModelFactory }
    private val resetPasswordViewModel by viewModels<ResetPasswordViewModel> { viewModelFactory }
    // shared with the parent flow fragment
    private val flowViewModel by lazy {
        // Looks the ViewModel up in the parent fragment's store, so this fragment and its parent
        // share one instance; with no parent fragment, the first access throws.
        parentFragment?.let {
            ViewModelProvider(it.viewModelStore, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        } ?: throw IllegalArgumentException("Not a child of ForgotPasswordFlowFragment")
    }

    override fun bindView(view: View) = ResetPasswordBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.reset_password, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after returning from another screen.
        UiUtil.showKeyboard(binding.phoneNumber.editText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyles()
        setupView()
    }

    private fun applyStyles() {
        binding.header.applyStyle(CenteredPrimaryTitleStyle)
        binding.phoneNumber.applyStyle(MarginedViewGroupStyle)
        binding.resetPasswordButton.applyStyle(PrimaryButtonTextStyle)
    }

    private fun setupView() {
        // Observers use viewLifecycleOwner, so they are dropped with the view and added again when
        // the view is recreated.
        observeEvents()
        sendEvents()
        // show the stored phone number if it exists
        binding.phoneNumber.setText(phoneNumberViewModel.phoneNumberFormatted.value ?: "")
    }

    /**
     * A null validity means nothing has been validated yet, so the field keeps its current look.
     */
    private fun showValidity(validity: Validity?) {
        if (validity == null) return
        if (validity.isValid) binding.phoneNumber.setValidState()
        else binding.phoneNumber.setInvalidState(validity.errorMessage)
    }

    /**
     * A null value leaves the button's enabled state as set by the layout.
     */
    private fun setButtonEnabled(canSubmit: Boolean?) {
        if (canSubmit != null) {
            binding.resetPasswordButton.isEnabled = canSubmit
        }
    }

    private fun observeEvents() {
        resetPasswordViewModel.validity.observe(viewLifecycleOwner) { showValidity(it) }
        resetPasswordViewModel.canSubmit.observe(viewLifecycleOwner) { setButtonEnabled(it) }
    }

    private fun sendEvents() {
        binding.phoneNumber.setOnPhoneNumberChangedListener {
            text, phoneNumber -> resetPasswordViewModel.onPhoneNumberChanged(text, phoneNumber)
        }
        // Losing focus is what turns on validation messages before any submit attempt.
        binding.phoneNumber.onFocusChange { resetPasswordViewModel.onFocusChanged(it) }
        // The action id is ignored, and returning true consumes every editor action, whether or
        // not the submit goes ahead.
        binding.phoneNumber.editText.setOnEditorActionListener { _, _, _ ->
            resetPasswordViewModel.onSubmitAttempted()
            // The enabled flag is read right after onSubmitAttempted, so it reflects the new check
            // only if the canSubmit observer has already run.
            if (binding.resetPasswordButton.isEnabled) {
                binding.phoneNumber.hideKeyboard()
                phoneNumberViewModel.onResetRequested()
                flowViewModel.showEnterCode()
            }
            true
        }
        // Clicks are taken on buttonOverlay, and the button's enabled flag is only read. A tap
        // still runs onSubmitAttempted, showing the error even when the button is disabled.
        binding.buttonOverlay.setOnClickListener {
            resetPasswordViewModel.onSubmitAttempted()
            if (binding.resetPasswordButton.isEnabled) {
                hideKeyboard()
                phoneNumberViewModel.onResetRequested()
                flowViewModel.showEnterCode()
            }
        }
    }
}
