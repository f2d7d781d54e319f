package app.di.singletons

import app.core.AuthAction
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import th.a_2

/**
 * Holds back actions marked to wait for authentication while the user's authenticated flag is not set,
 * and dispatches them again after a logged-in or reset-state action has passed through.
 */
class AuthGateMiddleware : ((a_2) -> Unit, () -> AppState?) -> ((a_2) -> Unit) -> (a_2) -> Unit {

    private val pendingActions = mutableListOf<DoshAction>()

    /**
     * Set while held actions are re-dispatched, so they pass through instead of being queued again
     * while authenticated is still null.
     */
    private var flushing = false

    private fun queueAction(action: DoshAction, dispatchFunction: (a_2) -> Unit) {
        pendingActions.add(action)
    }

    private fun flushQueued(dispatchFunction: (a_2) -> Unit) {
        flushing = true
        // Held actions go out in arrival order, each removed only after its dispatch returns.
        val iterator = pendingActions.listIterator()
        while (iterator.hasNext()) {
            dispatchFunction(iterator.next())
            iterator.remove()
        }
        flushing = false
    }

    override fun invoke(dispatchFunction: (a_2) -> Unit, stateDelegate: () -> AppState?): ((a_2) -> Unit) -> (a_2) -> Unit {
        return { nextMiddleware: (a_2) -> Unit ->
            { action: a_2 ->
                stateDelegate()?.let { state ->
                    when {
                        !flushing && state.authedAppState.userAppState.authenticated == null &&
                            (action as? DoshAction)?.waitForAuthentication == true -> queueAction(action as DoshAction, dispatchFunction)
                        action is AuthAction.LoggedIn -> {
                            // The action reaches the rest of the chain before the queue is
                            // flushed, so held actions see its effect.
                            nextMiddleware(action)
                            flushQueued(dispatchFunction)
                        }
                        action is AuthAction.ResetState -> {
                            nextMiddleware(action)
                            flushQueued(dispatchFunction)
                        }
                        else -> nextMiddleware(action)
                    }
                    // Gives the lambda a Unit result.
                    Unit
                }
            }
        }
    }
}
