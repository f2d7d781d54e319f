/*
 * Runs the side effects of referral actions after each action has passed through the rest of the
 * dispatch chain. Network and user-controller calls are observed on the Android main thread. Their
 * outcomes go back to the same store as success, error or flag actions, whose reducers update the
 * referral state. The "user_has_skipped" preference links the reset on sign-out with the check
 * made when the refer tab is pressed.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.controllers.UserController
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.IGlobalPreferences
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.android.schedulers.AndroidSchedulers

/**
 * Number of items requested per page of pending or completed referrals.
 */
private const val PAGE_SIZE = 30

class ReferralMiddleware(
    private val networkAPI: NetworkAPI,
    private val userController: UserController,
    private val globalPreferencesImpl: IGlobalPreferences
) : Middleware<AppState> {
    override fun dispatch(
        store: Store<AppState>?,
        next: Dispatcher?,
        action: Action?
    ): Action? {

        // Without a store no follow-up action could be dispatched, so nothing runs.
        if (store == null) {
            return null
        }

        // The action goes down the chain first, so reducers have already applied it (for example
        // loading set true on refresh) before any request starts.
        val result = next?.dispatch(action)

        when (action) {
            is ReferTabPressAction -> referTabPressed(store)
            is RefreshReferralAction -> refresh(store)
            is LoadPendingReferralsPageAction -> loadPendingReferralsPage(store)
            is LoadCompletedReferralsPageAction -> loadCompletedReferralPage(store)
            is DoshCoreAction.Authenticated -> refreshCanLinkReferral(store)
            is DoshCoreAction.UnAuthenticated -> clearSkippedReferral()
        }

        return result
    }

    private fun clearSkippedReferral() {
        // Resetting on sign-out stops an earlier skip from hiding the referral-code entry.
        globalPreferencesImpl.save("user_has_skipped", false)
    }

    private fun refreshCanLinkReferral(store: Store<AppState>) {
        userController.canLinkReferralParentObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ canLink ->
                store.dispatch(CanLinkReferral(canLink))
            },{
                // Any failure is treated as not able to link.
                store.dispatch(CanLinkReferral(false))
            })

    }

    private fun refresh(store: Store<AppState>) {
        networkAPI.getReferralProgram()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                store.dispatch(RefreshReferralSuccessAction(it))
            }, {
                store.dispatch(RefreshReferralErrorAction(it))
            })
    }

    private fun loadPendingReferralsPage(store: Store<AppState>) {
        val pagination = store.state.authedAppState.referralAppState.pendingReferralsPaginatedData.pagination
        // Returns only when hasNextPage is exactly false; a null pagination or null hasNextPage
        // still requests, and a null pagination sends a null token.
        if (!(pagination?.hasNextPage != false)) {
            return
        }

        networkAPI.getPendingReferrals(PAGE_SIZE, pagination?.token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                store.dispatch(LoadPendingReferralsPageSuccessAction(it))
            }, {
                store.dispatch(LoadPendingReferralsPageErrorAction(it))
            })
    }

    private fun loadCompletedReferralPage(store: Store<AppState>) {
        val pagination = store.state.authedAppState.referralAppState.completedReferralsPaginatedData.pagination
        if (!(pagination?.hasNextPage != false)) {
            return
        }

        networkAPI.getCompletedReferrals(PAGE_SIZE, pagination?.token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                store.dispatch(LoadCompletedReferralsPageSuccessAction(it))
            }, {
                store.dispatch(LoadCompletedReferralsPageErrorAction(it))
            })

    }

    private fun referTabPressed(store: Store<AppState>) {
        store.dispatch(ShowReferralCodeScreenAction(shouldShowReferralCodeEntry()))
    }

    /**
     * True only when the user can link a referral parent and the skip flag, read as false when
     * unset, is not set.
     */
    private fun shouldShowReferralCodeEntry(): Boolean {
        val canLinkReferralParent = userController.canLinkReferralParentValue()
        val userHasSkippedReferralCode = globalPreferencesImpl.get("user_has_skipped", false)

        return canLinkReferralParent && !userHasSkippedReferralCode
    }
}
