/*
 * Collects a first name, last name and phone number for a signup step and passes each edit to
 * InitialDataViewModel, both while typing and when a field loses focus. The view model's LiveData
 * states then mark each field valid or invalid, show or hide the phone disclaimer and enable the
 * submit button. Injection must run before registerViewModels in onCreate, because the lazy
 * viewModel reads viewModelFactory. setupViews must run before setupTriggers, because the phone
 * listener needs the formatter.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.initialdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.client.ui.onboarding.signup.Status
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.ui.utils.PhoneNumberFormatter
import com.solsaren.client.ui.utils.ScrollingHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.i18n.phonenumbers.Phonenumber
import kotlinx.android.synthetic.main.signup_variant_a_initial.view.*

import javax.inject.Inject

/**
 * The afterTextChanged lambdas below shadow their implicit `it` with an inner `let`, which this
 * suppression allows.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
class InitialDataFragment : BaseFragment() {

    @Inject
    lateinit var onBoardingAnalyticsService: OnBoardingAnalyticsService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, which happens in registerViewModels. Touching it before inject
     * would fail on the uninitialized viewModelFactory.
     */
    private val viewModel: InitialDataViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InitialDataViewModel::class.java)
    }

    /**
     * Null until setupViews wraps the phone field's inner editText.
     */
    private var phoneNumberFormatter: PhoneNumberFormatter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)

        // LiveData dispatches only to an owner that is at least STARTED, which comes after
        // onViewCreated. So the requireView() calls inside these observers run once the layout
        // exists.
        registerViewModels()

        onBoardingAnalyticsService.onEnterPhone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = layoutInflater.inflate(R.layout.signup_variant_a_initial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupTriggers()

        // Focuses the first name's inner editText and opens the keyboard so typing can start at
        // once.
        UiUtil.showKeyboard(requireView().firstName.findViewById<TextInputEditText>(R.id.editText))
    }

    override fun onKeyboardToggled(visible: Boolean) {
        super.onKeyboardToggled(visible)

        if (!visible) {
            // Clearing focus fires the focus-loss branches in setupTriggers, so the last typed
            // value reaches the view model with the false flag.
            activity?.currentFocus?.clearFocus()
        }
    }

    private fun setupViews() {
        phoneNumberFormatter = PhoneNumberFormatter(requireView().phoneNumber.findViewById<TextInputEditText>(R.id.editText))
    }

    private fun setupTriggers() {

        requireView().firstName?.afterTextChanged {
            it?.let {
                // Passes true for live typing, while the focus-loss path below passes false for
                // the same field. What each flag means is decided by the view model.
                viewModel.updateFirstName(it, true)
            }
        }
        requireView().firstName?.onFocusChange { visible ->
            if (visible) {
                ScrollingHelper.autoScrollTo(requireView().scrollView, requireView().firstName)
            } else {
                viewModel.updateFirstName(requireView().firstName.text, false)
            }
        }

        requireView().lastName?.afterTextChanged {
            it?.let {
                viewModel.updateLastName(it, true)
            }
        }
        requireView().lastName?.onFocusChange { visible ->
            if (visible) {
                ScrollingHelper.autoScrollTo(requireView().scrollView, requireView().lastName)
            } else {
                viewModel.updateLastName(requireView().lastName.text, false)
            }
        }

        // The formatter reports the parsed number, possibly null, on each change, using the
        // one-argument updatePhoneNumber.
        phoneNumberFormatter?.setListener(object : PhoneNumberEditText.PhoneNumberListener {
            override fun onPhoneNumberChanged(phoneNumber: Phonenumber.PhoneNumber?) {
                viewModel.updatePhoneNumber(phoneNumber)
            }
        })
        requireView().phoneNumber?.apply {
            onFocusChange { visible ->
                if (visible) {
                    ScrollingHelper.autoScrollTo(requireView().scrollView, requireView().phoneNumber)
                } else {
                    // On blur, re-sends the formatter's current number with the false flag,
                    // matching the name fields.
                    viewModel.updatePhoneNumber(phoneNumberFormatter?.phoneNumber, false)
                }
            }
        }

        requireView().nextSubmitButton?.setOnClickListener {
            viewModel.submit()
        }
    }

    private fun registerViewModels() {

        viewModel.firstNameState.observe(this) { uiState ->
            when (uiState.status) {
                Status.VALID -> requireView().firstName?.setValidState()
                Status.INVALID -> requireView().firstName?.setInvalidState(getString(R.string.invalid_first_name))
                else -> {}
            }
        }
        viewModel.lastNameState.observe(this) { uiState ->
            when (uiState.status) {
                Status.VALID -> requireView().lastName?.setValidState()
                Status.INVALID -> requireView().lastName?.setInvalidState(getString(R.string.invalid_last_name))
                else -> {}
            }
        }
        viewModel.phoneNumberState.observe(this) { uiState ->
            when (uiState.status) {
                Status.VALID -> {
                    requireView().phoneNumber?.setValidState()
                    // The disclaimer is visible only while the number is valid and hidden again on
                    // INVALID.
                    requireView().phoneNumberDisclaimer?.visible()
                }
                Status.INVALID -> {
                    requireView().phoneNumber?.setInvalidState(getString(R.string.invalid_phone_number))
                    requireView().phoneNumberDisclaimer.gone()
                }
                else -> {}
            }
        }

        viewModel.submitButtonState.observe(this) {
            // The button's enabled state mirrors the Boolean from the view model.
            requireView().nextSubmitButton.isEnabled = it
        }
    }

    override fun getMainTheme() = R.style.MainTheme

    companion object {
        /**
         * Builds the fragment with no arguments Bundle, since it needs no input.
         */
        fun newInstance(): InitialDataFragment {
            return InitialDataFragment()
        }
    }
}
