/*
 * Drives the account-completion sign-up form. Text and focus listeners send the first name, last
 * name and password to SignUpViewModel for validation. The view model publishes a
 * CompleteAccountUIModel through LiveData, and renderState redraws field errors, the submit button
 * and the loading indicator from it. The sign-up state is reset in onCreate before the view starts
 * observing in onViewCreated. The terms checkbox is not in the model, so its listener calls
 * renderState directly, and submit sends the raw field text plus the checkbox value to
 * submitSignUp.
 */
package complete.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.injection.viewmodel.BaseCompleteAccountFragment
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.extensions.gone
import dosh.core.utils.noOp
import app.deeplink2.ScrollHelper
import app.form.validation.ValidationState

class CompleteAccountFragment : BaseCompleteAccountFragment() {

    companion object {
        fun newInstance() = CompleteAccountFragment()
    }

    // Dependencies
    private val signUpViewModel by viewModels<SignUpViewModel> { viewModelFactory }

    // State
    // declare observers
    private val uiModelObserver = Observer<CompleteAccountUIModel> { uiModel -> onStateChanged(uiModel) }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept in onCreate rather than onViewCreated, so it runs once per fragment instance and a
        // recreated view keeps the view model's existing state.
        signUpViewModel.resetSignUpState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize the form
        bindFormListeners()
        // Prefills the referral field with the view model's encoded referral link; the user can
        // still edit it, and submit reads whatever text the field holds.
        fillReferralCode()

        // observe state
        signUpViewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver) // Viewmodel to Binding
    }

    // View

    private fun renderState() {
        // Reads the latest LiveData value instead of taking a parameter, so the checkbox listener
        // can call it too. Before the first model arrives it returns and leaves the form
        // untouched.
        val uiModel = signUpViewModel.uiModelLiveData.value ?: return

        // Only VALID and INVALID change a field's look; any other status leaves the field as it
        // was last rendered.
        when (uiModel.firstNameState.status) {
            ValidationState.VALID -> binding.firstName.setValidState()
            ValidationState.INVALID -> binding.firstName.setInvalidState(getString(R.string.invalid_first_name))
            else -> noOp()
        }
        when (uiModel.lastNameState.status) {
            ValidationState.VALID -> binding.lastName.setValidState()
            ValidationState.INVALID -> binding.lastName.setInvalidState(getString(R.string.invalid_last_name))
            else -> noOp()
        }

        when (uiModel.passwordState.status) {
            ValidationState.VALID -> {
                binding.password.setValidState()
            }
            ValidationState.INVALID -> {
                // Builds one message listing every unmet password criterion in a fixed order:
                // length, uppercase, lowercase, number, then spaces. For example, a password
                // failing only the uppercase and number checks yields the uppercase text and then
                // the number text, each followed by a newline.
                var validationErrorMessage = ""
                if (!uiModel.passwordState.meetsLength) {
                    validationErrorMessage += getString(R.string.password_criteria_length)
                    validationErrorMessage += "\n"
                }
                if (!uiModel.passwordState.hasUpperCase) {
                    validationErrorMessage += getString(R.string.password_criteria_uppercase)
                    validationErrorMessage += "\n"
                }
                if (!uiModel.passwordState.hasLowerCase) {
                    validationErrorMessage += getString(R.string.password_criteria_lowercase)
                    validationErrorMessage += "\n"
                }
                if (!uiModel.passwordState.hasNumber) {
                    validationErrorMessage += getString(R.string.password_criteria_number)
                    validationErrorMessage += "\n"
                }
                if (uiModel.passwordState.hasSpaces) {
                    validationErrorMessage += getString(R.string.password_criteria_spaces)
                }

                binding.password.setInvalidState(validationErrorMessage)
            }
            else -> {}
        }

        // enable or disable the next button
        val isFormValid = uiModel.firstNameState.status == ValidationState.VALID &&
            uiModel.lastNameState.status == ValidationState.VALID &&
            uiModel.passwordState.status == ValidationState.VALID &&
            binding.tosCheckBox.isChecked
        // The button is enabled only when all three fields are VALID and the terms box is checked;
        // a field in any other status keeps it disabled.
        binding.nextSubmitButton.isEnabled = isFormValid

        // show loading state
        showLoading(uiModel.loading)
    }

    private fun fillReferralCode() {
        binding.referralCode.setText(signUpViewModel.encodedReferralLink)
    }

    // Intents / Actions

    private fun bindFormListeners() {
        binding.apply {
            // Text changes validate with the flag true, while losing focus validates the field's
            // whole current text with false. Gaining focus only scrolls the field into view.
            firstName.afterTextChanged {
                if (it != null) {
                    signUpViewModel.validateFirstName(it, true)
                }
            }
            firstName.onFocusChange { hasFocus ->
                if (!hasFocus) {
                    signUpViewModel.validateFirstName(firstName.getText(), false)
                } else {
                    ScrollHelper.scrollToView(scrollView, firstName)
                }
            }
            lastName.afterTextChanged {
                if (it != null) {
                    signUpViewModel.validateLastName(it, true)
                }
            }
            lastName.onFocusChange { hasFocus ->
                if (!hasFocus) {
                    signUpViewModel.validateLastName(lastName.getText(), false)
                } else {
                    ScrollHelper.scrollToView(scrollView, lastName)
                }
            }
            // The email field is hidden, and neither renderState nor submit reads it.
            emailAddress.gone()
            password.apply {
                afterTextChanged {
                    if (it != null) {
                        signUpViewModel.validatePassword(it)
                    }
                }
                onFocusChange { hasFocus ->
                    if (!hasFocus) {
                        signUpViewModel.validatePassword(password.getText())
                    } else {
                        // Scrolls to the inner edit text rather than the password wrapper, unlike
                        // the other fields.
                        ScrollHelper.scrollToView(scrollView, password.editText)
                    }
                }
            }
            referralCode.onFocusChange { hasFocus ->
                if (hasFocus) {
                    ScrollHelper.scrollToView(scrollView, referralCode)
                }
            }
            // Checkbox state lives only in the view, so toggling it must rerender to recompute
            // whether the button is enabled.
            tosCheckBox.setOnCheckedChangeListener { _, _ ->
                renderState()
            }
            nextSubmitButton.setOnClickListener {
                submit()
            }
        }
    }

    private fun submit() {
        val isTOSChecked = binding.tosCheckBox.isChecked
        if (!isTOSChecked) {
            // Without a host activity no alert is shown.
            activity?.let {
                DoshAlertModalFragment.Builder()
                    .setImageRes(R.drawable.dosh_alert_octagon)
                    .setMessage(getString(R.string.on_boarding_complete_account_tos_error))
                    .setPrimaryButton(getString(com.solsaren.client.R.string.dosh_ok))
                    .show(it)
            }
        }
        signUpViewModel.submitSignUp(
            firstName = binding.firstName.getText(),
            lastName = binding.lastName.getText(),
            password = binding.password.getText(),
            referralCode = binding.referralCode.getText(),
            acceptToS = isTOSChecked
        )
    }

    // Observers

    private fun onStateChanged(uiModel: CompleteAccountUIModel) {
        renderState()
    }
}
