package com.solsaren.poweredby.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the accounts screen and its two tabs (scoped to the hosting activity): a tab reports its
 * pull-to-refresh loading here and the accounts screen shows it on its refresh layout.
 */
class AccountsViewModel : ViewModel() {

    private val _pullToRefresh = MutableLiveData<Boolean>()
    val pullToRefresh: LiveData<Boolean> = _pullToRefresh

    fun setPullToRefresh(isRefreshing: Boolean) {
        _pullToRefresh.value = isRefreshing
    }
}
