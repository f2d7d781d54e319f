/*
 * Redux middleware that first passes each action on to the next dispatcher, then starts async side
 * effects for a few core actions, and those effects dispatch follow-up actions. Start checks login
 * and app-update status together, while SkipUpdate checks login only. Both paths lead to
 * FetchFeatureVisibility plus a wallet refresh when the user is logged in, or to UnAuthenticated
 * otherwise. Fetching flags caches them in global preferences and replays the cache when the
 * network fails, so Authenticated follows either way. Results are observed on the Android main
 * thread before any dispatch.
 */
package com.solsaren.client.arch.redux.core

import com.solsaren.client.arch.redux.wallet.WalletAction
import dosh.core.authentication.AuthService
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.controllers.SystemController
import com.solsaren.client.model.FeatureVisibility
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.IGlobalPreferences
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AuthenticationMiddleware(
    private val authService: AuthService<*>,
    private val systemController: SystemController,
    private val networkAPI: NetworkAPI,
    private val authenticationController: AuthenticationController,
    private val globalPreferences: IGlobalPreferences
) : Middleware<AppState> {
    override fun dispatch(
        store: Store<AppState>?,
        next: Dispatcher?,
        action: Action?
    ): Action? {
        // Forwarding first means reducers see the action before any side effect starts, and the
        // downstream result is returned unchanged.
        val result = next?.dispatch(action)

        // Any action not matched here gets no side effect.
        when (action) {
            is DoshCoreAction.Start -> {
                shouldCheckAuthWithAppUpdate(store)
            }

            is DoshCoreAction.SkipUpdate -> {
                shouldCheckAuth(store)
            }

            is DoshCoreAction.LogOut -> {
                logOut(store)
            }

            is DoshCoreAction.RefreshAppConfig -> {
                systemController.refreshAppConfiguration()
            }

            is DoshCoreAction.FetchFeatureVisibility -> {
                fetchFeatureFlags(store)
            }
        }

        return result;
    }

    private fun shouldCheckAuthWithAppUpdate(store: Store<AppState>?) {
        authService.getSessionCredentials()
            .onErrorResumeNext {
                Single.just(null)
            }.flatMap {

                // An ID failure becomes an empty string, and the zip drops this value, so only its
                // arrival matters: zip waits for all three sources.
                val id = authService.getID().onErrorResumeNext {
                    Single.just("")
                }

                Single.zip(
                    authService.isUserLoggedIn(),
                    systemController.getAppUpdateAvailability(),
                    id,
                    { isLoggedIn, updateAvailability, _ ->
                        Pair(isLoggedIn, updateAvailability)
                    })

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {pair ->
                    if (pair.first && !pair.second.updateAvailable) {
                        store?.dispatch(DoshCoreAction.FetchFeatureVisibility(authService.getCognitoId()))
                        store?.dispatch(WalletAction.Refresh())
                    } else if (pair.second.updateAvailable) {
                        store?.dispatch(DoshCoreAction.AppUpdate(pair.second))
                    } else {
                        store?.dispatch(DoshCoreAction.UnAuthenticated)
                    }
                },
                {
                    //in case this call fails, we will allow the user to bypass the update and continue on
                    store?.dispatch(DoshCoreAction.SkipUpdate)
                })
    }

    private fun shouldCheckAuth(store: Store<AppState>?) {
        authService.getSessionCredentials()
                .onErrorResumeNext {
                    Single.just(null)
                }
                .flatMap {
                    // Only the login flag emitted here decides the outcome dispatched below.
                    val userLoggedIn = authService.isUserLoggedIn()
                    authService.getID()
                    userLoggedIn
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it) {
                                store?.dispatch(DoshCoreAction.FetchFeatureVisibility(authService.getCognitoId()))
                                store?.dispatch(WalletAction.Refresh())
                            } else {
                                store?.dispatch(DoshCoreAction.UnAuthenticated)
                            }
                        },
                        {
                            // Unlike the Start path, a failure here is reported as Error rather
                            // than retried as SkipUpdate.
                            store?.dispatch(DoshCoreAction.Error(it))
                        })
    }

    private fun fetchFeatureFlags(store: Store<AppState>?) {
        networkAPI.getFeatureFlags()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Flags are saved before dispatch so that a later failed fetch can
                            // replay them.
                            cacheFeatureFlags(it)
                            store?.dispatch(DoshCoreAction.UpdateFeatureVisibility(it))
                            store?.dispatch(DoshCoreAction.Authenticated)
                        },
                        {
                            // fall back to the last cached flags (default not visible) if the API fails
                            val fromCache = pullCachedFeatureFlags()
                            // Authenticated follows in both branches, so a failed flag fetch does
                            // not block sign-in.
                            store?.dispatch(DoshCoreAction.UpdateFeatureVisibility(fromCache))
                            store?.dispatch(DoshCoreAction.Authenticated)
                        })
    }

    private fun logOut(store: Store<AppState>?) {
        // Success and failure of the logout call both end in UnAuthenticated.
        authenticationController.logOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                store?.dispatch(DoshCoreAction.UnAuthenticated)
            }, {
                store?.dispatch(DoshCoreAction.UnAuthenticated)
            })
    }

    private fun cacheFeatureFlags(featureVisibility: FeatureVisibility) {
        // Each flag is stored under its own key, and these keys must match the ones read back in
        // pullCachedFeatureFlags.
        globalPreferences.save(LAST_SEEN_TRAVEL_FEATURE_FLAG, featureVisibility.travel)
        globalPreferences.save(LAST_SEEN_PLAID_FEATURE_FLAG, featureVisibility.plaid)
        globalPreferences.save(LAST_SEEN_PLAID_TRAVEL_FEATURE_FLAG, featureVisibility.plaidTravelCheckout)
        globalPreferences.save(LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG, featureVisibility.travelComparePricing)
    }

    private fun pullCachedFeatureFlags(): FeatureVisibility {
        // Arguments are positional and follow the same order as the saves above; a key never saved
        // reads as false, so every feature stays hidden on a first failed fetch.
        return FeatureVisibility(
            globalPreferences.get(LAST_SEEN_TRAVEL_FEATURE_FLAG, false),
            globalPreferences.get(LAST_SEEN_PLAID_FEATURE_FLAG, false),
            globalPreferences.get(LAST_SEEN_PLAID_TRAVEL_FEATURE_FLAG, false),
            globalPreferences.get(LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG, false)
        )
    }

    /**
     * Preference keys shared by the cache writer and reader.
     */
    companion object {
        const val LAST_SEEN_TRAVEL_FEATURE_FLAG = "last_seen_travel_feature_flag"
        const val LAST_SEEN_PLAID_FEATURE_FLAG = "last_seen_plaid_feature_flag"
        const val LAST_SEEN_PLAID_TRAVEL_FEATURE_FLAG = "last_seen_plaid_travel_feature_flag"
        const val LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG =
            "last_seen_travel_compare_pricing_feature_flag"
    }

}
