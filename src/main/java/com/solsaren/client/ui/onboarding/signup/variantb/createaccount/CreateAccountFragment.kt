/*
 * Drives an account sign-up form with first name, last name, phone, email, password, referral code
 * and a terms checkbox, and validates it through a view model. Each field pushes its text into the
 * fragment-scoped view model on every keystroke and again when it loses focus. Observers then show
 * valid or error states on the fields and toggle the submit button and loading indicator.
 * Navigation to the terms, the privacy policy and back goes through a view model shared with the
 * host activity. The back press is intercepted while anything has been entered, and a confirmation
 * dialog is shown.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.ActionButton
import com.solsaren.client.ui.common.BouncingDotsView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.forms.fields.FormField
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.signup.SignupSpannableTextUtil
import com.solsaren.client.ui.onboarding.signup.Status
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.ui.utils.PhoneNumberFormatter
import com.solsaren.client.ui.utils.ScrollingHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.i18n.phonenumbers.Phonenumber

import javax.inject.Inject

/**
 * Has two view models: one scoped to this fragment for field validation and submission, and one
 * scoped to the activity for navigation. The fragment reads field values straight from the views
 * when it submits.
 */
class CreateAccountFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment with no argument bundle; the referral code comes from the view model
         * instead of arguments.
         */
        fun newInstance() : CreateAccountFragment {
            return CreateAccountFragment()
        }
    }

    @Inject
    lateinit var onBoardingAnalyticsService: OnBoardingAnalyticsService

    /**
     * Stays null until setupViews runs in onViewCreated, so every use before that point is a no-op
     * through the safe calls.
     */
    private var phoneNumberFormatter: PhoneNumberFormatter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first access, which needs viewModelFactory to be injected already; reading it
     * earlier throws because the property is lateinit.
     */
    private val createAccountViewModel: CreateAccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CreateAccountViewModel::class.java)
    }
    /**
     * Scoped to the activity, so it is the same instance that other fragments in that activity
     * get. Throws if the fragment is not attached when first read.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)

        // Must follow the inject call, because registering observers touches the lazy view model
        // and therefore the injected factory. Observers use the fragment as owner, and LiveData
        // only delivers while the owner is at least started, which is after onViewCreated, so
        // requireView inside them finds the view.
        registerViewModels()
        // Reports entry to this screen once per fragment creation, not once per view creation.
        onBoardingAnalyticsService.onEnterPhone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.signup_variant_b_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run before setupTriggers: the formatter it creates is the object the
        // phone listener gets attached to, and with a null formatter that listener would be
        // silently skipped.
        setupViews()
        setupTriggers()
        setupToS()
        setupReferralCode()

        // Targets the inner edit text of the first-name field, so focus and keyboard land on the
        // actual input and not on its wrapper.
        UiUtil.showKeyboard(view.findViewById<FormField>(R.id.firstName)?.findViewById(R.id.editText))
    }

    private fun setupViews() {
        // Wraps the phone field's inner edit text; later code reads the parsed number from this
        // formatter, not from the field's raw text.
        phoneNumberFormatter = PhoneNumberFormatter(requireView().findViewById<FormField>(R.id.phoneNumber).findViewById<TextInputEditText>(R.id.editText))
    }

    /**
     * Typing calls each update method with true and losing focus calls it with false, so the view
     * model can tell the two events apart. Gaining focus only scrolls the field into view.
     */
    private fun setupTriggers() {
        requireView().findViewById<FormField>(R.id.firstName)?.afterTextChanged {
            if (it != null) {
                createAccountViewModel.updateFirstName(it, true)
            }
        }
        requireView().findViewById<FormField>(R.id.firstName)?.onFocusChange {
            if (!it) {
                // Re-reads the field text on blur rather than reusing the last typed value, so the
                // view model receives the final content.
                createAccountViewModel.updateFirstName(requireView().findViewById<FormField>(R.id.firstName).text, false)
            } else {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById(R.id.firstName))
            }
        }

        requireView().findViewById<FormField>(R.id.lastName)?.afterTextChanged {
            if (it != null) {
                createAccountViewModel.updateLastName(it, true)
            }
        }
        requireView().findViewById<FormField>(R.id.lastName)?.onFocusChange {
            if (!it) {
                createAccountViewModel.updateLastName(requireView().findViewById<FormField>(R.id.lastName).text, false)
            } else {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById(R.id.lastName))
            }
        }

        // The phone number reaches the view model as a parsed object from the formatter, and this
        // listener uses the one-argument update.
        phoneNumberFormatter?.setListener(object: PhoneNumberEditText.PhoneNumberListener {
            override fun onPhoneNumberChanged(phoneNumber: Phonenumber.PhoneNumber?) {
                createAccountViewModel.updatePhoneNumber(phoneNumber)
            }
        })
        requireView().findViewById<FormField>(R.id.phoneNumber)?.onFocusChange {
            if (it) {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById(R.id.phoneNumber))
            } else {
                // On blur the formatter's current parsed number is sent with the false flag,
                // matching how the text fields report blur.
                createAccountViewModel.updatePhoneNumber(phoneNumberFormatter?.phoneNumber, false)
            }
        }

        requireView().findViewById<FormField>(R.id.emailAddress)?.afterTextChanged {
            if (it != null) {
                createAccountViewModel.updateEmailAddress(it, true)
            }
        }
        requireView().findViewById<FormField>(R.id.emailAddress)?.onFocusChange {
            if (!it) {
                createAccountViewModel.updateEmailAddress(requireView().findViewById<FormField>(R.id.emailAddress).text, false)
            } else {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById(R.id.emailAddress))
            }
        }

        // The password update takes no flag, so typing and blur reach the view model the same way.
        requireView().findViewById<FormField>(R.id.password)?.afterTextChanged {
            if (it != null) {
                createAccountViewModel.updatePassword(it)
            }
        }
        requireView().findViewById<FormField>(R.id.password)?.onFocusChange {
            if (!it) {
                createAccountViewModel.updatePassword(requireView().findViewById<FormField>(R.id.password).text)
            } else {
                // Scrolls to the password's inner edit text, whereas the other fields scroll to
                // the whole form field.
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById<FormField>(R.id.password).findViewById(R.id.editText))
            }
        }

        // The referral code is not pushed to the view model as it changes; its text is read only
        // at submit time.
        requireView().findViewById<FormField>(R.id.referralCode)?.onFocusChange {
            if (it) {
                ScrollingHelper.autoScrollTo(requireView().findViewById<ScrollView>(R.id.scrollView), requireView().findViewById(R.id.referralCode))
            }
        }

        // Ticking or unticking the terms box re-evaluates the submit button, because enabling it
        // depends on the box as well as on the view model state.
        requireView().findViewById<CheckBox>(R.id.tosCheckBox)?.setOnCheckedChangeListener { _, _ ->
            checkFormStatus()
        }

        requireView().findViewById<ActionButton>(R.id.nextSubmitButton)?.setOnClickListener { submit() }
    }

    private fun setupToS() {
        val tosText = requireView().findViewById<TextView>(R.id.tosTextView)
        val tosAgreement = getString(R.string.on_boarding_complete_account_tos_template)
        // Turns the terms template string into clickable text whose two link callbacks route to
        // the activity-scoped view model.
        SignupSpannableTextUtil.prepareSpannableText(tosText, tosAgreement, object : SignupSpannableTextUtil.SpannableLinkCallback {
            override fun termsOfServiceClicked() {
                // Hides the keyboard first so it is not left open over the screen being navigated
                // to.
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
        // Pre-fills the referral field from the view model; hasInput ignores this field, so a
        // pre-filled code alone never triggers the back-press dialog.
        requireView().findViewById<FormField>(R.id.referralCode)?.setText(createAccountViewModel.referralCode)
    }

    private fun submit() {
        val tosAccepted = requireView().findViewById<CheckBox>(R.id.tosCheckBox).isChecked
        // When the box is unticked, an alert with the terms error message is shown, provided the
        // fragment has an activity.
        if (!tosAccepted) {
            activity?.let {
                val dialogFragment = DoshAlertModalFragment.Builder()
                        .setImageRes(R.drawable.alert_octagon)
                        .setMessage(getString(R.string.on_boarding_complete_account_tos_error))
                        .setPrimaryButton(getString(R.string.ok))
                dialogFragment.show(it)
            }
        }

        // The terms flag goes to the view model alongside the field values; the phone is passed as
        // the formatter's parsed number, which is null if the formatter was never set.
        createAccountViewModel.submit(requireView().findViewById<FormField>(R.id.firstName).text,
                requireView().findViewById<FormField>(R.id.lastName).text,
                phoneNumberFormatter?.phoneNumber,
                requireView().findViewById<FormField>(R.id.emailAddress).text,
                requireView().findViewById<FormField>(R.id.password).text,
                requireView().findViewById<FormField>(R.id.referralCode).text,
                tosAccepted)
    }

    /**
     * Each field observer maps VALID to the valid style and INVALID to an error message. Any other
     * status leaves the field as it is.
     */
    private fun registerViewModels() {

        createAccountViewModel.firstNameState.observe(this, Observer { firstNameState ->
            when (firstNameState.status) {
                Status.VALID -> {
                    requireView().findViewById<FormField>(R.id.firstName)?.setValidState()
                }
                Status.INVALID -> requireView().findViewById<FormField>(R.id.firstName)?.setInvalidState(getString(R.string.invalid_first_name))
                else -> {}
            }
        })

        createAccountViewModel.lastNameState.observe(this, Observer { lastNameState ->
            when (lastNameState.status) {
                Status.VALID -> {
                    requireView().findViewById<FormField>(R.id.lastName)?.setValidState()
                }
                Status.INVALID -> requireView().findViewById<FormField>(R.id.lastName)?.setInvalidState(getString(R.string.invalid_last_name))
                else -> {}
            }
        })

        createAccountViewModel.phoneNumberState.observe(this, Observer { phoneNumberState ->
            when (phoneNumberState.status) {
                Status.VALID -> {
                    requireView().findViewById<FormField>(R.id.phoneNumber)?.setValidState()
                    // The phone disclaimer is visible only while the number is valid and is hidden
                    // again when it becomes invalid.
                    requireView().findViewById<TextView>(R.id.phoneNumberDisclaimer)?.visible()
                }
                Status.INVALID -> {
                    requireView().findViewById<FormField>(R.id.phoneNumber)?.setInvalidState(getString(R.string.invalid_phone_number))
                    requireView().findViewById<TextView>(R.id.phoneNumberDisclaimer).gone()
                }
                else -> {}
            }
        })

        createAccountViewModel.emailAddressState.observe(this, Observer { emailAddressState ->
            when (emailAddressState.status) {
                Status.VALID -> requireView().findViewById<FormField>(R.id.emailAddress)?.setValidState()
                Status.INVALID -> requireView().findViewById<FormField>(R.id.emailAddress)?.setInvalidState(getString(R.string.invalid_email))
                else -> {}
            }
        })

        createAccountViewModel.passwordState.observe(this, Observer { passwordState ->
            when (passwordState.status) {
                Status.VALID -> requireView().findViewById<FormField>(R.id.password)?.setValidState()
                Status.INVALID -> {
                    // Builds one line per unmet criterion, each ending in a newline. For example,
                    // failing only length and number gives the length text, a newline, the number
                    // text and a trailing newline. If every criterion is met but the status is
                    // INVALID, the message is empty.
                    var validationState = ""

                    // Length
                    if (!passwordState.meetsLength) {
                        validationState += getString(R.string.password_criteria_length) + "\n"
                    }

                    // Upper
                    if (!passwordState.containsUpperCase) {
                        validationState += getString(R.string.password_criteria_uppercase) + "\n"
                    }

                    // Lower
                    if (!passwordState.containsLowerCase) {
                        validationState += getString(R.string.password_criteria_lowercase) + "\n"
                    }

                    // Number
                    if (!passwordState.containsNumber) {
                        validationState += getString(R.string.password_criteria_number) + "\n"
                    }

                    requireView().findViewById<FormField>(R.id.password)?.setInvalidState(validationState)
                }
                else -> {}
            }
        })

        // The emitted value is ignored; checkFormStatus re-reads it together with the checkbox.
        createAccountViewModel.submitButtonState.observe(this, Observer { checkFormStatus() })

        createAccountViewModel.loadingState.observe(this, Observer { isLoading ->
            updateLoadingStateLoading(isLoading)
        })
    }

    private fun checkFormStatus() {
        // A null value (nothing emitted yet) counts as false, so the button stays disabled until
        // the view model reports the form ready.
        val value = createAccountViewModel.submitButtonState.value == true
        // Both conditions are needed: the form must be ready and the terms box ticked, so either
        // source changing can disable the button.
        requireView().findViewById<ActionButton>(R.id.nextSubmitButton).isEnabled = value && requireView().findViewById<CheckBox>(R.id.tosCheckBox)?.isChecked == true
    }

    /**
     * While loading, the form and button are swapped for the bouncing dots and the keyboard is
     * closed; when loading ends this is reversed. The view changes are skipped when there is no
     * view.
     */
    private fun updateLoadingStateLoading(loading: Boolean) {
        if (loading) {
            activity?.let {
                UiUtil.hideKeyboard(it)
            }
            view?.let {
                requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.visible()
                requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.start()
                requireView().findViewById<ScrollView>(R.id.scrollView)?.gone()

                requireView().findViewById<ActionButton>(R.id.nextSubmitButton)?.gone()
            }
        } else {
            view?.let {
                requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.gone()
                requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.stop()
                requireView().findViewById<ScrollView>(R.id.scrollView)?.visible()

                requireView().findViewById<ActionButton>(R.id.nextSubmitButton)?.visible()
            }
        }
    }

    /**
     * Returns true after showing the confirmation dialog when anything has been entered; with
     * empty input it returns false and shows nothing.
     */
    override fun onBackPressed(): Boolean {
        if (hasInput()) {
            checkUserAboutResetFlow()
            return true
        }
        return false
    }

    /**
     * Checks the fields in order and stops at the first one with non-empty text. A ticked terms
     * box alone also counts as input.
     */
    private fun hasInput(): Boolean {
        val firstNameText = requireView().findViewById<FormField>(R.id.firstName)
        if (firstNameText != null && firstNameText.text != null && firstNameText.text!!.isNotEmpty()) {
            return true
        }
        val lastNameText = requireView().findViewById<FormField>(R.id.lastName)
        if (lastNameText != null && lastNameText.text != null && lastNameText.text!!.isNotEmpty()) {
            return true
        }

        val phoneNumberText = requireView().findViewById<FormField>(R.id.phoneNumber)
        if (phoneNumberText != null && phoneNumberText.text != null && phoneNumberText.text!!.isNotEmpty()) {
            return true
        }

        val emailAddressText = requireView().findViewById<FormField>(R.id.emailAddress)
        if (emailAddressText != null && emailAddressText.text != null && emailAddressText.text!!.isNotEmpty()) {
            return true
        }

        val passwordText = requireView().findViewById<FormField>(R.id.password)
        if (passwordText != null && passwordText.text != null && passwordText.text!!.isNotEmpty()) {
            return true
        }

        val tosCheckBox = requireView().findViewById<CheckBox>(R.id.tosCheckBox)
        if (tosCheckBox != null && tosCheckBox.isChecked) {
            return true
        }

        return false
    }

    private fun checkUserAboutResetFlow() {
        activity?.let {
            // The dialog cannot be dismissed. The primary button has no action attached here,
            // while the secondary button leaves the flow.
            val dialogFragment = DoshAlertModalFragment.Builder()
                .setImageRes(R.drawable.alert_octagon)
                .setTitle(getString(R.string.account_creation_cancel_title))
                .setMessage(getString(R.string.account_creation_cancel_message))
                .setPrimaryButton(getString(R.string.account_creation_cancel_primary_button))
                .setSecondaryButton(getString(R.string.account_creation_cancel_outer_button)) {
                    // Cancels the sign-up in the fragment's view model before asking the
                    // activity-scoped view model to navigate back.
                    createAccountViewModel.cancel()
                    authenticationViewModel.back()
                }
                .setIsDismissible(false)
            dialogFragment.show(it)
        }
    }

    /**
     * Supplies the theme resource this fragment asks for through the base class.
     */
    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

}
