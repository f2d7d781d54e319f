/*
 * Intercepts referral actions in a Redux-style chain and turns RxJava network results back into
 * dispatched actions. A NoOpAction starts a home status fetch whose can-link flag is saved to
 * preferences and dispatched. A StartReferralLoadingAction redeems the code held in state, and a
 * CancelReferralAction drops that pending redeem. Results are observed on the Android main thread,
 * so every follow-up dispatch happens there.
 */
package app.di.store2

import app.network.ApiService
import app.referral.redux.SetCanLinkAction
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.model.HomeStatus
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.redux.appstate.AppState
import redux.Action
import rx.Subscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

// Middleware that starts the referral network calls for referral actions before passing them on.
class ReferralCodeEpic(
    private val networkAPI: ApiService,
    private val globalPreferencesImpl: IGlobalPreferences
) : (
    (Action) -> Unit,
    () -> AppState
) -> ((Action) -> Unit) -> ((Action) -> Unit) {
    /**
     * Holds only the redeem request; the can-link fetch is never stored here, so cancelling cannot
     * stop it.
     */
    private var referralSubscription: Subscription? = null

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState
    ) = { next: (Action) -> Unit ->
        { action: Action ->
            when (action) {
                is NoOpAction -> fetchCanLinkReferral(dispatch)
                is StartReferralLoadingAction -> linkReferralCodeIfPresent(state(), dispatch)
                is CancelReferralAction -> cancelSubscription()
            }

            // Runs for every action, matched or not, so reducers still see it; state() was read
            // before this call, so it reflects the state prior to this action's reduce.
            next(action)
        }
    }

    private fun cancelSubscription() {
        // Unsubscribing before the cancel reaches the reducer stops a late redeem result from
        // being dispatched over the freshly reset state.
        referralSubscription?.unsubscribe()
    }

    private fun linkReferralCodeIfPresent(state: AppState?, dispatch: (Action) -> Unit) {
        // A null at any level, or an empty code, returns without a request;
        // StartReferralLoadingAction only sets the loading flag, so the code read here is
        // unaffected.
        state?.authedAppState?.referralCodeAppState?.referralCode?.let { code ->
            if (!code.isNotEmpty()) return
            // Success dispatches ShowReferralToastAction and failure dispatches
            // ReferralFailedAction, and both reducers set referralCodeLoading back to false.
            referralSubscription =
                networkAPI.redeemCode(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { message -> onLinkSuccess(dispatch, message) },
                        { e -> onLinkError(dispatch, e) }
                    )
        }
    }

    private fun fetchCanLinkReferral(dispatch: (Action) -> Unit) {
        // The map sits after observeOn, so the flag is extracted on the main thread.
        networkAPI.getHomeStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { status -> extractCanLinkReferral(status) }
            .subscribe(
                { canLink -> onCanLinkLoaded(dispatch, canLink) },
                { e -> onCanLinkError(dispatch, e) }
            )
    }

    companion object {
        /**
         * Extension on the epic so the companion can reach the private preferences field; saving
         * false here keeps the preference and SetCanLinkAction in agreement after a redeem.
         */
        private fun ReferralCodeEpic.onLinkSuccess(dispatch: (Action) -> Unit, message: ShowSuccessMessage) {
            globalPreferencesImpl.save("can_link_referral", false)
            dispatch(SetCanLinkAction(false))
            // The toast is a new ShowSuccessMessage carrying the server message and icon.
            dispatch(ShowReferralToastAction(ShowSuccessMessage(message.message, message.icon)))
        }

        private fun onLinkError(dispatch: (Action) -> Unit, e: Throwable) {
            dispatch(ReferralFailedAction(e))
        }

        private fun extractCanLinkReferral(status: HomeStatus): Boolean =
            status.canLinkReferralParentResponse.canLinkReferralParent

        private fun ReferralCodeEpic.onCanLinkLoaded(dispatch: (Action) -> Unit, canLink: Boolean) {
            globalPreferencesImpl.save("can_link_referral", canLink)
            dispatch(SetCanLinkAction(canLink))
        }

        /**
         * A failed status fetch sets cannot-link in state but leaves the saved preference
         * unchanged.
         */
        private fun onCanLinkError(dispatch: (Action) -> Unit, e: Throwable) {
            dispatch(SetCanLinkAction(false))
        }
    }
}
