/*
 * Runs the network requests behind three CFS load actions and feeds each outcome back into the
 * store. An incoming action is first passed down the chain to the next dispatcher. A matching Load
 * action then starts a request. That request's result is observed on the main scheduler and
 * dispatched as the matching Success or Failure action.
 */
package com.solsaren.client.arch.redux.cfs

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.PersonalInformation
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.utils.rx.MainScheduler
import javax.inject.Inject
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Scheduler

class CFSMiddleware @Inject constructor(
    private val networkAPI: NetworkAPI,
    @MainScheduler private val mainScheduler: Scheduler
): Middleware<AppState> {
    override fun dispatch(store: Store<AppState>, next: Dispatcher?, action: Action?): Action? {
        // Forwarding first means the rest of the chain finishes handling the Load action before
        // its request is even subscribed.
        val dispatch = next?.dispatch(action)

        // Any other action, null included, matches no branch and is only forwarded.
        when(action){
            is CFSAction.GetLinkBankWidget.Load -> getLinkBankWidget(store)
            is CFSAction.GetCfsStatus.Load -> getCfsStatus(store)
            is CFSAction.VerifyUser.Load -> verifyUser(action.personalInformation, store)
        }
        // Returns whatever the next dispatcher returned, or null when there is none.
        return dispatch
    }

    private fun getCfsStatus(store: Store<AppState>) {
        networkAPI.getcfsStatus()
            .observeOn(mainScheduler)
            .subscribe({ cfsStatus ->
                store.dispatch(CFSAction.GetCfsStatus.Success(cfsStatus))
            }, {
                // Errors become a Failure action carrying the throwable, so they reach the store
                // instead of being raised.
                store.dispatch(CFSAction.GetCfsStatus.Failure(it))
            }
            )
    }

    private fun verifyUser(personalInformation: PersonalInformation, store: Store<AppState>) {
        networkAPI.verifyUserCFS(personalInformation)
            .observeOn(mainScheduler)
            .subscribe({ status ->
                store.dispatch(CFSAction.VerifyUser.Success(status))
            }, {
                store.dispatch(CFSAction.VerifyUser.Failure(it))
            }
            )
    }

    private fun getLinkBankWidget(store: Store<AppState>) {
        networkAPI.getCfsBankWidgetHtml()
            .observeOn(mainScheduler)
            .subscribe({ html ->
                store.dispatch(CFSAction.GetLinkBankWidget.Success(html))
            }, {
                store.dispatch(CFSAction.GetLinkBankWidget.Failure(it))
            }
            )
    }
}
