/*
 * Runs the complete-account form by sending field input to a fragment-scoped SignUpViewModel and
 * redrawing the form whenever that model's uiModelLiveData emits. Names and email are validated
 * live on each text change with the flag true, and again on focus loss with false; the password
 * validator takes only the text. updateValidationUi always reads the latest LiveData value, so the
 * observer and the terms checkbox listener share one rendering path. That path marks each field
 * valid or invalid, builds the password criteria message, enables submit only when all four fields
 * are VALID and the box is checked, and toggles loading. Listeners are bound before the observer
 * is registered.
 */
package app.injection.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.deeplink2.ScrollHelper
import app.form.validation.ValidationState
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import dosh.core.utils.noOp

class CompleteAccountFragment : BaseCompleteAccountFragment() {
    companion object Factory {
        fun create() = CompleteAccountFragment()
    }

    /**
     * viewModels scopes this model to this fragment, unlike the activity-scoped onboarding model
     * in the base class.
     */
    private val formViewModel by viewModels<SignUpViewModel> { viewModelFactory }

    /**
     * The emitted value is ignored; updateValidationUi reads uiModelLiveData.value directly.
     */
    private val uiModelObserver =
        Observer<CompleteAccountUIModel> {
            updateValidationUi()
        }

    private fun bindFormListeners() {
        // First Name
        binding.firstName.afterTextChanged { it: String? ->
            it?.let { formViewModel.validateFirstName(it, true) }
        }

        binding.firstName.onFocusChange { gainedFocus ->
            if (gainedFocus) {
                // Gaining focus only scrolls the field into view; losing focus validates the final
                // text with the flag false.
                ScrollHelper.scrollToView(binding.scrollView, binding.firstName)
            } else {
                formViewModel.validateFirstName(binding.firstName.getText(), false)
            }
        }

        // Last Name
        binding.lastName.afterTextChanged { it: String? ->
            it?.let { formViewModel.validateLastName(it, true) }
        }

        binding.lastName.onFocusChange { gainedFocus ->
            if (gainedFocus) {
                ScrollHelper.scrollToView(binding.scrollView, binding.lastName)
            } else {
                formViewModel.validateLastName(binding.lastName.getText(), false)
            }
        }

        // Email
        binding.emailAddress.afterTextChanged { it: String? ->
            it?.let { formViewModel.validateEmailAddress(it, true) }
        }

        binding.emailAddress.onFocusChange { gainedFocus ->
            if (gainedFocus) {
                ScrollHelper.scrollToView(binding.scrollView, binding.emailAddress)
            } else {
                formViewModel.validateEmailAddress(binding.emailAddress.getText(), false)
            }
        }

        // Password
        binding.password.afterTextChanged { it: String? ->
            it?.let { formViewModel.validatePassword(it) }
        }

        binding.password.onFocusChange { gainedFocus ->
            if (gainedFocus) {
                // For the password field the scroll targets its inner editText rather than the
                // whole field.
                ScrollHelper.scrollToView(binding.scrollView, binding.password.editText)
            } else {
                formViewModel.validatePassword(binding.password.getText())
            }
        }

        // Referral Code
        binding.referralCode.onFocusChange { gainedFocus ->
            if (gainedFocus) {
                // The referral code has no validator here; focusing it only scrolls it into view,
                // and it plays no part in enabling the button.
                ScrollHelper.scrollToView(binding.scrollView, binding.referralCode)
            }
        }

        // Terms and Services
        binding.tosCheckBox.setOnCheckedChangeListener { _, _ ->
            updateValidationUi()
        }

        // Button
        binding.nextSubmitButton.setOnClickListener { submitForm() }
    }

    /**
     * Prefills the referral field with buildReferralLink. Because the field has no text listener,
     * setting this text starts no validation.
     */
    private fun populateReferralCode() {
        binding.referralCode.setText(formViewModel.buildReferralLink())
    }

