/*
 * Feeds the welcome offer modal from a redux store. It builds the modal's UI model once, from the
 * main feed's welcome offer section, and then copies the loading, error and dismiss flags from the
 * welcome offer state on every store update. Within this class only init builds the UI model, so
 * later feed changes do not reach it. Activating an offer, handling an error, showing the modal
 * and resetting are each sent to the store as a WelcomeOfferAction. The subscription opened in
 * init is closed in onCleared.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.app.Application
import android.text.style.URLSpan
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.update
import dosh.core.model.Section
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.redux.action.WelcomeOfferAction
import dosh.core.redux.appstate.BaseAppState
import redux.StoreSubscriber
import redux.Store

class WelcomeOfferViewModel(
        application: Application,
        private val store: Store<out BaseAppState>,
        private val feedTranslator: FeedTranslator,
        private val deepLinkManager: DeepLinkManager
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    /**
     * Uses the button's action when it is already a WelcomeOffer action; otherwise it parses the
     * first link in the sub text's HTML. It returns null when neither applies, and when the HTML
     * has no link the parser receives an empty URL.
     */
    private fun getDeepLinkAction(welcomeOffer: SectionContentItem.ContentFeedItemWelcomeOffer, deepLinkManager: DeepLinkManager): DeepLinkAction? {
        val buttonDeepLinkAction = welcomeOffer.buttonAction?.deepLinkAction
        return when {
            buttonDeepLinkAction is DeepLinkAction.WelcomeOffer -> buttonDeepLinkAction
            else -> welcomeOffer.subText?.htmlText?.let { htmlText ->
                val result = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Scans the whole parsed text for URLSpan links and uses only the first one.
                val spans = result.getSpans(0, result.length, URLSpan::class.java)
                val url = spans.firstOrNull()?.url ?: ""
                deepLinkManager.parse(url)
            }
        }
    }

    /**
     * Set only by updateUiModel; newState never rebuilds it.
     */
    val uiModel = MutableLiveData<WelcomeOfferModalUiModel>()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Throwable?> = MutableLiveData()
    val shouldDismiss: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Builds the UI model from the current state before subscribing, so that later updates drive
     * only the flag LiveData fields.
     */
    init {
        updateUiModel(store.state)
        store.subscribe(this)
    }

    fun activateOffer(offer: WelcomeOfferDetails) {
        // The flag is true only when a UI model exists and its feed item had a selected offer.
        store.dispatch(WelcomeOfferAction.ActivateWelcomeOffer(offer, uiModel.value?.selectedPosition != null))
    }

    override fun newState(state: BaseAppState) {
        // With no welcome offer state, all three flags keep their previous values.
        val welcomeOfferAppState = feedTranslator.getWelcomeOfferAppState(state) ?: return
        loading.update(welcomeOfferAppState.loading)
        error.update(welcomeOfferAppState.error)
        shouldDismiss.update(welcomeOfferAppState.shouldDismiss)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun onErrorHandled() {
        store.dispatch(WelcomeOfferAction.ActivateWelcomeOfferErrorHandled)
    }

    fun onModalShown() {
        store.dispatch(WelcomeOfferAction.ModalShown)
    }

    fun reset() {
        store.dispatch(WelcomeOfferAction.Reset)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateUiModel(state: BaseAppState) {
        // Each missing piece (no feed state, no matching section, no items) returns early and
        // leaves the current UI model unchanged.
        val feedAppState = feedTranslator.getFeedAppState(state)?:return
        val mainFeed = feedAppState.getFeedEntryByAction(DeepLinkAction.FeedNavigation.MAIN_FEED)

        // Only each section's first content item is checked, so a welcome offer placed later in a
        // section is not found.
        val section = mainFeed?.pagedData?.items?.find {
            it.content?.items?.firstOrNull() is SectionContentItem.ContentFeedItemWelcomeOffer
        }

        val items = section?.content?.items ?: return

        val welcomeOffer = items.filterIsInstance<SectionContentItem.ContentFeedItemWelcomeOffer>().firstOrNull() ?: return

        // Any action other than a WelcomeOffer is dropped here, so the title, description and
        // button text fall back to empty strings.
        val deepLinkAction = getDeepLinkAction(welcomeOffer, deepLinkManager) as? DeepLinkAction.WelcomeOffer
        // selectedPosition is the selected offer's index in offers, for example 2 for the third
        // offer. It is -1 if that offer is not in the list and null if none is selected. Only
        // timed sections supply an expiration.
        val uiModel = WelcomeOfferModalUiModel(
                title = deepLinkAction?.title ?: "",
                description = deepLinkAction?.subtitle ?: "",
                buttonText = deepLinkAction?.button ?: "",
                expiration = (section as? Section.Timed)?.expiration,
                offers = welcomeOffer.offers,
                selectedPosition = welcomeOffer.selectedOffer?.let { welcomeOffer.offers.indexOf(it) }
        )
        this.uiModel.update(uiModel)
    }
}
