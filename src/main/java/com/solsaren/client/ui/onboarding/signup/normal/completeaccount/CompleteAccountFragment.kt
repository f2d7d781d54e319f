/*
 * Runs the account-completion form: first name, last name, email, password, an optional referral
 * code and a terms checkbox. Typing and focus changes send field text to CompleteAccountViewModel
 * for validation. Each UI model it emits re-runs checkFormStatus, which marks fields valid or
 * invalid, enables the submit button and switches between form and loading views. Injection in
 * onCreate must come before either lazy view model is read, because both build from
 * viewModelFactory. Terms and privacy links go through the activity-scoped
 * AuthenticationViewModel.
 */
package com.solsaren.client.ui.onboarding.signup.normal.completeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.ActionButton
import com.solsaren.poweredby.ui.common.BouncingDotsView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.signup.SignupSpannableTextUtil
import com.solsaren.client.ui.onboarding.signup.Status
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.ui.utils.ScrollingHelper
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class CompleteAccountFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment starts with no state of its own; field states come
         * from the view model and the referral code from getReferralCode.
         */
        fun newInstance() = CompleteAccountFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Fragment-scoped and built on first access, which happens in onCreate just after injection.
     */
    private val completeAccountViewModel: CompleteAccountViewModel by lazy {
         ViewModelProviders.of(this, viewModelFactory).get(CompleteAccountViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so any other requester on the same activity gets the same
     * instance; reading it while detached throws IllegalArgumentException.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        // Observes with the fragment's own lifecycle, so the observer is registered once per
        // fragment instance, not once per created view.
        completeAccountViewModel.uiModelLiveData.observe(this, uiModelObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.complete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTriggers()
        setupToS()
        setupReferralCode()
        // Applies the current UI model, if there is one, right away, so field states and the
        // button's enabled state match it before the next emission.
        checkFormStatus()
        // Opens the keyboard on the inner edit text of the first name field, not on the
        // DoshFormField wrapper.
        UiUtil.showKeyboard(view.findViewById<DoshFormField>(R.id.firstName)
            ?.findViewById<TextInputEditText>(R.id.editText))
    }

    /**
     * Name and email fields validate on every text change with true and again on focus loss with
     * false; password validation takes no such flag. Gaining focus scrolls the field into view
     * inside the scroll view.
     */
    private fun setupTriggers() {
        requireView().findViewById<DoshFormField>(R.id.firstName)?.afterTextChanged { text ->
            text?.let {
                completeAccountViewModel.validateFirstName(it, true)
            }
        }
        requireView().findViewById<DoshFormField>(R.id.firstName)?.onFocusChange { hasFocus ->
            if (!hasFocus) {
                completeAccountViewModel.validateFirstName(requireView().findViewById<DoshFormField>(R.id.firstName).getText(), false)
            } else {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById<DoshFormField>(R.id.firstName))
            }
        }
        requireView().findViewById<DoshFormField>(R.id.lastName)?.afterTextChanged { text ->
            text?.let {
                completeAccountViewModel.validateLastName(it, true)
            }
        }
        requireView().findViewById<DoshFormField>(R.id.lastName)?.onFocusChange { hasFocus ->
            if (!hasFocus) {
                completeAccountViewModel.validateLastName(requireView().findViewById<DoshFormField>(R.id.lastName).getText(), false)
            } else {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById<DoshFormField>(R.id.lastName))
            }
        }
        requireView().findViewById<DoshFormField>(R.id.emailAddress)?.afterTextChanged { text ->
            text?.let {
                completeAccountViewModel.validateEmailAddress(it, true)
            }
        }
        requireView().findViewById<DoshFormField>(R.id.emailAddress)?.onFocusChange { hasFocus ->
            if (!hasFocus) {
                completeAccountViewModel.validateEmailAddress(
                    requireView().findViewById<DoshFormField>(R.id.emailAddress).getText(), false)
            } else {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById<DoshFormField>(R.id.emailAddress))
            }
        }
        requireView().findViewById<DoshFormField>(R.id.password)?.afterTextChanged { text ->
            text?.let {
                completeAccountViewModel.validatePassword(it)
            }
        }
        requireView().findViewById<DoshFormField>(R.id.password)?.onFocusChange { hasFocus ->
            if (!hasFocus) {
                completeAccountViewModel.validatePassword(requireView().findViewById<DoshFormField>(R.id.password).getText())
            } else {
                val formField = requireView().findViewById<DoshFormField>(R.id.password)
                // For the password, the scroll target is the inner edit text instead of the whole
                // form field.
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), formField.findViewById<TextInputEditText>(R.id.editText))
            }
        }
        // The referral code only scrolls on focus; it is never validated and does not affect the
        // submit button.
        requireView().findViewById<DoshFormField>(R.id.referralCode)?.onFocusChange { hasFocus ->
            if (hasFocus) {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById<DoshFormField>(R.id.referralCode))
            }
        }
        // The checkbox state is not in the UI model, so toggling it calls checkFormStatus
        // directly; without this, the button's enabled state would stay stale until the next
        // emission.
        requireView().findViewById<CheckBox>(R.id.tosCheckBox)?.setOnCheckedChangeListener { _, _ -> checkFormStatus() }
        requireView().findViewById<ActionButton>(R.id.nextSubmitButton)?.setOnClickListener { submit() }

    }

    private fun setupToS() {
        // The two link callbacks hide the keyboard first, then ask the shared
        // AuthenticationViewModel to show the matching document.
        SignupSpannableTextUtil.prepareSpannableText(requireView().findViewById(R.id.tosTextView), getString(R.string.on_boarding_complete_account_tos_template), object : SignupSpannableTextUtil.SpannableLinkCallback {

            override fun termsOfServiceClicked() {
                hideKeyboard()
                authenticationViewModel.showTermsOfService()
            }

            override fun privacyPolicyClicked() {
                hideKeyboard()
                authenticationViewModel.showPrivacyPolicy()
            }

        })
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment has no activity.
        activity?.let { UiUtil.hideKeyboard(it) }
    }

    private fun setupReferralCode() {
        // Pre-fills the field with the view model's referral code when the view is created.
        requireView().findViewById<DoshFormField>(R.id.referralCode)?.setText(completeAccountViewModel.getReferralCode())
    }

    private fun submit() {
        val tosAcceptedChecked = requireView().findViewById<CheckBox>(R.id.tosCheckBox).isChecked
        // When the box is unchecked an alert is shown, but the submit call below still runs in
        // both cases and receives the flag.
        if (!tosAcceptedChecked) {
            activity?.let {
                DoshAlertModalFragment.Builder()
                            .setImageRes(R.drawable.alert_octagon)
                            .setMessage(getString(R.string.on_boarding_complete_account_tos_error))
                            .setPrimaryButton(getString(R.string.ok))
                            .show(it)
            }
        }
        // Reads the text straight from the fields at click time, not from the UI model.
        completeAccountViewModel.submit(
            requireView().findViewById<DoshFormField>(R.id.firstName).getText(),
            requireView().findViewById<DoshFormField>(R.id.lastName).getText(),
            requireView().findViewById<DoshFormField>(R.id.emailAddress).getText(),
            requireView().findViewById<DoshFormField>(R.id.password).getText(),
            requireView().findViewById<DoshFormField>(R.id.referralCode).getText(),
            tosAcceptedChecked)
    }

    /*
     * LiveData Observers
     */
    private val uiModelObserver = Observer<CompleteAccountUIModel> {
        checkFormStatus()
        }

    private fun checkFormStatus() {
        // Reads the LiveData value directly, so this works from the checkbox listener and
        // onViewCreated as well as from the observer. A null value leaves every view unchanged.
        val uiModel = completeAccountViewModel.uiModelLiveData.value
        uiModel?.let {
            // Statuses other than VALID and INVALID fall into the empty else branch and leave the
            // field's look unchanged.
            when (it.firstNameState.status) {
                Status.VALID -> requireView().findViewById<DoshFormField>(R.id.firstName)?.setValidState()
                Status.INVALID -> requireView().findViewById<DoshFormField>(R.id.firstName)?.setInvalidState(getString(R.string.invalid_first_name))
                else -> { }
            }
            when (uiModel.lastNameState.status) {
                Status.VALID -> requireView().findViewById<DoshFormField>(R.id.lastName)?.setValidState()
                Status.INVALID -> requireView().findViewById<DoshFormField>(R.id.lastName)?.setInvalidState(getString(R.string.invalid_last_name))
                else -> { }
            }
            when (uiModel.emailAddressState.status) {
                Status.VALID -> requireView().findViewById<DoshFormField>(R.id.emailAddress)?.setValidState()
                Status.INVALID -> requireView().findViewById<DoshFormField>(R.id.emailAddress)?.setInvalidState(getString(R.string.invalid_email))
                else -> { }
            }
            when (uiModel.passwordState.status) {
                Status.INVALID -> {
                    // Builds the error text from each failed criterion in a fixed order, each
                    // followed by a newline. For example, meetsLength false and containsNumber
                    // false with both case flags true gives length text, newline, number text,
                    // newline. If the status is INVALID but all four flags are true, the message
                    // is empty.
                    var message = ""
                    if (!uiModel.passwordState.meetsLength) {
                        message += getString(R.string.password_criteria_length) + "\n"
                    }
                    if ( !uiModel.passwordState.containsUpperCase) {
                        message += getString(R.string.password_criteria_uppercase) + "\n"
                    }
                    if ( !uiModel.passwordState.containsLowerCase) {
                        message += getString(R.string.password_criteria_lowercase) + "\n"
                    }
                    if ( !uiModel.passwordState.containsNumber) {
                        message += getString(R.string.password_criteria_number) + "\n"
                    }
                    requireView().findViewById<DoshFormField>(R.id.password)?.setInvalidState(message)
                }
                Status.VALID -> requireView().findViewById<DoshFormField>(R.id.password)?.setValidState()
                else -> { }
            }
            // Enabled only when all four field statuses are VALID and the checkbox is checked; the
            // referral code plays no part.
            requireView().findViewById<ActionButton>(R.id.nextSubmitButton)?.isEnabled =
                uiModel.firstNameState.status == Status.VALID
                    && uiModel.lastNameState.status == Status.VALID
                    && uiModel.emailAddressState.status == Status.VALID
                    && uiModel.passwordState.status == Status.VALID
                    && requireView().findViewById<CheckBox>(R.id.tosCheckBox).isChecked

            // Runs last, so while loading the button is hidden whatever enabled state was just
            // set.
            updateLoadingStateLoading(uiModel.loading)
        }

    }

    /**
     * Loading swaps the scroll view and button for the animated dots, and the reverse when not
     * loading. Each lookup uses view?, so every step is skipped when there is no view.
     */
    private fun updateLoadingStateLoading(loading: Boolean) {
        if (loading) {
            activity?.let {
                // The keyboard is hidden only on entering loading; leaving it does not reopen the
                // keyboard.
                UiUtil.hideKeyboard(it)
            }
            view?.findViewById<BouncingDotsView>(R.id.bouncingDots)?.visible()
            view?.findViewById<BouncingDotsView>(R.id.bouncingDots)?.start()
            view?.findViewById<ScrollView>(R.id.scrollView)?.gone()
            view?.findViewById<ActionButton>(R.id.nextSubmitButton)?.gone()
        } else {
            view?.findViewById<BouncingDotsView>(R.id.bouncingDots)?.gone()
            view?.findViewById<BouncingDotsView>(R.id.bouncingDots)?.stop()
            view?.findViewById<ScrollView>(R.id.scrollView)?.visible()
            view?.findViewById<ActionButton>(R.id.nextSubmitButton)?.visible()
        }
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

}
