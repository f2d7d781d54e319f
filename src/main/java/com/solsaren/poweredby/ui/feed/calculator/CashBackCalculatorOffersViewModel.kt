/*
 * Keeps the offers modal's title and rows in step with the redux store. The view model subscribes
 * in init and unsubscribes in onCleared. On each state it receives, it looks up the feed entry for
 * the current deep link and turns that entry's calculator state into list wrappers. A selection
 * goes back to the store as a dispatched action carrying the same deep link.
 */
package com.solsaren.poweredby.ui.feed.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.FeedAnalyticsTracker
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CashBackCalculatorAppState
import redux.Store
import redux.StoreSubscriber

internal class CashBackCalculatorOffersViewModel(
    private val store: Store<out BaseAppState>,
    private val feedTranslator: FeedTranslator,
    private val feedAnalyticsService: FeedAnalyticsTracker
) : ViewModel(), StoreSubscriber<BaseAppState> {
    val title = MutableLiveData<String>()
    val adapterItems = MutableLiveData<List<CashBackCalculatorOffersWrapper>>()

    init {
        store.subscribe(this)
    }

    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
        set(value) {
            field = value
            newState(store.state)
        }

    override fun newState(state: BaseAppState) {
        feedActionDeepLink?.let {
            val card = feedTranslator.getFeedEntryByAction(
                state = state,
                action = it
            ) ?: return

            updateLiveData(card.cashBackCalculatorAppState)
        }
    }

    private fun updateLiveData(appState: CashBackCalculatorAppState) {
        title.update(appState.title)

        adapterItems.update(
            appState.allOffers.map { offer ->
                CashBackCalculatorOffersWrapper.Offer(
                    offer = offer,
                    isSelected = offer.id == appState.selectedOffer?.id
                )
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun onOfferSelected(offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer) {
        // Without a deep link, nothing is tracked or dispatched, because the dispatched action has
        // to carry the link.
        feedActionDeepLink?.let {
            feedAnalyticsService.trackCashBackCalculatorOfferSelected(offer.id, offer.title)
            store.dispatch(FeedAction.CashBackCalculatorOfferSelected(offer, it))
        }
    }
}
