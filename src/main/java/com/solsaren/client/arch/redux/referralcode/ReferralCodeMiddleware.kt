/*
 * Runs the network side of referral-code submission. On submit it reads the typed code from state,
 * links it while refreshing link eligibility, and dispatches a success or error action on the main
 * thread. Dismissal cancels that work. Every action is then passed to the next dispatcher.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.controllers.UserController
import com.solsaren.client.ui.events.ShowSuccessMessage
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReferralCodeMiddleware(val userController: UserController) : Middleware<AppState> {

    /**
     * Holds the latest request or scheduled error, so a dismiss can stop it dispatching into the
     * reset state.
     */
    private var subscription: Subscription? = null

    /**
     * Side effects start before next.dispatch, so the submit reducer sets loading only after the
     * work is started.
     */
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        when (action) {
            is ReferralSubmitCodeAction -> referralSubmitCodeAction(store)
            is ReferralCodeScreenDismissed -> referralCodeScreenDismissed()
        }
        return next?.dispatch(action)
    }

    private fun referralSubmitCodeAction(store: Store<AppState>?) {
        val refreshObservable = userController.refreshCanLinkReferral().toObservable()
        val referralCode = store?.state?.authedAppState?.referralCodeAppState?.referralCode ?: return
        if (referralCode.isNotEmpty()) {
            // zipWith waits for both the link and the refresh, keeps only the link result, and
            // sends an error from either to the error callback.
            subscription = userController.linkChildReferralToParent(referralCode)
                .zipWith(refreshObservable) { success, _ -> return@zipWith success }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // A null link result counts as a failure with a generic error.
                        val action = if (it != null) {
                            ReferralResponseSuccessAction(ShowSuccessMessage(it.message, it.icon))
                        } else {
                            ReferralResponseErrorAction(Throwable("There was an error"))
                        }
                        store.dispatch(action)
                    }
                ) {
                    store.dispatch(ReferralResponseErrorAction(it))
                }
        } else {
            // An empty code fails without a request. The error is posted to the main thread
            // instead of being dispatched at once, so it lands after the submit reducer sets
            // loading, and then clears it.
            subscription = AndroidSchedulers.mainThread().createWorker().schedule {
                store.dispatch(ReferralResponseErrorAction(Throwable("There was an error")))
            }
        }
    }

    private fun referralCodeScreenDismissed() {
        subscription?.unsubscribe()
    }
}
