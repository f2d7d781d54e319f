/*
 * Fetches the pelme no value from the account API when a Fetch action arrives. It dispatches
 * FetchSuccess with the result or FetchFailure with the error.
 */
package dosh.core.arch.redux.middleware

import app.gateway.AccountApi
import dosh.core.redux.action.PelmeNoAction
import dosh.core.redux.appstate.AppState

class PelmeNoMiddleware(
    private val networkAPI: AccountApi
) : Middleware<AppState> {

    internal fun getPelmeNo(dispatch: DispatchFunction) {
        networkAPI.getPelmeNo(
            onSuccess = { dispatch(PelmeNoAction.FetchSuccess(pelmeNo = it)) },
            onError = { dispatch(PelmeNoAction.FetchFailure(error = it)) }
        )
    }

    override fun invoke(dispatch: DispatchFunction, state: () -> AppState?): (NextDispatchFunction) -> DispatchFunction =
        { next ->
            { action ->
                next(action)

                // State is never read here, so Fetch is handled even when state is null.
                when (action) {
                    is PelmeNoAction.Fetch -> getPelmeNo(dispatch)
                    else -> { /* other actions */ }
                }
            }
        }
}
