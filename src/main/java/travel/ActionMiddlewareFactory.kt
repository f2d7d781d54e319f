/*
 * Builds a fresh ActionDispatcher for each next function it receives, which is the curried shape
 * of a redux middleware: the store supplies next, and the returned function handles actions.
 */
package travel

import dosh.core.redux.appstate.AppState
import redux.Action

internal class ActionMiddlewareFactory(
    private val stateProvider: () -> AppState?,
    private val travel: TravelMiddleware,
    private val dispatch: (Action) -> Unit,
) : (((Action) -> Unit)) -> ((Action) -> Unit) {

    override fun invoke(next: (Action) -> Unit): (Action) -> Unit {
        return ActionDispatcher(
            stateProvider = stateProvider,
            travel = travel,
            dispatch = dispatch,
            next = next,
        )
    }
}
