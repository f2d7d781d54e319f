package com.solsaren.poweredby.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the accounts screen and its tabs (activity scope): a tab reports its pull-to-refresh
 * state here and the accounts screen shows or hides its refresh indicator from it.
 */
class AccountsViewModel : ViewModel() {

    private val pullToRefreshLiveData = MutableLiveData<Boolean>()

    val pullToRefresh: LiveData<Boolean>
        get() = pullToRefreshLiveData

    fun setPullToRefresh(isRefreshing: Boolean) {
        pullToRefreshLiveData.value = isRefreshing
    }
}
