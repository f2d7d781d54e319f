/*
 * Redux middleware that turns three load actions into network requests and reports their outcomes
 * as new actions. invoke wraps each next handler in an ActionHandler. That handler first forwards
 * the action down the chain. Then, for LoadCfsWidget, LoadCfsStatus or LoadVerifyUser, it calls
 * through the companion helpers into the matching fetch method. Each fetch subscribes to an
 * ApiService call and observes the result on mainScheduler. It then passes a success or failure
 * LinkAccountAction to the dispatch given to invoke, so results start again at the top of the
 * chain.
 */
package app.di.service

import app.network.ApiService
import com.solsaren.client.model.CfsStatus
import dosh.core.model.PersonalInformation
import dosh.core.redux.appstate.AppState
import redux.Action
import rx.Scheduler

/**
 * Implements the curried middleware shape: given dispatch and a state getter, it returns a
 * function that wraps the next handler.
 */
class NetworkActionMiddleware(
    private val networkAPI: ApiService,
    private val mainScheduler: Scheduler
) : Function2<(Action) -> Unit, () -> AppState, ((Action) -> Unit) -> ((Action) -> Unit)> {

    /**
     * The state getter is not read. Only dispatch is captured, so that result actions go through
     * the full chain rather than only through next.
     */
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState): ((Action) -> Unit) -> ((Action) -> Unit) {
        return { next -> ActionHandler(next, this, dispatch) }
    }

    /**
     * A value becomes SuccessCfsStatus and an error becomes FailureCfsStatus, and both are
     * delivered on mainScheduler.
     */
    private fun fetchCfsStatus(dispatch: (Action) -> Unit) {
        mainScheduler.let { scheduler ->
            networkAPI.getCfsStatus()
                .observeOn(scheduler)
                .subscribe({ status ->
                    dispatchCfsStatus(dispatch, status)
                }, { error ->
                    dispatchCfsError(dispatch, error)
                })
        }
    }

    /**
     * The string from getShareText is what CfsWidgetSuccess carries, and any error from that call
     * becomes CfsWidgetFailure.
     */
    private fun fetchStringValue(dispatch: (Action) -> Unit) {
        mainScheduler.let { scheduler ->
            networkAPI.getShareText()
                .observeOn(scheduler)
                .subscribe({ status ->
                    dispatchStringValue(dispatch, status)
                }, { error ->
                    dispatchStringError(dispatch, error)
                })
        }
    }

    /**
     * Sends the personal information carried by a LoadVerifyUser action. The returned CfsStatus is
     * reported as VerifyUserSuccess, and an error as VerifyUserFailure.
     */
    private fun submitPersonalInformation(personalInformation: PersonalInformation, dispatch: (Action) -> Unit) {
        mainScheduler.let { scheduler ->
            networkAPI.submitPersonalInformation(personalInformation)
                .observeOn(scheduler)
                .subscribe({ status ->
                    dispatchSubmitStatus(dispatch, status)
                }, { error ->
                    dispatchSubmitError(dispatch, error)
                })
        }
    }

    /**
     * ActionHandler is a nested class rather than an inner one, so it holds the middleware
     * explicitly. It reaches the private fetch methods through these helpers, which also build
     * each result action.
     */
    companion object {
        private fun runFetchCfsStatus(middleware: NetworkActionMiddleware, dispatch: (Action) -> Unit) {
            middleware.fetchCfsStatus(dispatch)
        }

        private fun runFetchStringValue(middleware: NetworkActionMiddleware, dispatch: (Action) -> Unit) {
            middleware.fetchStringValue(dispatch)
        }

        private fun runSubmitPersonalInformation(
            middleware: NetworkActionMiddleware,
            personalInformation: PersonalInformation,
            dispatch: (Action) -> Unit
        ) {
            middleware.submitPersonalInformation(personalInformation, dispatch)
        }

        private fun dispatchCfsStatus(dispatch: (Action) -> Unit, status: CfsStatus) {
            dispatch(LinkAccountAction.CfsStatusAction.SuccessCfsStatus(status))
        }

        private fun dispatchCfsError(dispatch: (Action) -> Unit, error: Throwable) {
            dispatch(LinkAccountAction.CfsStatusAction.FailureCfsStatus(error))
        }

        private fun dispatchStringValue(dispatch: (Action) -> Unit, value: String) {
            dispatch(LinkAccountAction.CfsWidgetAction.CfsWidgetSuccess(value))
        }

        private fun dispatchStringError(dispatch: (Action) -> Unit, error: Throwable) {
            dispatch(LinkAccountAction.CfsWidgetAction.CfsWidgetFailure(error))
        }

        private fun dispatchSubmitStatus(dispatch: (Action) -> Unit, status: CfsStatus) {
            dispatch(LinkAccountAction.VerifyUserAction.VerifyUserSuccess(status))
        }

        private fun dispatchSubmitError(dispatch: (Action) -> Unit, error: Throwable) {
            dispatch(LinkAccountAction.VerifyUserAction.VerifyUserFailure(error))
        }
    }

    // Passes every action on to the next handler, then starts the network call that the action asks for.
    private class ActionHandler(
        private val next: (Action) -> Unit,
        private val middleware: NetworkActionMiddleware,
        private val dispatch: (Action) -> Unit
    ) : (Action) -> Unit {
        /**
         * next runs before any request starts, so the rest of the chain sees the load action
         * before any success or failure action for it can be dispatched.
         */
        override fun invoke(action: Action) {
            next(action)

            // Any other action type gets no network call; because this when is used as a
            // statement, it needs no else branch.
            when (action) {
                is LinkAccountAction.CfsWidgetAction.LoadCfsWidget -> {
                    runFetchStringValue(middleware, dispatch)
                }
                is LinkAccountAction.CfsStatusAction.LoadCfsStatus -> {
                    runFetchCfsStatus(middleware, dispatch)
                }
                is LinkAccountAction.VerifyUserAction.LoadVerifyUser -> {
                    runSubmitPersonalInformation(
                        middleware,
                        action.personalInformation,
                        dispatch
                    )
                }
            }
        }
    }
}
