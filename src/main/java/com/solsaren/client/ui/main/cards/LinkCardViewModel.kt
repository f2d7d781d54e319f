/*
 * Connects a card-linking form to a Redux store and publishes the resulting screen state through
 * two LiveData values. At construction it subscribes to the store. On every store change it maps
 * the link-card slice into a UI model, using the previous model, and decides whether the form
 * should switch to the submit state. Field callbacks from the view become store actions, and the
 * results come back through onStateChanged. Focus movement is handled locally by the mapper
 * without touching the store. The subscription is dropped in onCleared.
 */
package com.solsaren.client.ui.main.cards

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.braintreepayments.api.models.CardNonce
import com.solsaren.client.analytics.GalneRixAnalyticsService
import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.cards.CVVChanged
import com.solsaren.client.arch.redux.cards.CardTokenizationError
import com.solsaren.client.arch.redux.cards.ExpirationDateChange
import com.solsaren.client.arch.redux.cards.LinkCard
import com.solsaren.client.arch.redux.cards.LinkCardAppState
import com.solsaren.client.arch.redux.cards.NumberChanged
import com.solsaren.client.arch.redux.cards.OnSubmitButtonClicked
import com.solsaren.client.arch.redux.cards.ResetAppState
import com.solsaren.client.arch.redux.cards.ZipCodeChanged
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.DoshCardType
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.ui.common.creditcard.CreditCardField
import com.solsaren.client.ui.common.creditcard.CreditCardField.CVV
import com.solsaren.client.ui.common.creditcard.CreditCardField.EXPIRATION_DATE
import com.solsaren.client.ui.common.creditcard.CreditCardField.NUMBER
import com.solsaren.client.ui.common.creditcard.CreditCardField.ZIP_CODE
import com.solsaren.client.ui.common.creditcard.CreditCardFormState
import com.solsaren.client.ui.common.creditcard.CreditCardFormState.EDIT_CARD_DETAILS
import com.solsaren.client.ui.common.creditcard.CreditCardFormState.SHOW_SUBMIT
import javax.inject.Inject
import redux.api.Store

