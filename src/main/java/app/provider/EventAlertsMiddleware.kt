/*
 * Redux middleware that loads event alerts: each action first goes to the next handler, and a
 * LoadingAction then starts an AccountApi request whose callbacks dispatch a
 * LoadEventAlertsSuccess or LoadEventAlertsError action.
 */
package app.provider

import app.gateway.AccountApi
import app.network.GraphqlEndpoint
import dosh.core.redux.appstate.AppState
import redux.Action

class EventAlertsMiddleware(private val threadRepository: AccountApi) :
    ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState?
    ): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action ->
            val appState = state.invoke()
            // Actions are not passed on while no state is available
            if (appState != null) {
                // Passing the action on first lets the reducer store the loading DataState before
                // the request is started.
                next.invoke(action)

                when (action) {
                    is EventAlertAction.LoadingAction -> loadAlerts(appState, dispatch)
                }
            }
        }
    }

    /**
     * Authenticated sessions use AGraphql; all others use UGraphql.
     */
    private fun selectAuthState(appState: AppState) = when {
        appState.isAuthenticated -> GraphqlEndpoint.AGraphql
        else -> GraphqlEndpoint.UGraphql
    }

    private fun loadAlerts(appState: AppState, dispatch: (Action) -> Unit) {
        threadRepository.getEventAlerts(selectAuthState(appState), {
            dispatch.invoke(EventAlertAction.LoadEventAlertsSuccess(it))
        }, {
            dispatch.invoke(EventAlertAction.LoadEventAlertsError(it))
        })
    }
}
