/*
 * Holds the calculator's spend progress and, once editing finishes, dispatches it with the feed
 * deep link to the redux store; nothing is sent while the link is null.
 */
package com.solsaren.poweredby.ui.feed.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class CashBackCalculatorAmountViewModel(
    private val store: Store<out BaseAppState>
) : ViewModel() {
    /**
     * Offset of the typed amount above the offer minimum, written by the amount modal.
     */
    val progress = MutableLiveData<Int>()
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null

    fun onAmountChangeFinished() {
        val deepLink = feedActionDeepLink ?: return
        store.dispatch(
            FeedAction.CashBackCalculatorSpendAmountChangeFinished(
                progress.value ?: 0,
                deepLink
            )
        )
    }
}