    /**
     * With the box unchecked, an alert is shown if the fragment is attached to an activity, and
     * submitSignUp is still called with acceptToS false; with the box checked, only the submit
     * call runs.
     */
    private fun submitForm() {
        // Validate for TOS before calling VM function
        binding.tosCheckBox.isChecked.also { isChecked ->

            if (!isChecked) {
                activity?.let {
                    DoshAlertModalFragment.Builder()
                        .setImageRes(R.drawable.dosh_alert_octagon)
                        .setMessage(getString(R.string.on_boarding_complete_account_tos_error))
                        .setPrimaryButton(getString(com.solsaren.client.R.string.dosh_ok))
                        .show(it)
                }
            }

            formViewModel.submitSignUp(
                firstName = binding.firstName.getText(),
                lastName = binding.lastName.getText(),
                emailAddress = binding.emailAddress.getText(),
                password = binding.password.getText(),
                referralCode = binding.referralCode.getText(),
                acceptToS = isChecked
            )
        }
    }

    private fun updateValidationUi() {
        // Nothing is rendered until the LiveData holds a value. For each name and email field, a
        // status other than VALID or INVALID leaves that field as it was.
        formViewModel.uiModelLiveData.value?.let { uiModel ->
            when (uiModel.firstNameState.status) {
                // Valid First Name
                ValidationState.VALID -> binding.firstName.setValidState()

                // Invalid First Name
                ValidationState.INVALID -> binding.firstName.setInvalidState(getString(R.string.invalid_first_name))

                else -> noOp()
            }

            when (uiModel.lastNameState.status) {
                // Valid Last Name
                ValidationState.VALID -> binding.lastName.setValidState()

                // Invalid Last Name
                ValidationState.INVALID -> binding.lastName.setInvalidState(getString(R.string.invalid_last_name))

                else -> noOp()
            }

            when (uiModel.emailAddressState.status) {
                // Valid Email Address
                ValidationState.VALID -> binding.emailAddress.setValidState()

                // Invalid Email Address
                ValidationState.INVALID -> binding.emailAddress.setInvalidState(getString(R.string.invalid_email))

                else -> noOp()
            }

            when {
                // Invalid Password
                uiModel.passwordState.status == ValidationState.INVALID -> {
                    // Each unmet criterion adds its line followed by a newline, and the spaces
                    // line is added last with no newline. For example, a password failing only
                    // length and number gives the length line, a newline, the number line and a
                    // newline.
                    var displayText = ""
                    if (!uiModel.passwordState.meetsLength) {
                        displayText += getString(R.string.password_criteria_length)
                        displayText += "\n"
                    }

                    if (!uiModel.passwordState.hasUpperCase) {
                        displayText += getString(R.string.password_criteria_uppercase)
                        displayText += "\n"
                    }

                    if (!uiModel.passwordState.hasLowerCase) {
                        displayText += getString(R.string.password_criteria_lowercase)
                        displayText += "\n"
                    }

                    if (!uiModel.passwordState.hasNumber) {
                        displayText += getString(R.string.password_criteria_number)
                        displayText += "\n"
                    }

                    if (uiModel.passwordState.hasSpaces) {
                        displayText += getString(R.string.password_criteria_spaces)
                    }

                    binding.password.setInvalidState(displayText)
                }

                // Valid Password
                uiModel.passwordState.status == ValidationState.VALID -> binding.password.setValidState()
            }

            // Enable/Disable button based on boolean values
            binding.nextSubmitButton.isEnabled =
                when {
                    // The first failing check makes the result false; for example, four VALID
                    // fields with the box unchecked fall through to the checkbox check and give
                    // false.
                    uiModel.firstNameState.status != ValidationState.VALID -> false
                    uiModel.lastNameState.status != ValidationState.VALID -> false
                    uiModel.emailAddressState.status != ValidationState.VALID -> false
                    uiModel.passwordState.status != ValidationState.VALID -> false
                    binding.tosCheckBox.isChecked != true -> false
                    else -> true
                }

            // Loading state
            showLoading(uiModel.loading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once each time the fragment is created, before any view exists.
        formViewModel.openLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFormListeners()
        populateReferralCode()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData also delivers its current value once the view is started, so a recreated view
        // shows the existing state.
        formViewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
    }
}
