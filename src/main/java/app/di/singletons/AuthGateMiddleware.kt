/*
 * Redux middleware that reads the current state for each action and then queues it, forwards it,
 * or forwards it and replays the queue. Replayed actions go through the store's top-level
 * dispatch, so they pass the whole middleware chain again.
 */
package app.di.singletons

import app.core.AuthAction
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import redux.Action

/**
 * Holds back actions marked to wait for authentication while the user's authenticated flag is not set,
 * and dispatches them again after a logged-in or reset-state action has passed through.
 */
class AuthGateMiddleware : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    private val pendingActions = mutableListOf<DoshAction>()

    /**
     * Set only during flushQueued. While it is true, the gate queues nothing, so replayed actions
     * cannot be held a second time.
     */
    private var flushing = false

    private fun queueAction(action: DoshAction, dispatchFunction: (Action) -> Unit) {
        pendingActions.add(action)
    }

    private fun flushQueued(dispatchFunction: (Action) -> Unit) {
        flushing = true
        // Each action is removed through the iterator only after its dispatch returns.
        val iterator = pendingActions.listIterator()
        while (iterator.hasNext()) {
            dispatchFunction(iterator.next())
            iterator.remove()
        }
        flushing = false
    }

    override fun invoke(dispatchFunction: (Action) -> Unit, stateDelegate: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit {
        return { nextMiddleware: (Action) -> Unit ->
            { action: Action ->
                stateDelegate()?.let { state ->
                    when {
                        // Example: while authenticated is null, an action whose
                        // waitForAuthentication is true is held. Once authenticated holds any
                        // value, including false, such actions pass straight through.
                        !flushing && state.authedAppState.userAppState.authenticated == null &&
                            (action as? DoshAction)?.waitForAuthentication == true -> queueAction(action, dispatchFunction)
                        action is AuthAction.LoggedIn -> {
                            // The action is forwarded first, so reducers update the state before
                            // the queued actions replay.
                            nextMiddleware(action)
                            flushQueued(dispatchFunction)
                        }
                        action is AuthAction.ResetState -> {
                            nextMiddleware(action)
                            flushQueued(dispatchFunction)
                        }
                        else -> nextMiddleware(action)
                    }
                    Unit
                }
            }
        }
    }
}
