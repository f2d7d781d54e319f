/*
 * Shows the reset-password step and connects its phone field to ResetPasswordFormViewModel. It
 * renders that view model's validity and button state, and on submit it asks
 * ResetPasswordViewModel to dispatch the reset and the parent's ForgotPasswordViewModel to move to
 * code entry. Injection in onCreate must precede any access to the lazy view models, which need
 * viewModelFactory. The field is prefilled from the formatted number already held in the store.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import dosh.core.model.Validity
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.forms.fields.PhoneNumberFormField
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so the factory is first read in onViewCreated, after injection; touching it earlier
     * would throw on the uninitialized lateinit.
     */
    private val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    private val formViewModel: ResetPasswordFormViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordFormViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment so this step shares one flow view model with its siblings;
     * throws if the fragment is not hosted inside another fragment.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by lazy {
        val parent = parentFragment ?: throw IllegalArgumentException("Not a child of ForgotPasswordFlowFragment")
        ViewModelProviders.of(parent).get(ForgotPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.reset_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    private fun setup(view: View) {
        observeEvents(view)
        sendEvents(view)

        // Empty string when the store has no formatted number yet.
        view.findViewById<PhoneNumberFormField>(R.id.phoneNumber)?.setText(viewModel.phoneNumber.value ?: "")
    }

    private fun observeEvents(view: View) {
        // Bound to viewLifecycleOwner so observers are removed with the view and do not pile up
        // when the view is recreated.
        formViewModel.phoneNumberValidity.observe(viewLifecycleOwner, Observer { updatePhoneNumberValidity(view, it) })
        formViewModel.resetPasswordButtonEnabled.observe(viewLifecycleOwner, Observer { updateResetPasswordButtonEnabled(view, it) })
    }

    private fun sendEvents(view: View) {
        view.findViewById<PhoneNumberFormField>(R.id.phoneNumber)?.let {
            it.setOnPhoneNumberChangedListener { phoneNumberFormatted, phoneNumber ->
                formViewModel.setPhoneNumber(phoneNumberFormatted, phoneNumber)
            }
            it.onFocusChange { gained ->
                formViewModel.phoneNumberFocusChanged(gained)
            }
            // Any keyboard action on the inner edit text acts as a submit, and returning true
            // consumes the action.
            view.findViewById<TextInputEditText>(R.id.editText).setOnEditorActionListener { _, _, _ ->
                formViewModel.resetPasswordButtonPressed()
                // The press first forces validation so an error shows. The reset only proceeds
                // when the button is currently enabled, meaning a phone number was parsed.
                if (view.findViewById<TextView>(R.id.resetPasswordButton)?.isEnabled == true) {
                    viewModel.resetPassword()
                    forgotPasswordViewModel.showEnterCode()
                }
                true
            }
        }

        // Clicks go to an overlay rather than the button, so a tap still runs validation and shows
        // the error even while the button is disabled.
        view.findViewById<View>(R.id.buttonOverlay)?.setOnClickListener {
            formViewModel.resetPasswordButtonPressed()
            if (view.findViewById<TextView>(R.id.resetPasswordButton)?.isEnabled == true) {
                viewModel.resetPassword()
                forgotPasswordViewModel.showEnterCode()
            }
        }
    }

    /**
     * A null value, meaning nothing posted yet, leaves the field untouched.
     */
    private fun updatePhoneNumberValidity(view: View, validity: Validity?) {
        validity?.apply {
            if (isValid) {
                view.findViewById<PhoneNumberFormField>(R.id.phoneNumber)?.setValidState()
            } else {
                view.findViewById<PhoneNumberFormField>(R.id.phoneNumber)?.setInvalidState(errorMessage)
            }
        }
    }

    private fun updateResetPasswordButtonEnabled(view: View, enabled: Boolean?) {
        enabled?.apply {
            view.findViewById<TextView>(R.id.resetPasswordButton)?.isEnabled = enabled
        }
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    companion object {
        const val TAG = "ResetPasswordFragment"
    }
}
