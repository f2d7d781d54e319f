/*
 * Connects the side menu to the Redux store: it subscribes on construction, republishes the
 * referral-link flag as a SideMenuUIModel on each state change, and unsubscribes when cleared.
 * Screen displays are reported to analytics, and logout is sent to the store as an action.
 */
package com.solsaren.client.ui.main.sidemenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.extensions.update

import javax.inject.Inject

import redux.api.Store

class SideMenuViewModel @Inject constructor(
    private val stateAnalyticsService: StateAnalyticsService,
    private val store: Store<AppState>

) : ViewModel(), Store.Subscriber {

    /**
     * Held so onCleared can unsubscribe; without that, the store would keep calling this ViewModel
     * after it is cleared.
     */
    private val subscription = store.subscribe(this)

    val uiModelLiveData = MutableLiveData<SideMenuUIModel>()

    fun onDisplayed() {
        stateAnalyticsService.trackSideMenu()
    }

    fun logOut() {
        store.dispatch(DoshCoreAction.LogOut)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    override fun onStateChanged() {
        val showAddReferralCode = store.state.authedAppState.referralAppState.canLink
        uiModelLiveData.update(
            SideMenuUIModel(
                showAddReferralCode = showAddReferralCode
            )
        )
    }
}