class LinkCardViewModel @Inject constructor(
    application: Application,
    private val store: Store<AppState>,
    galneRixAnalyticsService: GalneRixAnalyticsService
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * The mapper builds each UI model from store state plus the previous model. It also decides
     * focus navigation: previous field, selected field and next invalid field.
     */
    private val linkCardUIMapper: LinkCardUIMapper = LinkCardUIMapper(galneRixAnalyticsService)
    val uiModelLiveData = MutableLiveData<LinkCardUIModel>()
    val formStateLiveData = MutableLiveData<CreditCardFormState>()

    /**
     * Property initializers and init blocks run in declaration order, so the subscription is
     * registered before the init block seeds the LiveData. A callback arriving in between would
     * pass a null previous model to the mapper.
     */
    private val subscription = store.subscribe(this)

    /**
     * Seeds a default model and the editing state, so the handlers below do not return early on a
     * null value.
     */
    init {
        uiModelLiveData.value = LinkCardUIModel()
        formStateLiveData.value = CreditCardFormState.EDIT_CARD_DETAILS
    }

    /**
     * Fires for any store change, not only link-card ones, so updateUIModel must cope with an
     * unchanged slice.
     */
    override fun onStateChanged() {
        updateUIModel(store.state.authedAppState.linkCardAppState)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    private fun updateUIModel(state: LinkCardAppState) {
        val uiModel = linkCardUIMapper.mapToUIModel(state, uiModelLiveData.value)
        // The previous model must be read before the update below. Submit is offered only when
        // card info actually changed and is fully valid. An unrelated store change therefore
        // cannot force SHOW_SUBMIT back after onFocusGained returned the form to editing.
        val previousUiModel = uiModelLiveData.value
        if (previousUiModel?.cardInfo != uiModel.cardInfo && isAllCardInfoValid(uiModel)) {
            formStateLiveData.update(CreditCardFormState.SHOW_SUBMIT)
        }
        uiModelLiveData.update(uiModel)
        // Dispatching ResetAppState here re-enters onStateChanged with the reset slice.
        resetAppStateIfInvalidCardType(uiModel)
    }

    fun resetAppStateIfInvalidCardType(uiModel: LinkCardUIModel) {
        if (!uiModel.isValidCardType) {
            store.dispatch(ResetAppState())
        }
    }

    private fun changeFocusedField(field: CreditCardField) {
        val newUIModel = linkCardUIMapper.selectField(field, uiModelLiveData.value)
        uiModelLiveData.update(newUIModel)
    }

    fun onNumberChanged(number: String, plaidAccount: PlaidFinancialAccount?, expectedCardType: DoshCardType? = null) {
        val uiModel = uiModelLiveData.value ?: return
        val previousValue = uiModel.cardInfo.number
        // Only the focused field may dispatch. A value equal to the model's skips dispatch, which
        // drops callbacks that merely echo text set from the model, e.g. "4111" already stored.
        if (uiModel.focusedField == NUMBER && number != previousValue) {
            store.dispatch(NumberChanged(number, plaidAccount, expectedCardType))
        }
    }

    fun onExpirationDateChanged(expiration: String) {
        val uiModel = uiModelLiveData.value ?: return
        val previousValue = uiModel.cardInfo.expDate
        if (uiModel.focusedField == EXPIRATION_DATE && expiration != previousValue) {
            store.dispatch(ExpirationDateChange(expiration))
        }
    }

    fun onCVVChanged(cvv: String) {
        val uiModel = uiModelLiveData.value ?: return
        val previousValue = uiModel.cardInfo.cvv
        if (uiModel.focusedField == CVV && cvv != previousValue) {
            store.dispatch(CVVChanged(cvv))
        }
    }

    fun onZipCodeChanged(zipCode: String) {
        val uiModel = uiModelLiveData.value ?: return
        val previousValue = uiModel.cardInfo.zipCode
        if (uiModel.focusedField == ZIP_CODE && zipCode != previousValue) {
            store.dispatch(ZipCodeChanged(zipCode))
        }
    }

    /**
     * Focus moves back only when the field is already empty, e.g. backspace in a blank CVV.
     * Non-empty values are ignored here.
     */
    fun onDeleteClicked(value: String) {
        val currentUIModel = uiModelLiveData.value ?: return
        if (value.isEmpty()) {
            val backField = linkCardUIMapper.getBackField(currentUIModel.focusedField)
            changeFocusedField(backField)
        }
    }

    fun onFocusGained(field: CreditCardField) {
        val currentUIModel = uiModelLiveData.value ?: return
        if (field != currentUIModel.focusedField) {
            changeFocusedField(field)
        }
        // Any focus gain, even on the field that already has focus, leaves the submit state.
        if (formStateLiveData.value == SHOW_SUBMIT) {
            formStateLiveData.update(EDIT_CARD_DETAILS)
        }
    }

    fun resetAppState() {
        // The local form state returns to editing before the store reset is dispatched.
        formStateLiveData.update(EDIT_CARD_DETAILS)
        store.dispatch(ResetAppState())
    }

    fun onCardSubmitted(cardNonce: CardNonce, plaidAccount: PlaidFinancialAccount?) {
        store.dispatch(LinkCard(cardNonce, plaidAccount))
    }

    fun onCardTokenizationError(e: Throwable) {
        store.dispatch(CardTokenizationError(e))
    }

    fun onSubmitButtonClicked() {
        store.dispatch(OnSubmitButtonClicked())
    }

    fun onNextFieldClicked() {
        val uiModel = uiModelLiveData.value ?: return
        // If everything is valid, the submit state is shown. Otherwise focus advances only when
        // the current field is valid, jumping to the next invalid field. An invalid current field,
        // or a null result from the mapper, leaves focus unchanged.
        when {
            isAllCardInfoValid(uiModel) -> formStateLiveData.update(SHOW_SUBMIT)
            isCurrentFieldValid(uiModel) -> {
                val field = linkCardUIMapper.findNextInvalidField(uiModel)
                field?.let { changeFocusedField(it) }
            }
        }
    }

    fun onImageURLInvalid(url: String, error: String?) {
        store.dispatch(AccountsAction.ImageLoadErrorAction(url, error))
    }

    companion object {
        /**
         * Only this check includes card type alongside the four field validations.
         */
        @VisibleForTesting
        fun isAllCardInfoValid(uiModel: LinkCardUIModel): Boolean =
            uiModel.validNumber &&
                    uiModel.isValidCardType &&
                    uiModel.validExpirationDate &&
                    uiModel.validCVV &&
                    uiModel.validZipCode

        /**
         * The when over the four fields has no else branch, so every CreditCardField value must
         * have a branch here. Card type is not checked for NUMBER.
         */
        @VisibleForTesting
        fun isCurrentFieldValid(uiModel: LinkCardUIModel): Boolean =
            when (uiModel.focusedField) {
                NUMBER -> uiModel.validNumber
                EXPIRATION_DATE -> uiModel.validExpirationDate
                CVV -> uiModel.validCVV
                ZIP_CODE -> uiModel.validZipCode
            }
    }
}
