/*
 * Shows a form for linking a PayPal account, where the user types an email and a confirmation
 * email. Focus and text events on both fields send the typed text to the view model for
 * validation. The submit button and the nav bar's left control start submission or go back. The
 * fragment observes the view model's UI model for the view's lifetime and, on each emission,
 * updates the loading dialog, shows errors or success messages, marks the fields and dims or
 * restores the submit button. It also leaves the screen once the model reports completion, and
 * keyboard changes adjust the form's bottom padding.
 */
package com.solsaren.client.ui.main.paypal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.di.fragments.AddPayPalAccountUIModel
import app.di.fragments.AddPayPalAccountUIModel.ValidationStatus
import app.di.fragments.AddPayPalAccountViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.AddPayPalFormBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp

class AddPayPalAccountFragment : BaseFragment<AddPayPalFormBinding>(),
    Observer<AddPayPalAccountUIModel> {

    /**
     * Must be assigned before viewModel is first read, because the lazy viewModels delegate calls
     * this factory on first access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<AddPayPalAccountViewModel> { viewModelFactory }

    // Loading Dialog
    private val loadingDialog = LoadingDialogUtil()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.add_paypal_account, container, false)

    override fun bindView(view: View) = AddPayPalFormBinding.bind(view)

    override fun getInsetsTargetView(view: View) = binding.navBar

    /**
     * Setup behavior and click listeners for views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleViews()
        with(binding) {
            // Losing focus validates with the flag false, while typing (below) passes true; the
            // two paths differ only in that boolean.
            emailField.onFocusChange { hasFocus ->
                if (!hasFocus) viewModel.validateEmail(emailField.getText(), false)
            }
            emailField.onTextChanged {
                viewModel.validateEmail(emailField.getText(), true)
            }
            confirmationEmailField.onFocusChange { hasFocus ->
                if (!hasFocus) viewModel.validateConfirmationEmail(
                    confirmationEmailField.getText(),
                    false
                )
            }
            confirmationEmailField.onTextChanged {
                viewModel.validateConfirmationEmail(
                    confirmationEmailField.getText(),
                    true
                )
            }
            submitButton.setOnClickListener { viewModel.submit() }
            navBar.leftContainerClickListener = {
                activity?.let {
                    hideKeyboard()
                    it.onBackPressed()
                }
            }
        }
        // Using viewLifecycleOwner ties delivery to the view's lifetime, so onChanged stops
        // receiving models after the view is destroyed; the fragment itself serves as the
        // observer.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, this)
    }

    /**
     * Update views based on current [AddPayPalAccountUIModel].
     *
     * @param uiModel current [AddPayPalAccountUIModel] presented by [AddPayPalAccountViewModel].
     */
    override fun onChanged(uiModel: AddPayPalAccountUIModel?) {
        // A null model is ignored entirely.
        if (uiModel != null) {
            // The loading dialog is updated only while the fragment is attached to an activity,
            // passing the "paypal-loading" tag.
            activity?.let { activity ->
                loadingDialog.updateLoading(uiModel.loading, activity, "paypal-loading")
            }

            uiModel.error?.let { error ->
                showErrorOnModal(error)
                viewModel.unlinkPayPal()
            }

            uiModel.toast?.let { toast ->
                showSuccessMessage(toast.message)
                viewModel.disconnectPayPal()
            }

            // Field and button updates run only while a view exists, since binding refers to it.
            view?.let {
                // Any status other than VALID or INVALID leaves the field's current state
                // unchanged.
                when (uiModel.emailStatus) {
                    ValidationStatus.VALID -> binding.emailField.setValidState()
                    ValidationStatus.INVALID -> binding.emailField.setInvalidState(
                        getString(
                            R.string.paypal_email_invalid
                        )
                    )
                    else -> noOp()
                }

                when (uiModel.confirmationEmailStatus) {
                    ValidationStatus.VALID -> binding.confirmationEmailField.setValidState()
                    ValidationStatus.INVALID -> binding.confirmationEmailField.setInvalidState(getString(R.string.paypal_verification_not_match_label))
                    else -> noOp()
                }

                updateSubmitState(uiModel)
            }

            // On completion, and only while attached, the fragment navigates back and then calls
            // linkPayPal on the view model.
            if (uiModel.completed) {
                activity?.let { mutableActivity ->
                    mutableActivity.onBackPressed()
                    viewModel.linkPayPal()
                }
            }
        }
    }

    private fun styleViews() {
        binding.root.setBackgroundColor { primary }
        binding.addPayPalTitle.apply {
            setTextColor { primary }
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 18f
        }
        binding.submitButton.applyStyle(PrimaryButtonTextStyle)
    }

    private fun updateSubmitState(uiModel: AddPayPalAccountUIModel) {
        if (uiModel.isValid) {
            // This guard hides the keyboard only on the change to valid. If alpha is 0.3 and the
            // model turns valid, alpha becomes 1.0 and the keyboard hides. Later valid emissions
            // see 1.0 and do nothing.
            if (binding.submitButton.alpha != 1.0f) {
                binding.submitButton.alpha = 1.0f
                hideKeyboard()
            }
        } else {
            // An invalid form is drawn at 30% opacity. The click listener stays set, so taps still
            // call submit.
            binding.submitButton.alpha = 0.3f
        }
    }

    override fun setKeyboardVisible(visible: Boolean) {
        super.setKeyboardVisible(visible)
        // Bottom padding equals the keyboard height when the keyboard is shown and 0 when it is
        // hidden. The left, top and right padding are kept as they are.
        val keyboardHeight = if (visible) calculateKeyboardHeight() else 0
        binding.formFieldsContainer.setPadding(
            binding.formFieldsContainer.paddingLeft,
            binding.formFieldsContainer.paddingTop,
            binding.formFieldsContainer.paddingRight,
            keyboardHeight
        )
    }

    companion object
}
