/*
 * Runs the sign-up step where the user enters an email address, a password and a referral code and
 * accepts the terms. Field edits and focus changes are passed to CompleteAccountViewModel for
 * validation, and it publishes a CompleteAccountUIModel through LiveData. Each update re-renders
 * the form through checkFormStatus, which sets field error states, enables the submit button and
 * switches the loading display. Terms and privacy link taps go to the activity-scoped
 * AuthenticationViewModel. Injection in onCreate must happen before either lazy view model is
 * first read.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.completeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.signup.SignupSpannableTextUtil
import com.solsaren.client.ui.onboarding.signup.Status
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.ui.utils.ScrollingHelper
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.signup_variant_a_complete_account.*
import javax.inject.Inject

class CompleteAccountFragment : BaseFragment() {

    companion object {
        fun newInstance(): CompleteAccountFragment = CompleteAccountFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first read and scoped to this fragment, so viewModelFactory must already be
     * injected at that point.
     */
    private val completeAccountViewModel: CompleteAccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CompleteAccountViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so it is shared with anything else using that activity as
     * owner; reading it while detached throws IllegalArgumentException.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        // Registered against the fragment's lifecycle rather than the view's, so this happens once
        // per fragment instance even if the view is recreated.
        completeAccountViewModel.uiModelLiveData.observe(this, uiModelObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.signup_variant_a_complete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTriggers()
        setupToS()
        setupReferralCode()
        // Renders the model's current value right away, so fields and the button match existing
        // state before any new update arrives.
        checkFormStatus()

        val editText = emailAddress?.findViewById<TextInputEditText>(R.id.editText)
        UiUtil.showKeyboard(editText)
    }

    private fun setupTriggers() {
        // Every text change validates with the view model's default second argument, while losing
        // focus passes false, so the two paths may be handled differently.
        emailAddress?.afterTextChanged {
            it?.let { completeAccountViewModel.validateEmailAddress(it) }
        }

        emailAddress?.onFocusChange { hasFocus: Boolean ->
            if (!hasFocus) {
                completeAccountViewModel.validateEmailAddress(emailAddress.text, false)
            } else {
                ScrollingHelper.autoScrollTo(scrollView, emailAddress)
            }
        }

        password?.afterTextChanged {
            it?.let { completeAccountViewModel.validatePassword(it) }
        }

        password?.onFocusChange { hasFocus: Boolean ->
            if (!hasFocus) {
                completeAccountViewModel.validatePassword(password.text)
            } else {
                // Unlike the email and referral fields, the scroll target is the inner edit text
                // rather than the wrapper view.
                ScrollingHelper.autoScrollTo(scrollView, password.findViewById<TextInputEditText>(R.id.editText))
            }
        }

        referralCode?.onFocusChange { hasFocus: Boolean ->
            if (hasFocus) {
                ScrollingHelper.autoScrollTo(scrollView, referralCode)
            }
        }

        // The checkbox is not part of the UI model, so toggling it re-renders directly to update
        // the button's enabled state.
        tosCheckBox?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            checkFormStatus()
        }

        nextSubmitButton?.setOnClickListener {
            submit()
        }
    }

    private fun setupToS() {
        SignupSpannableTextUtil.prepareSpannableText(tosTextView, getString(R.string.on_boarding_complete_account_tos_template), object : SignupSpannableTextUtil.SpannableLinkCallback {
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
        activity?.let {
            UiUtil.hideKeyboard(it)
        }
    }

    private fun setupReferralCode() {
        // Pre-fills the field with whatever referral code the view model already holds.
        referralCode?.setText(completeAccountViewModel.getReferralCode())
    }

    private val uiModelObserver = Observer<CompleteAccountUIModel> {
        checkFormStatus()
    }

    private fun checkFormStatus() {
        completeAccountViewModel.uiModelLiveData.value?.let {
            // Statuses other than VALID and INVALID leave the field as it is.
            when (it.emailAddressState.status) {
                Status.VALID -> emailAddress?.setValidState()
                Status.INVALID -> emailAddress?.setInvalidState(getString(R.string.invalid_email))
                else -> { /* no-op */ }
            }

            when (it.passwordState.status) {
                Status.INVALID -> {
                    // Builds one line for each unmet criterion, each ending in a newline; for
                    // example, a password missing only an uppercase letter and a number gets two
                    // lines.
                    var text = ""
                    if (!it.passwordState.meetsLength) text += "${getString(R.string.password_criteria_length)}\n"
                    if (!it.passwordState.containsUpperCase) text += "${getString(R.string.password_criteria_uppercase)}\n"
                    if (!it.passwordState.containsLowerCase) text += "${getString(R.string.password_criteria_lowercase)}\n"
                    if (!it.passwordState.containsNumber) text += "${getString(R.string.password_criteria_number)}\n"
                    password?.setInvalidState(text)
                }

                else -> {
                    // Only an explicit VALID clears the error, so other statuses keep whatever
                    // state the field last showed.
                    if (it.passwordState.status == Status.VALID) {
                        password?.setValidState()
                    }
                }
            }

            // The button needs both the model's permission and a ticked terms checkbox.
            nextSubmitButton?.isEnabled = it.submitButtonEnabled && tosCheckBox.isChecked

            updateLoadingStateLoading(it.loading)
        }
    }

    /**
     * While loading, the keyboard is hidden and the form and button are swapped for animated dots.
     * The view checks skip the swap when the fragment has no view.
     */
    private fun updateLoadingStateLoading(loading: Boolean) {
        if(loading) {
            activity?.let {
                UiUtil.hideKeyboard(it)
            }

            view?.let {
                bouncingDots?.visible()
                bouncingDots?.start()
                scrollView?.gone()
                nextSubmitButton?.gone()
            }
        } else {
            view?.let {
                bouncingDots?.gone()
                bouncingDots?.stop()
                scrollView?.visible()
                nextSubmitButton?.visible()

            }
        }
    }

    private fun submit() {
        val termsOfServiceChecked = tosCheckBox.isChecked
        if (!termsOfServiceChecked) {
            activity?.let {
                DoshAlertModalFragment
                    .Builder()
                    .setImageRes(R.drawable.alert_octagon)
                    .setMessage(getString(R.string.on_boarding_complete_account_tos_error))
                    .setPrimaryButton(getString(R.string.ok))
                    .show(it)
            }
        }

        completeAccountViewModel.submit(emailAddress.text, password.text, referralCode.text, termsOfServiceChecked)
    }

    /**
     * Supplies the theme the base fragment asks for.
     */
    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }
}
