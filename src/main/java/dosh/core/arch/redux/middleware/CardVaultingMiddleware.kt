/*
 * Fetches the Braintree configuration when FetchBraintreeConfiguration is dispatched. It reports
 * the result as a success action carrying the response, or as an error action carrying the
 * throwable. Every action is first passed to next, and the fetch runs only when state is non-null.
 */
package dosh.core.arch.redux.middleware

import app.gateway.AppApi
import dosh.core.redux.action.CardVaultingAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

open class CardVaultingMiddleware(
    private val networkAPI: AppApi
) : Middleware<BaseAppState> {

    internal fun fetchConfiguration(dispatch: DispatchFunction) {
        networkAPI.getBraintreeConfiguration(
            onSuccess = {
                dispatch(CardVaultingAction.FetchBraintreeConfigurationSuccess(response = it))
            },
            onError = {
                dispatch(CardVaultingAction.FetchBraintreeConfigurationError(throwable = it))
            }
        )
    }

    /**
     * Empty by default; subclasses receive every other action while state is non-null.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: DispatchFunction) {

    }

    override operator fun invoke(dispatch: DispatchFunction, state: () -> BaseAppState?): (NextDispatchFunction) -> DispatchFunction =
        { next ->
            { action ->
                next(action)
                // This local shadows the state parameter and holds the value read after next
                // returned.
                val state = state()
                when {
                    state == null -> {}
                    action is CardVaultingAction.FetchBraintreeConfiguration -> fetchConfiguration(dispatch)
                    else -> handleOtherAction(action, state, dispatch)
                }
            }
        }
}
