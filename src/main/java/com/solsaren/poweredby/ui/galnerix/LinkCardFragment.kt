/*
 * Runs a modal form for linking a payment card, built from four fields (number, expiration, CVV
 * and zip code). Each field sends its edits, focus gains, delete keys and next/done actions to
 * LinkCardViewModel, and the fragment redraws itself from three LiveData streams. The uiModel
 * observer is the main render path: it sets the loading state, raises errors, reacts to link
 * responses and alerts, and then rewrites field text, the preview image, focus and the number
 * length. Shown alert modals are kept in alertModalCallback so the fragment's AlertModalCallback
 * overrides reach them. onResume replaces the window's soft input mode and onPause restores the
 * saved mode.
 */
package com.solsaren.poweredby.ui.galnerix

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment.AlertModalCallback
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment.DrawableDelegate
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.alerts.delegators.SecurityLockDrawableDelegate
import com.solsaren.poweredby.ui.common.extensions.*
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonContainerStyle
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import com.solsaren.client.ui.util.UiUtil
import dosh.core.extensions.isSDK
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.CardLinkConfiguration
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.CardModel
import dosh.core.model.UrlActionAnalytics
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme
import errors.ErrorMessageMapper
import analytics.LinkCardAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.navigation2.TravelScreen
import com.solsaren.client.R
import app.ui.binding.GalneRixFormBinding
import com.solsaren.client.ui.common.creditcard.CreditCardField
import com.solsaren.client.ui.common.creditcard.CreditCardFormState

/**
 * Abstract, so it is used only through subclasses. The factory is only used when linkCardViewModel
 * is first read.
 */
