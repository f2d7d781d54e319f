/*
 * Backs a card-linking form by turning taps and text edits into store actions and turning each new
 * store state back into LiveData for the UI. Each store update arrives through newState, which
 * maps the link-card state through LinkCardUIMapper into uiModelLiveData and picks the top-left
 * label text. formStateLiveData switches between EDIT_CARD_DETAILS and SHOW_SUBMIT as fields
 * become valid or regain focus. Field handlers dispatch only for the focused field and only when
 * the text differs from the stored card info, so the form and the store stay in step.
 */
package com.solsaren.poweredby.ui.galnerix

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import analytics.LinkCardAnalytics
import analytics.cae.CaeTracker
import com.solsaren.client.R
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.extensions.update
import dosh.core.model.UrlActionAnalytics
import dosh.core.redux.action.CVVChanged
import dosh.core.redux.action.CardTokenizationError
import dosh.core.redux.action.ExpirationDateChange
import dosh.core.redux.action.FetchCardLinkConfiguration
import dosh.core.redux.action.LinkCard
import dosh.core.redux.action.NumberChanged
import dosh.core.redux.action.OnSubmitButtonClicked
import dosh.core.redux.action.ResetAppState
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.action.ZipCodeChanged
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.LinkCardAppState
import redux.Store
import com.solsaren.client.ui.common.creditcard.CreditCardField
import com.solsaren.client.ui.common.creditcard.CreditCardFormState

