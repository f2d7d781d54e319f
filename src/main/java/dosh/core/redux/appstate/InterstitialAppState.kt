/*
 * Holds app-open interstitials split into pending and presented lists, with loading, error and
 * presentation flags; all fields start empty, false, null or zero.
 */
package dosh.core.redux.appstate

import dosh.core.model.AppOpenInterstitial

data class InterstitialAppState(
    var pendingInterstitialList: List<AppOpenInterstitial> = emptyList(),
    var presentedInterstitialList: List<AppOpenInterstitial> = emptyList(),

    var loading: Boolean = false,
    var error: Throwable? = null,
    var shouldPresent: Boolean = false,

    var currentCashbackDepositIndex: Int = 0
)
