/*
 * Shows a card entry form in a modal and sends every text change, focus gain, delete key and
 * next/done action of its four card fields to LinkCardViewModel. It redraws the form from the view
 * model's UI model and form state. On submit it tokenizes the card through BraintreeController and
 * hands the nonce or the error back to the view model. When a later UI model carries a link
 * response, the fragment records analytics, refreshes the accounts list and tells the parent flow
 * through Callback. Injection in onCreate must come before the lazy view model is first read in
 * onViewCreated.
 */
package com.solsaren.client.ui.main.cards

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.GalneRixAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.braintree.BraintreeController
import com.solsaren.client.controllers.AccountsController
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.CardLinkContext
import com.solsaren.client.model.DoshCardType
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.creditcard.CreditCardField
import com.solsaren.client.ui.common.creditcard.CreditCardFormState
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.modals.ModalFragment
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment
import com.solsaren.client.ui.main.system.SystemWizardManager
import com.solsaren.client.ui.util.UiUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The card entry screen of the Plaid link flow. It renders [LinkCardViewModel]'s model, tokenizes the entered card
 * through [BraintreeController] and reports the result to its parent [PlaidLinkFlowFragment] through [Callback].
 */
class LinkCardFragment : ModalFragment() {

    @Inject
    lateinit var systemWizardManager: SystemWizardManager
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var errorHandler: UiErrorHandler
    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService
    @Inject
    lateinit var accountsController: AccountsController
    @Inject
    lateinit var braintreeController: BraintreeController
    @Inject
    lateinit var galneRixAnalyticsService: GalneRixAnalyticsService
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var authenticationController: AuthenticationController

    /**
     * Implemented by the parent flow. Both methods receive wasVenmoOrPaypal, so the flow can tell
     * a Venmo or PayPal link from a plain card link.
     */
    interface Callback {
        fun showSuccessMessage(alert: BasicAlert, wasVenmoOrPaypal: Boolean)

        fun onBack(wasVenmoOrPaypal: Boolean)
    }

