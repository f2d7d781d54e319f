/*
 * Redux middleware that passes each action down the chain first, then starts network work for
 * venue and location searches. Results come back as new actions through dispatch, so they run
 * through the whole chain again. The state is read before next(action), so the translator picks
 * the location fallback and the endpoint from the state as it was when the action arrived. Other
 * action types go to handleOtherAction.
 */
package dosh.core.arch.redux.middleware

import dosh.core.Location
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.redux.action.OffersActions
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.appstate.BaseAppState
import app.gateway.AppApi
import redux.Action

open class OffersMiddleware constructor(
    private val networkAPI: AppApi,
    private val offersTranslator: OffersTranslator
) : ((Action) -> Unit, () -> BaseAppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> BaseAppState?
    ): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action: Action ->
            val currentState = state()
            next(action)
            // A null state skips every side effect, including handleOtherAction, even though the
            // action has already reached next.
            currentState?.let {
                when (action) {
                    is OffersActions.MapVenues -> {
                        // A location on the action takes priority; otherwise the translator's last
                        // known location is used, and that may still be null.
                        val location: Location? =
                            action.location ?: offersTranslator.getUsersLastKnowLocation(it)
                        val endPoint = offersTranslator.getEndPoint(it)
                        // A null search or categories value is sent as an empty value rather than
                        // as null.
                        networkAPI.searchVenues(
                            search = action.search.orEmpty(),
                            categories = action.categories.orEmpty(),
                            location = location,
                            endPoint = endPoint,
                            onSuccess = {
                                dispatch(OffersActions.MapVenuesResponse(it))
                            },
                            onError = {
                                dispatch(OffersActions.MapVenuesError(it))
                            })
                    }
                    is OffersLocationSearchAction.SearchLocationAction -> {
                        searchLocations(action, it, dispatch)
                    }
                    else -> {
                        handleOtherAction(action, it, dispatch)
                    }
                }
            }
        }
    }

    private fun searchLocations(
        action: OffersLocationSearchAction.SearchLocationAction,
        state: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // Empty text skips the network call and dispatches an empty result list, carrying the same
        // feedNavigationAction so the response is routed the same way.
        if (action.text.isEmpty()) {
            dispatch(
                OffersLocationSearchAction.SearchLocationResponseAction(
                    action.feedNavigationAction,
                    emptyList()
                )
            )
        } else {
            val endPoint = offersTranslator.getEndPoint(state)
            networkAPI.searchLocations(
                endPoint = endPoint,
                text = action.text,
                onSuccess = {
                    dispatch(
                        OffersLocationSearchAction.SearchLocationResponseAction(
                            action.feedNavigationAction,
                            it
                        )
                    )
                },
                onError = {
                    dispatch(
                        OffersLocationSearchAction.SearchLocationErrorAction(
                            action.feedNavigationAction,
                            it
                        )
                    )
                }
            )
        }
    }

    /**
     * This is a no-op hook that subclasses override to react to any other action, given the state
     * captured before next ran.
     */
    open fun handleOtherAction(action: Action, state: BaseAppState, dispatch: (Action) -> Unit) { }

}