abstract class LinkCardFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    var stateAnalyticsService: StateAnalyticsService,
    var galneRixAnalyticsService: LinkCardAnalytics
) : ModalFragment<GalneRixFormBinding>(), AlertModalCallback {
    override fun getContentLayout(): Int = R.layout.dosh_fragment_link_card
    /**
     * The view model is scoped to this fragment and built by viewModelFactory on first access, so
     * it outlives view re-creation within the same fragment.
     */
    protected val linkCardViewModel: LinkCardViewModel by viewModels { viewModelFactory }
    /**
     * Holds the modal that is currently shown, so the AlertModalCallback overrides below can
     * forward to it. Several dismiss listeners set it back to null; the others leave it pointing
     * at the closed modal.
     */
    protected var alertModalCallback: AlertModalCallback? = null
    /**
     * Set in onResume before the mode is overwritten, so onPause can restore it. It becomes null
     * when there is no activity or window, and onPause then restores nothing.
     */
    private var lastSoftInputSetting: Int? = 0


    /**
     * Read once from the arguments. The as? cast turns a missing argument or a value of another
     * type into null, and null compared with TRAVEL gives false.
     */
    private val isLinkedFromTravel by lazy {
        arguments?.getSerializable(ARG_LINK_CONTEXT) as? CardLinkContext == CardLinkContext.TRAVEL
    }

    
    /**
     * [android.text.TextWatcher] implements three callbacks, only require implementation of a singular callback.
     */
    abstract class AfterTextChangedWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Not needed
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Not needed
        }
    }

    /**
     * Extension visible only inside this fragment. It replaces the view's background with the
     * circular add-card drawable, and the icon is set separately in onViewCreated.
     */
    private fun ImageView.addCircularBackground() {
        background = PoweredByDoshIconFactory.getAddCardCircularBackground(context)
    }

    /**
     * The text color depends on the activated state. A field that is not activated shows the
     * yellow color, and any other field falls to the theme primary color. The entry with an empty
     * state set matches everything, so it sits after the inactive entry. setupNumberFields sets
     * isActivated to the inverse of the error flag, which is how error text turns yellow.
     */
    private fun applyCreditCardFieldStyle(editText: EditText) {
        editText.setTextColor(
            PoweredByDoshColorStateList(
                listOf(
                    PoweredByDoshColorStateList.StateDef(
                        setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.ACTIVATED, false)),
                        PoweredByDoshCommonColors.YELLOW_SPANISH
                    ),
                    PoweredByDoshColorStateList.StateDef(
                        setOf(),
                        PoweredByDoshTheme.getPoweredByDoshTheme(editText.context).palette.primary
                    )
                )
            ).toColorStateList()
        )
        editText.setHintTextColor(0.5f) { primary }
        editText.setTypeface(PoweredByDoshFontStyle.Bold)
        editText.setCursorColor()
    }

    /**
     * Clears only the number field. The text watcher then reports an empty number to the view
     * model, as it does for any edit.
     */
    private fun clearText() {
        binding.number.setText("")
    }

    /**
     * Uses INVISIBLE rather than GONE, so the nav bar keeps its space and the layout does not
     * shift while loading toggles.
     */
    private fun closeVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        rootBinding.navBarTitle.visibility = visibility
    }

    /**
     * Maps the model's focused field to its input view. A null model or no focused field gives
     * null, and every caller has to handle that case.
     */
    private fun getFocusedField(uiModel: LinkCardUIModel?): NonCursorMoveEditText? = when (uiModel?.focusedField) {
        CreditCardField.EXPIRATION_DATE -> binding.expiration
        CreditCardField.CVV -> binding.cvv
        CreditCardField.ZIP_CODE -> binding.zipcode
        CreditCardField.NUMBER -> binding.number
        else -> null
    }

    /**
     * The when has no else branch. A new CreditCardField value therefore stops compilation until
     * it is mapped here.
     */
    private fun getViewForField(field: CreditCardField): View = when (field) {
        CreditCardField.EXPIRATION_DATE -> binding.expiration
        CreditCardField.CVV -> binding.cvv
        CreditCardField.ZIP_CODE -> binding.zipcode
        CreditCardField.NUMBER -> binding.number
    }

    /**
     * From travel, navigation clears back to the booking form and the alert text is not used.
     * Otherwise the success screen gets the alert's title, body and button. If the navigator
     * instance is null, nothing happens.
     */
    private fun handleAddCardSuccess(basicAlert: BasicAlert) {
        if(this.isLinkedFromTravel) {
            DestinationNavigator.getInstance()?.navigate(Destination.ClearUpTo(TravelScreen.BOOKING_FORM))
        } else {
            DestinationNavigator.getInstance()?.navigate(
                Destination.CardLinkSuccess(
                    LinkCardSuccessData(
                        title = basicAlert.title,
                        message = basicAlert.body,
                        button = basicAlert.button
                    )
                )
            )
        }
    }

    /**
     * infoAlert wins when both alerts are present: the info modal opens, and the alert is handed
     * on so that dismissing the modal leads to success navigation. With only an alert, the tap is
     * tracked and navigation happens at once. With neither, nothing happens.
     */
    private fun handleAlert(uiModel: LinkCardUIModel) {
        val infoAlert = uiModel.linkCardResponse?.infoAlert
        val alert = uiModel.linkCardResponse?.alert

        when {
            infoAlert != null -> showInfoMessage(infoAlert, alert)
            alert != null -> {
                galneRixAnalyticsService.trackAddCardAddAnotherTapped()
                handleAddCardSuccess(alert)
            }
        }
    }

    /**
     * The error check comes first. An error leaves the visibility of the content and the dots as
     * it was and only shows the modal. Dismissing that modal clears the callback and sends a back
     * press to the activity.
     */
    private fun handleCardLinkConfiguration(uiModel: LinkCardUIModel) {
        val error = uiModel.cardLinkConfigurationError
        val loading = uiModel.isLoadingCardLinkConfiguration

        if (error != null) {
            // The lambda's context is the activity, while this.context is the fragment context
            // used for message lookup. If the fragment context is gone, the message is an empty
            // string.
            activity?.let { context ->
                alertModalCallback = DoshAlertModalFragment.Builder()
                    .setMessage(
                        this.context?.let { ErrorMessageMapper.getErrorMessage(it, error) } ?: ""
                    )
                    .setImageDelegate(AlertOctagonDrawableDelegate())
                    .setPrimaryButton(getString(R.string.dosh_ok))
                    .setDismissListener {
                        alertModalCallback = null
                        context.onBackPressed()
                    }
                    .show(context, true)
            }
        } else if (loading) {
            binding.linkCardLayoutContent.invisible()
            binding.bouncingDotsMain.visible()
        } else {
            binding.linkCardLayoutContent.visible()
            binding.bouncingDotsMain.gone()
        }
    }

    /**
     * Does nothing when the keyboard is reported hidden or no field is focused. Otherwise it hides
     * the keyboard through the view of the focused field.
     */
    private fun hideKeyboardIfVisible() {
        if (keyboardVisible) {
            linkCardViewModel.uiModelLiveData.value?.focusedField?.let { field ->
                hideKeyboard(getViewForField(field))
            }
        }
    }

    /**
     * Gives false when there are no arguments or the flag is absent.
     */
    private fun isLinkAnotherCard(): Boolean = arguments?.getBoolean(ARG_LINK_ANOTHER_CARD) ?: false

    /**
     * While loading, the submit button is disabled, its label is swapped for bouncing dots, the
     * keyboard is dismissed and the nav title is hidden. The nav title is the cancel control, and
     * INVISIBLE views take no clicks.
     */
    private fun isLoading(isLoading: Boolean) {
        closeVisibility(!isLoading)
        if (isLoading) {
            hideKeyboardIfVisible()
            binding.lockedAddCardButtonText.gone()
            binding.bouncingDots.visible()
            binding.lockedAddCardButton.isEnabled = false
        } else {
            binding.lockedAddCardButton.isEnabled = true
            binding.lockedAddCardButtonText.visible()
            binding.bouncingDots.gone()
        }
    }

    /**
     * Passes this fragment and the card to tokenizeCard. Success sends the nonce to
     * onCardSubmitted and failure sends the error to onCardTokenizationError, so both outcomes
     * come back as view model state rather than being handled here.
     */
    private fun linkCard(cardModel: CardModel) = linkCardViewModel
        .tokenizeCard(
            this,
            cardModel,
            { cardNonce ->
                linkCardViewModel.onCardSubmitted(cardNonce)
            },
            { error ->
                linkCardViewModel.onCardTokenizationError(error)
            }
        )

    /**
     * Needs an attached activity. When the fragment is detached, the link response is not
     * forwarded.
     */
    private fun onCardLinked() {
        activity?.let {
            linkCardViewModel.onCardLinked(it)
        }
    }

    /**
     * The image is chosen in priority order: any number or expiration error, then CVV focus, then
     * the matched card's base64 image, then the default. For example, a number error while the CVV
     * field is focused still shows the error image.
     */
    private fun setCardPreviewImage(uiModel: LinkCardUIModel) {
        val hasErrorState = uiModel.hasNumberError || uiModel.hasExpirationError
        if (hasErrorState) {
            binding.image.setImageResource(R.drawable.dosh_card_preview_error)
        } else {

            if (uiModel.focusedField == CreditCardField.CVV) {
                binding.image.setImageResource(R.drawable.dosh_card_preview_cvv)
            } else {
                // The elvis fallback runs only when cardImageBase64 is null.
                uiModel.cardInfo.match.cardImageBase64?.let {
                    binding.image.setImageBase64(it)
                } ?: binding.image.setImageResource(R.drawable.dosh_card_preview_default)
            }

        }
    }

    /**
     * Focus is applied only after the configuration has loaded without error. requestFocus and the
     * move of the cursor to the end run only when the field is not already focused, so the user's
     * cursor is not reset on every model update. The keyboard waits until the fragment is resumed.
     */
    private fun setFieldFocus(uiModel: LinkCardUIModel) {
        val field = getFocusedField(uiModel)

        if (!uiModel.isLoadingCardLinkConfiguration &&
            uiModel.cardLinkConfigurationError == null &&
            field != null
        ) {
            if (!field.hasFocus()) {
                field.requestFocus()
                field.setSelection(field.text?.length ?: 0)
            }
            whenResumed {
                showKeyboardIfHidden()
            }
        }
    }

    /**
     * Replaces the whole filter array with a single LengthFilter, so any other filter on the
     * number field is dropped. It runs on every model emission, after setupNumberFields has
     * already set the text.
     */
    private fun setNumberFieldLength(uiModel: LinkCardUIModel) =
        binding.number.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(uiModel.maxCardLength)))

    /**
     * Only focus gains are reported; focus losses are ignored.
     */
    private fun setOnFocusGained(view: TextView, field: CreditCardField) =
        view.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                linkCardViewModel.onFocusGained(field)
            }
        }

    /**
     * Next and Done both move on through the view model, and its Boolean result decides whether
     * the action is consumed. Other actions return false, so the default handling runs.
     */
    private fun setOnNextClickedWatcher(editText: EditText) =
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE ->
                    linkCardViewModel.onNextFieldClicked()
                else -> false
            }
        }

    /**
     * Reacts only to key-down, so one press is reported once. The listener runs before the view
     * handles the key, so the text passed is the text before deletion. Returning false lets the
     * field delete as usual. Soft keyboards are not required to send key events, so this may not
     * fire for every delete.
     */
    private fun setFieldDeleteWatcher(editText: EditText) {
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                linkCardViewModel.onDeleteClicked(editText.text.toString())
            }
            false
        }
    }

    /**
     * Wires the CVV field in the same way as the other fields: focus, delete, next and per-edit
     * text forwarding to onCVVChanged.
     */
    private fun setupCvvField() = with(binding) {
        setOnFocusGained(cvv, CreditCardField.CVV)
        setFieldDeleteWatcher(cvv)
        setOnNextClickedWatcher(cvv)
        cvv.addTextChangedListener(object : AfterTextChangedWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    linkCardViewModel.onCVVChanged(it.toString())
                }
            }
        })
    }

    /**
     * Same wiring as the CVV field, but edits go to onExpirationDateChanged.
     */
    private fun setupExpirationDateField() = with(binding) {
        setOnFocusGained(expiration, CreditCardField.EXPIRATION_DATE)
        setFieldDeleteWatcher(expiration)
        setOnNextClickedWatcher(expiration)
        expiration.addTextChangedListener(object : AfterTextChangedWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    linkCardViewModel.onExpirationDateChanged(it.toString())
                }
            }
        })
    }

    /**
     * Same wiring, but edits go to onNumberChanged.
     */
    private fun setupNumberField() = with(binding) {
        setOnFocusGained(number, CreditCardField.NUMBER)
        setFieldDeleteWatcher(number)
        setOnNextClickedWatcher(number)
        number.addTextChangedListener(object : AfterTextChangedWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    linkCardViewModel.onNumberChanged(it.toString())
                }
            }
        })
    }


    /**
     * When the number field has focus, the other three fields are GONE and the number takes width
     * 0 with weight 100, so it fills the row. Otherwise it shrinks to a fixed 40.dp with weight 0,
     * so the other fields get the space. CVV and zip are always activated, so they never take the
     * inactive text color.
     */
    private fun setupNumberFields(uiModel: LinkCardUIModel) = with(binding) {
        val cardInfo = uiModel.cardInfo
        val params = binding.number.layoutParams as LinearLayout.LayoutParams

        val weight = if (uiModel.focusedField == CreditCardField.NUMBER) {
            expiration.visibility = View.GONE
            cvv.visibility = View.GONE
            zipcode.visibility = View.GONE
            params.width = 0
            100f
        } else {
            expiration.visibility = View.VISIBLE
            cvv.visibility = View.VISIBLE
            zipcode.visibility = View.VISIBLE
            params.width = 40.dp
            0f
        }

        params.weight = weight
        // setText fires the after-text watchers, so each model-driven update sends the same text
        // back into the view model.
        binding.number.setText(uiModel.displayNumber)
        // The params are reassigned so the changed width and weight take effect in the next layout
        // pass.
        binding.number.layoutParams = params
        binding.number.isActivated = !uiModel.hasNumberError
        binding.expiration.setText(cardInfo.expDate)
        binding.expiration.isActivated = !uiModel.hasExpirationError
        cvv.setText(cardInfo.cvv)
        cvv.isActivated = true
        zipcode.setText(cardInfo.zipCode)
        zipcode.isActivated = true
    }

    /**
     * Same wiring, but edits go to onZipCodeChanged.
     */
    private fun setupZipCodeField() = with(binding) {
        setOnFocusGained(zipcode, CreditCardField.ZIP_CODE)
        setFieldDeleteWatcher(zipcode)
        setOnNextClickedWatcher(zipcode)
        zipcode.addTextChangedListener(object : AfterTextChangedWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    linkCardViewModel.onZipCodeChanged(it.toString())
                }
            }
        })
    }

    /**
     * Returns early when detached, with nothing tracked and the message not marked as shown.
     * setShouldPopWhenDismissed(false) is passed to the modal builder. Dismissing the modal runs
     * the success handling only when a follow-up alert was given.
     */
    private fun showInfoMessage(infoAlert: BasicAlert, alert: BasicAlert?) {
        val context = activity ?: return

        galneRixAnalyticsService.trackAddCardAddAnotherTapped()

        alertModalCallback = DoshAlertModalFragment.Builder()
            .setTitle(infoAlert.title)
            .setMessage(infoAlert.body)
            .setImageDelegate(CreditCardPaymentDelegate())
            .setPrimaryButton(infoAlert.button)
            .setShouldPopWhenDismissed(false)
            .setDismissListener {
                alert?.let(::handleAddCardSuccess)
            }
            .show(context, true)

        // Called right after show, not on dismiss, so the view model learns of it before the user
        // acts.
        linkCardViewModel.infoMessageShown()
    }

    /**
     * The analytics are tracked even when no activity is attached. The keyboard is hidden after
     * the modal is built, whether or not it was shown.
     */
    private fun showInvalidCardError(alert: Alert?, analytics: UrlActionAnalytics?) {
        linkCardViewModel.track(analytics)

        val title: String
        val message: String
        val buttonText: String

        // Only a BasicAlert provides text. A null alert or any other Alert subtype falls back to
        // the invalid-card string resources.
        if (alert is BasicAlert) {
            title = alert.title
            message = alert.body
            buttonText = alert.button
        } else {
            title = getString(R.string.dosh_invalid_card)
            message = getString(R.string.dosh_invalid_card_message)
            buttonText = getString(R.string.dosh_ok)
        }

        activity?.let {
            alertModalCallback = DoshAlertModalFragment.Builder()
                .setImageDelegate(Companion.AddCardImageDelegate())
                .setTitle(title)
                .setMessage(message)
                .setPrimaryButton(buttonText) {
                    // Clearing the number sends an empty value to the view model through the
                    // watcher, so the user starts again from the number.
                    clearText()
                }
                .setDismissListener {
                    showKeyboardIfHidden()
                }
                .show(it, true)
        }

        hideKeyboardIfVisible()
    }

    /**
     * Mirrors hideKeyboardIfVisible: it shows the keyboard only when it is hidden and a field is
     * focused. It is internal, so callers in the same module can use it.
     */
    internal fun showKeyboardIfHidden() {
        if (!keyboardVisible) {
            linkCardViewModel.uiModelLiveData.value?.focusedField?.let { field ->
                UiUtil.showKeyboard(getViewForField(field))
            }
        }
    }

    private fun styleIconLabel(textView: TextView) {
        textView.setTextColor { primary }
        textView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * Records a dismiss event that matches the form state at the moment of the back press. A null
     * state or any other state records nothing.
     */
    private fun triggerBackButtonClickMetric() {
        when (linkCardViewModel.formStateLiveData.value) {
            CreditCardFormState.EDIT_CARD_DETAILS -> {
                galneRixAnalyticsService.trackAddCardEnterNumberDismiss()
            }
            CreditCardFormState.SHOW_SUBMIT -> {
                galneRixAnalyticsService.trackAddCardAgreeDismiss()
            }
            else -> {} // no-op
        }
    }

    /**
     * The edit state shows the entry fields and the security note, and hides the terms and the
     * submit button. SHOW_SUBMIT hides the keyboard, replaces the security note with the terms,
     * and shows and focuses the submit button. The viewed event is tracked on every emission of
     * either state.
     */
    private fun updateFormState(state: CreditCardFormState) = with(binding) {
        when (state) {
            CreditCardFormState.EDIT_CARD_DETAILS -> {
                galneRixAnalyticsService.trackAddCardValueViewed()
                entryFieldContainer.visibility = View.VISIBLE
                accentBar.visibility = View.VISIBLE
                securityLayout.visibility = View.VISIBLE
                tosTextView.visibility = View.GONE
                lockedAddCardButton.visibility = View.GONE
            }
            CreditCardFormState.SHOW_SUBMIT -> {
                galneRixAnalyticsService.trackAddCardAgreeViewed()
                hideKeyboardIfVisible()
                entryFieldContainer.visibility = View.VISIBLE
                accentBar.visibility = View.VISIBLE
                securityLayout.visibility = View.GONE
                tosTextView.visibility = View.VISIBLE
                // The listener removes itself after the first move, so the scroll is tracked at
                // most once each time SHOW_SUBMIT is applied. It returns false, so the text still
                // scrolls.
                tosTextView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        galneRixAnalyticsService.trackAddCardAgreeScroll()
                        tosTextView.setOnTouchListener(null)
                    }
                    false
                }
                lockedAddCardButton.visibility = View.VISIBLE
                lockedAddCardButton.requestFocus()
            }
            else -> {} // no-op
        }
    }

    /**
     * A null configuration or null terms gives a null body to setFormattedText.
     */
    private fun updateTerms(configuration: CardLinkConfiguration?) {
        binding.tosTextView.setFormattedText(configuration?.terms?.body)
    }

    override fun bindView(view: View) = GalneRixFormBinding.bind(view)

    override fun getTopLeftLabelString(): String = getString(R.string.dosh_cancel)

    // region AlertModalCallback
    override fun onAlertDismissed() {
        // The four callbacks below forward to the current modal, and do nothing when
        // alertModalCallback is null.
        alertModalCallback?.onAlertDismissed()
    }

    override fun onAlertPrimaryButtonClicked() {
        alertModalCallback?.onAlertPrimaryButtonClicked()
    }

    override fun onAlertSecondaryButtonClicked() {
        alertModalCallback?.onAlertSecondaryButtonClicked()
    }

    override fun onAlertTertiaryButtonClicked() {
        alertModalCallback?.onAlertTertiaryButtonClicked()
    }
    // endregion AlertModalCallback

    override fun onBackPressed(): Boolean {
        hideKeyboardIfVisible()
        triggerBackButtonClickMetric()
        // Returns false, so the press is not reported as consumed here.
        return false
    }

    /**
     * Image delegate for the info modal. It holds no state, but it must be Parcelable so the modal
     * can store it.
     */
    class CreditCardPaymentDelegate() : DrawableDelegate {
        override fun describeContents(): Int {
            return 0
        }

        override fun getDrawable(context: Context): Drawable? {
            return PoweredByDoshIconFactory.getCreditCardPayment(context)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single int is written so that createFromParcel has something matching to read; the
            // value is discarded there.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<CreditCardPaymentDelegate> {
            override fun createFromParcel(parcel: Parcel): CreditCardPaymentDelegate {
                parcel.readInt()
                return CreditCardPaymentDelegate()
            }

            override fun newArray(size: Int): Array<CreditCardPaymentDelegate?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreditCardPaymentDelegate> = Creator()
        }
    }

    override fun onDestroy() {
        // Runs before the superclass teardown.
        linkCardViewModel.hasBeenSeen()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Puts back the mode captured in onResume.
        lastSoftInputSetting?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onResume() {
        super.onResume()
        stateAnalyticsService.trackAddCardAlert()

        // The current mode is captured before it is overwritten; otherwise onPause would restore
        // ADJUST_RESIZE itself.
        lastSoftInputSetting = activity?.window?.attributes?.softInputMode

        // ADJUST_RESIZE makes the window shrink for the keyboard, so the form stays visible above
        // it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onSlideInFinished() {
        super.onSlideInFinished()
        // When linking another card no configuration is fetched, so no loading state holds back
        // focus. The keyboard opens once the slide-in ends.
        if (isLinkAnotherCard()) {
            showKeyboardIfHidden()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            applyCreditCardFieldStyle(number)
            applyCreditCardFieldStyle(expiration)
            applyCreditCardFieldStyle(cvv)
            applyCreditCardFieldStyle(zipcode)

            paymentIcon.addCircularBackground()
            paymentIcon.setImageDrawable(PoweredByDoshIconFactory.getCardLinkPayment(paymentIcon.context))
            bankIcon.addCircularBackground()
            bankIcon.setImageDrawable(PoweredByDoshIconFactory.getCreditCardLock(bankIcon.context))
            mobileShoppingBag.addCircularBackground()
            mobileShoppingBag.setImageDrawable(PoweredByDoshIconFactory.getMobileShoppingBag(mobileShoppingBag.context))

            styleIconLabel(addACardText)
            styleIconLabel(text2)
            styleIconLabel(text3)

            plaidValidationErrorText.setTypeface(PoweredByDoshFontStyle.Bold)

            securitySafetyLayout.setTypeface(PoweredByDoshFontStyle.Medium)

            tosTextView.setTextColor { mediumGray }
            tosTextView.setTypeface(PoweredByDoshFontStyle.Medium)

            addCardAndAgree.setTypeface(PoweredByDoshFontStyle.Medium)

            lockedAddCardButton.applyStyle(PrimaryButtonContainerStyle)

            // The circle is 30.dp square. In SDK builds it uses the theme primary color, otherwise
            // a fixed green.
            circleIcon.setImageDrawable(PoweredByDoshIconFactory.getCircle(if(isSDK()) PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.primary else PoweredByDoshCommonColors.LIGHT_GREEN, 30.dp, 30.dp))
        }

        // View model state is reset each time the view is created. The configuration is fetched
        // only when this is not a link-another-card flow.
        linkCardViewModel.resetAppState()
        if (!isLinkAnotherCard()) {
            linkCardViewModel.fetchCardLinkConfiguration()
        }
        // getLinkContext gives NORMAL when the argument is missing, so only an explicit TRAVEL
        // context swaps the payment icon and the label text.
        if (getLinkContext(arguments) == CardLinkContext.TRAVEL) {
            with(binding) {
                paymentIcon.setImageResource(R.drawable.dosh_travel_payment_icon)
                text2.text = getString(R.string.dosh_travel_card_link_text)
            }
        }

        binding.securityLayout.makeItFocusable()
        // Captures the focused field before hiding the keyboard. On dismiss, that same field gets
        // focus back and the keyboard reopens; a null view skips both.
        binding.securityLayout.setOnClickListener {
            galneRixAnalyticsService.trackAddCardEnterNumberSecurity()
            val view = getFocusedField(linkCardViewModel.uiModelLiveData.value)
            hideKeyboard(view)

            activity?.let {
                alertModalCallback = CardSecurityModalFragment.Builder()
                    .setGalneRixAnalyticsService(galneRixAnalyticsService)
                    .setPrimaryButton(getString(R.string.dosh_close))
                    .setImageDelegate(SecurityLockDrawableDelegate())
                    .setTitle(getString(R.string.dosh_card_security_text1))
                    .setMessage(getString(R.string.dosh_linking_security_message))
                    .setDismissListener {
                        alertModalCallback = null
                        view?.apply {
                            requestFocus()
                            showKeyboardIfHidden()
                        }
                    }
                    .show(it, true)
            }
        }

        binding.lockedAddCardButton.setOnClickListener {
            // A tap does nothing until the model has cardInfo. Otherwise it tracks, tells the view
            // model, and then starts tokenization.
            linkCardViewModel.uiModelLiveData.value?.cardInfo?.let {
                galneRixAnalyticsService.trackAddCardAgreeSubmit()
                linkCardViewModel.onSubmitButtonClicked()
                linkCard(it)
            }
        }

        val sizeParam = view.context.resources.getDimensionPixelSize(R.dimen.dosh_bouncing_dots_size)
        // The theme primary color feeds the loading dots and the accent bar. bao takes that color
        // in SDK builds and a fixed green otherwise.
        val color = PoweredByDoshTheme.getPoweredByDoshTheme(view.context).palette.primary.nativeColor
        binding.bouncingDotsMain.setup(sizeParam, color)

        binding.accentBar.setBackgroundColor(color)

        val bao = if (isSDK()) color else PoweredByDoshCommonColors.LIGHT_GREEN.nativeColor

        binding.tintedIcon.setColorFilter(bao)

        setupNumberField()
        setupExpirationDateField()
        setupCvvField()
        setupZipCodeField()

        rootBinding.navBarTitle.apply {
            makeItFocusable()

            // The nav title acts as the cancel control by sending a back press to the activity.
            setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Each emission runs every step in this order. Whether an error, alert or invalid-card
        // modal appears again depends only on whether the view model keeps that field set. Fields
        // are rewritten before focus is applied, so setFieldFocus moves the cursor to the end of
        // the new text.
        linkCardViewModel.uiModelLiveData.observe(
            viewLifecycleOwner
        ) { uiModel ->
            uiModel?.let {
                isLoading(it.loading)
                it.error?.let { error ->
                    val errAlertData = ErrorAlertData(
                        true,
                        null,
                        context?.let { ctx -> ErrorMessageMapper.getErrorMessage(ctx, error) } ?: "",
                        null,
                        getString(R.string.dosh_ok),
                        null,
                        imageDelegate = AlertOctagonDrawableDelegate()
                    )
                    // The error is tracked only when it has a message, but it is shown in every
                    // case.
                    error.message?.let { message -> galneRixAnalyticsService.trackAddCardLinkedError(message) }
                    DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(errAlertData))
                }
                if (it.linkCardResponse != null) {
                    onCardLinked()
                }
                handleAlert(it)
                if (!it.isValidCardType) showInvalidCardError(it.rejectionAlert, it.rejectionAnalytics)
                updateTerms(it.cardLinkConfiguration)
                handleCardLinkConfiguration(it)
                setupNumberFields(it)
                setCardPreviewImage(it)
                setFieldFocus(it)
                setNumberFieldLength(it)
            }
        }

        // Null form states are ignored.
        linkCardViewModel.formStateLiveData.observe(viewLifecycleOwner) { formState ->
            formState?.let { updateFormState(it) }
        }

        linkCardViewModel.topLeftLabelLiveData.observe(viewLifecycleOwner) {
            // A null or blank label hides the whole nav bar, and a label with text shows it.
            if (it.isNullOrBlank()) rootBinding.navBarLayout.gone() else rootBinding.navBarLayout.visible()
            rootBinding.navBarTitle.text = it
        }

        // Insets are measured against the nav bar as the top view.
        insetsHelper.topViewForInsets = rootBinding.navBarLayout
        insetsHelper.handleInsets(view, false)

        // The base modal is set to be neither dismissable nor draggable.
        dismissable = false
        draggable = false

        // Limits the terms text height to the space left over once the layout is measured
        view.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the measurement runs on the first draw
                    // only.
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    val availableHeight = view.height

                    val navBarLayout = rootBinding.navBarLayout
                    val slidableLayout = rootBinding.slidableLayout
                    val iconsLayout = binding.iconsLayout
                    val mainContainer = binding.mainContainer
                    val entryFieldContainer = binding.entryFieldContainer
                    val lockedAddCardButton = binding.lockedAddCardButton

                    // Each margin block below adds top and bottom margins only when the params are
                    // MarginLayoutParams, and adds 0 otherwise.
                    val topHeaderHeight = navBarLayout.height + (navBarLayout.layoutParams.let {
                        when (it) {
                            is ViewGroup.MarginLayoutParams -> (it.topMargin + it.bottomMargin)
                            else -> 0
                        }
                    })

                    // Counts only the slidable layout's margins and padding, not its height.
                    val content = slidableLayout.run {
                        layoutParams.let {
                            when (it) {
                                is ViewGroup.MarginLayoutParams -> it.topMargin + it.bottomMargin
                                else -> 0
                            }
                        } + paddingTop + paddingBottom
                    }

                    val bottomHeaderHeight = iconsLayout.height + (iconsLayout.layoutParams.let {
                        when (it) {
                            is ViewGroup.MarginLayoutParams -> (it.topMargin + it.bottomMargin)
                            else -> 0
                        }
                    })

                    // Counts only the spacing around the main container, not its height.
                    val cardSpacing = mainContainer.layoutParams.let {
                        when (it) {
                            is ViewGroup.MarginLayoutParams -> (it.topMargin + it.bottomMargin)
                            else -> 0
                        }
                    }

                    val cardSize = entryFieldContainer.height + (entryFieldContainer.layoutParams.let {
                        when (it) {
                            is ViewGroup.MarginLayoutParams -> (it.topMargin + it.bottomMargin)
                            else -> 0
                        }
                    })

                    val buttonPadding = lockedAddCardButton.layoutParams.let {
                        when (it) {
                            is ViewGroup.MarginLayoutParams -> (it.topMargin + it.bottomMargin)
                            else -> 0
                        }
                    }

                    // Terms height is the view height minus every other measured piece. Example:
                    // 2000 minus nav 150, content 40, icons 340, spacing 32, card 424, and button
                    // padding 48 plus ButtonStyle.HEIGHT taken as 150, gives 2000 - 1184 = 816
                    // pixels.
                    val terms = (availableHeight - topHeaderHeight - content - bottomHeaderHeight - cardSpacing - cardSize - (buttonPadding + ButtonStyle.HEIGHT))
                    binding.tosTextView.maxHeight = terms

                    // Content setup is reported only after the terms are sized. Returning true
                    // lets this frame draw.
                    onContentSetupFinished(view)
                    return true
                }
            }
        )
    }

    companion object {
        const val ARG_LINK_ANOTHER_CARD = "linkAnotherCard"
        const val ARG_LINK_CONTEXT = "cardLinkContext"

        fun getLinkContext(arguments: Bundle?): CardLinkContext {
            // A missing key or null arguments gives NORMAL. A present value is cast straight to
            // CardLinkContext.
            return if (arguments?.containsKey(ARG_LINK_CONTEXT) == true) {
                arguments[ARG_LINK_CONTEXT] as CardLinkContext
            } else {
                CardLinkContext.NORMAL
            }
        }

        /**
         * Same stateless Parcelable pattern as CreditCardPaymentDelegate, supplying the add-card
         * image for the invalid-card modal.
         */
        class AddCardImageDelegate() : DrawableDelegate {
            override fun describeContents(): Int {
                return 0
            }

            override fun getDrawable(context: Context): Drawable? {
                return PoweredByDoshIconFactory.getCardAdd(context)
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            class Creator : Parcelable.Creator<AddCardImageDelegate> {
                override fun createFromParcel(parcel: Parcel): AddCardImageDelegate {
                    parcel.readInt()
                    return AddCardImageDelegate()
                }

                override fun newArray(size: Int): Array<AddCardImageDelegate?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AddCardImageDelegate> = Creator()
            }
        }
    }
}