open class LinkCardViewModel(
    application: Application,
    private val store: Store<out BaseAppState>,
    private val globalPreferences: IGlobalPreferences,
    val galneRixAnalyticsService: LinkCardAnalytics,
    caeAnalyticsService: CaeTracker,
    val featuresTranslator: FeatureTranslator,
    val linkCardTranslator: LinkCardTranslator,
    val travelTranslator: TravelTranslator
) : CardVaultingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {

    val uiModelLiveData = MutableLiveData<LinkCardUIModel>()
    val formStateLiveData = MutableLiveData<CreditCardFormState>()
    val topLeftLabelLiveData = MutableLiveData<String>()

    /**
     * Set on the first onNumberChanged call, so the number-entry-started event is tracked once per
     * view model instance.
     */
    private var firstNumberEntered = false

    private val linkCardUIMapper = LinkCardUIMapper(galneRixAnalyticsService)

    /**
     * Subscribing here makes this instance receive every later store state through newState; both
     * LiveData values start filled so handlers that require a UI model work before the first state
     * arrives.
     */
    init {
        store.subscribe(this)
        uiModelLiveData.value = LinkCardUIModel()
        formStateLiveData.value = CreditCardFormState.EDIT_CARD_DETAILS
    }

    private fun changeFocusedField(field: CreditCardField) {
        uiModelLiveData.update(linkCardUIMapper.selectField(field, uiModelLiveData.value))
    }

    /**
     * The mapper merges the store's link-card state into the current UI model. SHOW_SUBMIT is
     * forced only when the card info actually changed and every field is valid, so a later state
     * with the same info does not undo a return to EDIT_CARD_DETAILS made by onFocusGained.
     */
    private fun updateUIModel(state: LinkCardAppState?) {
        val uiModel = uiModelLiveData.value
        val updateUIModel = linkCardUIMapper.mapToUIModel(state, uiModel)
        if (uiModel?.cardInfo != updateUIModel.cardInfo && isAllCardInfoValid(updateUIModel)) {
            formStateLiveData.update(CreditCardFormState.SHOW_SUBMIT)
        }
        uiModelLiveData.update(updateUIModel)
        // An invalid card type dispatches ResetAppState after the invalid model has already been
        // published.
        resetAppStateIfInvalidCardType(updateUIModel)
    }

    open fun infoMessageShown() {}

    fun fetchCardLinkConfiguration() {
        store.dispatch(FetchCardLinkConfiguration)
    }

    /**
     * The saved card_link_experiment flag is read later by newState to choose the cancel label. It
     * is written only when card-link registration is enabled and the user has signed up.
     */
    fun hasBeenSeen() {
        val hasCardLinkRegistration = featuresTranslator.getFeatureAppState(store.state)?.cardLinkRegistration?.enabled ?: false
        if (hasCardLinkRegistration &&
            linkCardTranslator.getHasUserSignedUp(store.state) == true
        ) {
            globalPreferences.save(
                "card_link_experiment",
                true
            )
        }
    }

    /**
     * An empty label blocks exit; a label never set (null) still allows it.
     */
    fun isAllowedToExit() = topLeftLabelLiveData.value != ""

    override fun newState(state: BaseAppState) {
        super.newState(state)
        updateUIModel(linkCardTranslator.getLinkCardAppState(store.state))
        // The label is updated only when registration is enabled, signup has been seen and no
        // travel search is pending. Otherwise the previous value is kept.
        val cardLinkVariables = featuresTranslator.getFeatureAppState(store.state)?.cardLinkRegistration?.variables as? LinkedHashMap<*, *>
        val isGalneRixEnabled = featuresTranslator.getFeatureAppState(store.state)?.cardLinkRegistration?.enabled
        val hasSeenSignup = linkCardTranslator.getHasUserSignedUp(store.state) ?: false
        val hasPendingTravelSearch: Boolean = travelTranslator.isPendingTravelSearch(store.state) ?: false

        // The top-left label is "skip", empty or "cancel" depending on the feature's skip_button variable
        if (isGalneRixEnabled == true && hasSeenSignup && !hasPendingTravelSearch) {
            val skipButton: Boolean? = cardLinkVariables?.get("skip_button") as? Boolean
            val cardLinkExperiment = globalPreferences.get("card_link_experiment", false)
            // With the experiment flag unsaved, skip_button true gives skip and false gives an
            // empty label, which makes isAllowedToExit return false. A missing skip_button or a
            // saved flag gives cancel.
            val txt = if (skipButton != null) {
                if (!cardLinkExperiment) {
                    if (skipButton) getApplication<Application>().getString(R.string.dosh_skip) else if (cardLinkExperiment) {
                        getApplication<Application>().getString(R.string.dosh_cancel)
                    } else {
                        ""
                    }
                } else getApplication<Application>().getString(R.string.dosh_cancel)
            } else getApplication<Application>().getString(R.string.dosh_cancel)
            topLeftLabelLiveData.update(txt)
        }
    }

    open fun onCardLinked(activity: FragmentActivity) {}

    /**
     * Only the focused CVV field with a new value dispatches.
     */
    fun onCVVChanged(cvv: String) {
        uiModelLiveData.value?.let {
            if (it.focusedField == CreditCardField.CVV && cvv != it.cardInfo.cvv) {
                store.dispatch(CVVChanged(cvv))
            }
        }
    }

    fun onCardSubmitted(cardNonce: String) {
        store.dispatch(LinkCard(cardNonce))
    }

    fun onCardTokenizationError(e: Exception) {
        store.dispatch(CardTokenizationError(e))
    }

    /**
     * Deleting from an already empty field moves focus to the field the mapper reports as coming
     * before the current one.
     */
    fun onDeleteClicked(value: String) {
        uiModelLiveData.value?.let {
            if (value.isEmpty()) {
                changeFocusedField(linkCardUIMapper.getBackField(it.focusedField))
            }
        }
    }

    fun onExpirationDateChanged(expiration: String) {
        uiModelLiveData.value?.let {
            if (it.focusedField == CreditCardField.EXPIRATION_DATE && expiration != it.cardInfo.expDate) {
                store.dispatch(ExpirationDateChange(expiration))
            }
        }
    }

    /**
     * Any focus change sends the form back to editing, which hides submit until updateUIModel or
     * onNextFieldClicked shows it again.
     */
    fun onFocusGained(field: CreditCardField) {
        uiModelLiveData.value?.let {
            if (field != it.focusedField) {
                changeFocusedField(field)
            }
            if (formStateLiveData.value == CreditCardFormState.SHOW_SUBMIT) {
                formStateLiveData.update(CreditCardFormState.EDIT_CARD_DETAILS)
            }
        }
    }

    // Returns false only when there is no UI model or focus moved on to the next invalid field
    fun onNextFieldClicked(): Boolean {
        uiModelLiveData.value?.let {
            if (isAllCardInfoValid(it)) {
                // When every field is valid, focus on NUMBER or CVV moves to EXPIRATION_DATE
                // before submit is shown. Focus on other fields stays put.
                if (it.focusedField == CreditCardField.NUMBER || it.focusedField == CreditCardField.CVV) {
                    changeFocusedField(CreditCardField.EXPIRATION_DATE)
                }
                formStateLiveData.update(CreditCardFormState.SHOW_SUBMIT)
                return true
            } else {
                if (isCurrentFieldValid(it)) {
                    linkCardUIMapper.findNextInvalidField(it)?.let { invalidField ->
                        changeFocusedField(invalidField)
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    fun onNumberChanged(number: String) {
        uiModelLiveData.value?.let {
            if (!firstNumberEntered) {
                firstNumberEntered = true
                galneRixAnalyticsService.trackAddCardNumberEntryStarted()
            }
            if (it.focusedField == CreditCardField.NUMBER && number != it.cardInfo.number) {
                store.dispatch(NumberChanged(number))
            }
        }
    }

    fun onSubmitButtonClicked() {
        store.dispatch(OnSubmitButtonClicked())
    }

    fun onZipCodeChanged(zipCode: String) {
        uiModelLiveData.value?.let {
            if (it.focusedField == CreditCardField.ZIP_CODE && zipCode != it.cardInfo.zipCode) {
                store.dispatch(ZipCodeChanged(zipCode))
            }
        }
    }

    /**
     * The form goes back to editing before the reset is dispatched.
     */
    fun resetAppState() {
        formStateLiveData.update(CreditCardFormState.EDIT_CARD_DETAILS)
        store.dispatch(ResetAppState())
    }

    fun resetAppStateIfInvalidCardType(uiModel: LinkCardUIModel) {
        if (!uiModel.isValidCardType) { store.dispatch(ResetAppState()) }
    }

    /**
     * A null analytics value dispatches nothing.
     */
    fun track(analytics: UrlActionAnalytics?) {
        if (analytics != null) {
            store.dispatch(UrlAnalyticsAction.Track(analytics))
        }
    }

    companion object {
        @VisibleForTesting
        fun isAllCardInfoValid(uiModel: LinkCardUIModel): Boolean {
            return uiModel.validNumber &&
                uiModel.isValidCardType &&
                uiModel.validExpirationDate &&
                uiModel.validCVV &&
                uiModel.validZipCode
        }

        @VisibleForTesting
        fun isCurrentFieldValid(uiModel: LinkCardUIModel): Boolean {
            return when (uiModel.focusedField) {
                CreditCardField.NUMBER -> uiModel.validNumber
                CreditCardField.EXPIRATION_DATE -> uiModel.validExpirationDate
                CreditCardField.CVV -> uiModel.validCVV
                CreditCardField.ZIP_CODE -> uiModel.validZipCode
                else -> true
            }
        }
    }
}