    /**
     * Lazy, so the factory is read only after injection in onCreate.
     */
    private val linkCardViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(LinkCardViewModel::class.java) }
    /**
     * Null when there are no arguments or no account under the key. It is passed unchanged to
     * onNumberChanged and onCardSubmitted.
     */
    private val plaidAccount by lazy { arguments?.getParcelable<PlaidFinancialAccount>(ARG_PLAID_ACCOUNT) }
    /**
     * The safe cast turns a missing or differently typed value into null.
     */
    private val expectedCardType by lazy { arguments?.getSerializable(ARG_EXPECTED_CARD_TYPE) as? DoshCardType }
    /**
     * True only for VENMO or PAYPAL. A null expectedCardType gives false.
     */
    private val wasVenmoOrPaypal: Boolean
        get() = expectedCardType == DoshCardType.VENMO || expectedCardType == DoshCardType.PAYPAL

    /**
     * Set in onViewCreated. It stays null when the parent is not a PlaidLinkFlowFragment, and then
     * success and back are not forwarded anywhere.
     */
    private var callback: Callback? = null
    /**
     * Counts each distinct error object that render handles. The count is sent with
     * trackCardLinkAppForm on success and on back.
     */
    private var failedAttempts = 0
    /**
     * The model keeps its error and response until the store is reset, so each one is handled once.
     */
    private var handledError: Throwable? = null
    /**
     * True while the invalid card dialog is open; the dialog's dismiss listener clears it. Without
     * this flag, every render with an invalid card type would open another dialog.
     */
    private var invalidCardShown = false

    override fun getContentLayout(): Int = R.layout.dosh_fragment_link_card

    override fun getTopLeftLabelString(): String = getString(R.string.dosh_cancel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on each view creation, so a recreated view picks up the parent's current callback.
        callback = (parentFragment as? PlaidLinkFlowFragment)?.linkCardCallback
        galneRixAnalyticsService.addCardEnterNumberViewed()

        // getLinkContext falls back to NORMAL, so only an explicit TRAVEL context swaps the icon
        // and the text.
        if (getLinkContext(arguments) == CardLinkContext.TRAVEL) {
            view.findViewById<ImageView>(R.id.paymentIcon)?.setImageResource(R.drawable.dosh_travel_payment_icon)
            view.findViewById<TextView>(R.id.text2)?.text = getString(R.string.dosh_travel_card_link_text)
        }

        // Only the number handler receives the Plaid account and the expected card type. The other
        // three handlers pass only the text.
        setupField(field(CreditCardField.NUMBER), CreditCardField.NUMBER) { linkCardViewModel.onNumberChanged(it, plaidAccount, expectedCardType) }
        setupField(field(CreditCardField.EXPIRATION_DATE), CreditCardField.EXPIRATION_DATE) { linkCardViewModel.onExpirationDateChanged(it) }
        setupField(field(CreditCardField.CVV), CreditCardField.CVV) { linkCardViewModel.onCVVChanged(it) }
        setupField(field(CreditCardField.ZIP_CODE), CreditCardField.ZIP_CODE) { linkCardViewModel.onZipCodeChanged(it) }

        view.findViewById<View>(R.id.securityLayout)?.setOnClickListener { showCardSecurity() }
        view.findViewById<View>(R.id.lockedAddCardButton)?.setOnClickListener { submitCard() }

        // A fresh store state, so a previous link attempt does not show up in this form.
        linkCardViewModel.resetAppState()
        // Null models are skipped. Both observers are tied to viewLifecycleOwner, so they stop
        // when the view is destroyed.
        linkCardViewModel.uiModelLiveData.observe(viewLifecycleOwner, Observer { uiModel ->
            uiModel?.let { render(it) }
        })
        linkCardViewModel.formStateLiveData.observe(viewLifecycleOwner, Observer { formState ->
            formState?.let { updateFormState(it) }
        })

        onContentSetupFinished(view)
    }

    /**
     * Looks the view up through requireView, so it throws when the fragment has no view. The when
     * has no else branch, so it covers every CreditCardField value.
     */
    private fun field(field: CreditCardField): EditText = requireView().findViewById(
        when (field) {
            CreditCardField.NUMBER -> R.id.number
            CreditCardField.EXPIRATION_DATE -> R.id.expiration
            CreditCardField.CVV -> R.id.cvv
            CreditCardField.ZIP_CODE -> R.id.zipcode
        }
    )

    /**
     * Attaches four listeners to one field. Each listener reports to the view model, and the
     * result returns through uiModelLiveData.
     */
    private fun setupField(editText: EditText, field: CreditCardField, onChanged: (String) -> Unit) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                linkCardViewModel.onFocusGained(field)
            }
        }
        // Returning false lets the EditText still perform the deletion. The text sent is read
        // while the key-down event is handled, before the view acts on the key.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                linkCardViewModel.onDeleteClicked(editText.text.toString())
            }
            false
        }
        // Consumes next and done so the keyboard does not move focus itself. The view model picks
        // the next field, and render then requests focus on it.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                linkCardViewModel.onNextFieldClicked()
                true
            } else {
                false
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Text that render writes through setTextIfChanged also arrives here and goes back to
            // the view model.
            override fun afterTextChanged(s: Editable?) {
                s?.let { onChanged(it.toString()) }
            }
        })
    }

    /**
     * Steps run in this order: loading, error, link response (which returns early), invalid card
     * type, field contents, preview image, focus.
     */
    private fun render(uiModel: LinkCardUIModel) {
        val view = view ?: return
        showLoading(view, uiModel.loading)

        val error = uiModel.error
        // Compares by identity, so the same throwable seen again in later models counts once. For
        // example, one error object in three models leaves failedAttempts at 1.
        if (error != null && error !== handledError) {
            handledError = error
            failedAttempts++
            error.message?.let { galneRixAnalyticsService.addCardLinkedError(it) }
            errorHandler.handleException(activity, error)
        }

        // This branch returns before the fields are updated, so the form is not redrawn from a
        // model that carries a response.
        uiModel.linkCardResponse?.let { response ->
            galneRixAnalyticsService.addCardSuccess()
            galneRixAnalyticsService.trackCardLinkAppForm(true, failedAttempts)
            accountsController.refreshConnectedAccountsList()
            // Clears the response from the store, so it is reported once.
            linkCardViewModel.resetAppState()
            // With an info alert, the success message waits for that alert to be dismissed;
            // without one, it is sent at once.
            val infoAlert = response.infoAlert
            if (infoAlert != null) {
                showInfoMessage(infoAlert, response.alert)
            } else {
                callback?.showSuccessMessage(response.alert, wasVenmoOrPaypal)
            }
            return
        }

        // The dialog opens only when no invalid card dialog is already open.
        if (!uiModel.isValidCardType && !invalidCardShown) {
            showInvalidCardError()
        }

        val number = field(CreditCardField.NUMBER)
        // The length filter is replaced on every render. A maxCardLength of 19 stops input at 19
        // characters.
        number.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(uiModel.maxCardLength))
        // Writing the same text back dispatches nothing, since the view model ignores unchanged values.
        setTextIfChanged(number, uiModel.displayNumber)
        number.isActivated = !uiModel.hasNumberError
        // While the number field has focus, the other three fields are hidden. They show again
        // once focus moves elsewhere.
        val numberFocused = uiModel.focusedField == CreditCardField.NUMBER
        listOf(CreditCardField.EXPIRATION_DATE, CreditCardField.CVV, CreditCardField.ZIP_CODE).forEach {
            if (numberFocused) field(it).gone() else field(it).visible()
        }
        setTextIfChanged(field(CreditCardField.EXPIRATION_DATE), uiModel.cardInfo.expDate)
        field(CreditCardField.EXPIRATION_DATE).isActivated = !uiModel.hasExpirationError
        setTextIfChanged(field(CreditCardField.CVV), uiModel.cardInfo.cvv)
        // The zip code has no error flag, so its activated state is never set here.
        setTextIfChanged(field(CreditCardField.ZIP_CODE), uiModel.cardInfo.zipCode)

        view.findViewById<ImageView>(R.id.image)?.setImageResource(
            when {
                // An error preview takes priority over the CVV preview, even when the CVV field
                // has focus.
                uiModel.hasNumberError || uiModel.hasExpirationError -> R.drawable.dosh_card_preview_error
                uiModel.focusedField == CreditCardField.CVV -> R.drawable.dosh_card_preview_cvv
                else -> R.drawable.dosh_card_preview_default
            }
        )

        // Focus is left alone while loading. Otherwise the model's focused field gets focus with
        // the cursor at the end, so the text "12/2" puts the cursor at 4.
        if (!uiModel.loading) {
            val focused = field(uiModel.focusedField)
            if (!focused.hasFocus()) {
                focused.requestFocus()
                focused.setSelection(focused.text?.length ?: 0)
            }
        }
    }

    /**
     * Skipping equal text keeps the cursor where it is and keeps the TextWatcher from firing
     * again.
     */
    private fun setTextIfChanged(editText: EditText, text: String) {
        if (editText.text.toString() != text) {
            editText.setText(text)
        }
    }

    private fun showLoading(view: View, isLoading: Boolean) {
        // The add button is disabled while loading, so a second tap cannot start another
        // tokenization.
        view.findViewById<View>(R.id.lockedAddCardButton)?.isEnabled = !isLoading
        if (isLoading) {
            UiUtil.hideKeyboard(activity)
            view.findViewById<View>(R.id.lockedAddCardButtonText)?.gone()
            view.findViewById<View>(R.id.bouncingDots)?.visible()
        } else {
            view.findViewById<View>(R.id.lockedAddCardButtonText)?.visible()
            view.findViewById<View>(R.id.bouncingDots)?.gone()
        }
    }

    /**
     * Only the two states below are handled. EDIT_CARD_DETAILS shows the security link;
     * SHOW_SUBMIT swaps it for the terms and the submit button, and focuses the button.
     */
    private fun updateFormState(state: CreditCardFormState) {
        val view = view ?: return
        when (state) {
            CreditCardFormState.EDIT_CARD_DETAILS -> {
                view.findViewById<View>(R.id.securityLayout)?.visible()
                view.findViewById<View>(R.id.tosTextView)?.gone()
                view.findViewById<View>(R.id.lockedAddCardButton)?.gone()
            }
            CreditCardFormState.SHOW_SUBMIT -> {
                galneRixAnalyticsService.addCardAgreeViewed()
                UiUtil.hideKeyboard(activity)
                view.findViewById<View>(R.id.securityLayout)?.gone()
                view.findViewById<View>(R.id.tosTextView)?.visible()
                view.findViewById<View>(R.id.lockedAddCardButton)?.apply {
                    visible()
                    requestFocus()
                }
            }
        }
    }

    private fun submitCard() {
        // Does nothing until a UI model exists. Both the nonce and the error go back to the view
        // model, and render picks up the outcome.
        val cardInfo = linkCardViewModel.uiModelLiveData.value?.cardInfo ?: return
        galneRixAnalyticsService.addCardAgreeTapSubmit()
        // The view model is told about the submit before tokenization starts.
        linkCardViewModel.onSubmitButtonClicked()
        manage(braintreeController.tokenizeCard(cardInfo).subscribe(
            { cardNonce -> linkCardViewModel.onCardSubmitted(cardNonce, plaidAccount) },
            { error -> linkCardViewModel.onCardTokenizationError(error) }
        ))
    }

    private fun showCardSecurity() {
        galneRixAnalyticsService.addCardEnterNumberTapSecurity()
        // Needs an attached activity for the keyboard and the dialog; otherwise only the analytics
        // event is sent.
        activity?.let {
            UiUtil.hideKeyboard(it)
            CardSecurityDialog.Builder()
                .setTitle(getString(R.string.dosh_card_security_text1))
                .setMessage(getString(R.string.dosh_linking_security_message))
                .setPrimaryButton(getString(R.string.dosh_close))
                .show(it)
        }
    }

    private fun showInfoMessage(infoAlert: BasicAlert, alert: BasicAlert) {
        val activity = activity ?: return
        // The success screen follows once the info message is dismissed.
        DoshAlertModalFragment.Builder()
            .setTitle(infoAlert.title)
            .setMessage(infoAlert.body)
            .setPrimaryButton(infoAlert.button)
            .hideImage()
            .setDismissListener { callback?.showSuccessMessage(alert, wasVenmoOrPaypal) }
            .show(activity)
    }

    /**
     * Nothing is shown and the flag stays false when the fragment has no activity.
     */
    private fun showInvalidCardError() {
        val activity = activity ?: return
        invalidCardShown = true
        galneRixAnalyticsService.addCardInvalidCardViewed()
        UiUtil.hideKeyboard(activity)
        DoshAlertModalFragment.Builder()
            .setTitle(getString(R.string.dosh_invalid_card))
            .setMessage(getString(R.string.dosh_invalid_card_message))
            .setPrimaryButton(getString(R.string.dosh_ok)) {
                // Clearing the field goes through the TextWatcher, so onNumberChanged receives an
                // empty string.
                field(CreditCardField.NUMBER).setText("")
            }
            .hideImage()
            .setDismissListener { invalidCardShown = false }
            .show(activity)
    }

    /**
     * Back leaves the form through the callback, so the flow decides where to go next.
     */
    override fun onBackPressed(): Boolean {
        UiUtil.hideKeyboard(activity)
        // Which dismiss event is logged depends on whether the submit step was showing.
        when (linkCardViewModel.formStateLiveData.value) {
            CreditCardFormState.SHOW_SUBMIT -> galneRixAnalyticsService.addCardAgreeTapDismiss()
            else -> galneRixAnalyticsService.addCardEnterNumberTapDismiss()
        }
        galneRixAnalyticsService.trackCardLinkAppForm(false, failedAttempts)
        callback?.onBack(wasVenmoOrPaypal)
        // Returns true only when a callback exists to take the back press.
        return callback != null
    }

    companion object {
        const val ARG_PLAID_ACCOUNT = "ARG_PLAID_ACCOUNT"
        const val ARG_LINK_CONTEXT = "ARG_LINK_CONTEXT"
        const val ARG_EXPECTED_CARD_TYPE = "ARG_EXPECTED_CARD_TYPE"

        /**
         * A null linkContext is stored as NORMAL. The expected card type may be stored as null.
         */
        fun newInstance(
            plaidAccount: PlaidFinancialAccount?,
            linkContext: CardLinkContext? = null,
            expectedCardType: DoshCardType? = null
        ): LinkCardFragment {
            val fragment = LinkCardFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_PLAID_ACCOUNT, plaidAccount)
                putSerializable(ARG_LINK_CONTEXT, linkContext ?: CardLinkContext.NORMAL)
                putSerializable(ARG_EXPECTED_CARD_TYPE, expectedCardType)
            }
            return fragment
        }

        /**
         * A null bundle or a missing key gives NORMAL.
         */
        fun getLinkContext(arguments: Bundle?): CardLinkContext =
            arguments?.getSerializable(ARG_LINK_CONTEXT) as? CardLinkContext ?: CardLinkContext.NORMAL
    }
}
