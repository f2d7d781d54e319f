/*
 * Stand-in for the ReKotlin-style store library (Store, StoreSubscriber, Action, StateType), which no
 * registry serves. Written from the app's callers: a store holds one state; dispatch runs an action
 * through the middleware chain and then the reducer, and hands the new state to every subscriber.
 */
package redux

/** Marker for everything that can be dispatched to a [Store]. */
interface Action

/** Marker for a store's state type. */
interface StateType

/** Receives each new state of the store it subscribed to. */
interface StoreSubscriber<in S> {
    fun newState(state: S)
}

/**
 * [middleware] runs first to last: each one gets the store's dispatch and state getter and wraps the
 * next step, the last step being the reducer. With [automaticallySkipRepeats] a new state equal to the
 * previous one is not handed to the subscribers. subscribe only registers; it sends no state.
 */
class Store<out S>(
    private val reducer: (Action, S) -> S,
    state: S,
    middleware: List<((Action) -> Unit, () -> S) -> ((Action) -> Unit) -> (Action) -> Unit> = emptyList(),
    private val automaticallySkipRepeats: Boolean = true
) {
    @Volatile
    private var current: S = state

    val state: S
        get() = current

    private val subscribers = java.util.concurrent.CopyOnWriteArrayList<StoreSubscriber<S>>()

    private val dispatchFunction: (Action) -> Unit =
        middleware.foldRight({ action: Action -> reduce(action) }) { m, next -> m({ dispatch(it) }, { this.state })(next) }

    infix fun dispatch(action: Action) = dispatchFunction(action)

    fun subscribe(subscriber: StoreSubscriber<S>) {
        subscribers.addIfAbsent(subscriber)
    }

    fun unsubscribe(subscriber: StoreSubscriber<S>) {
        subscribers.remove(subscriber)
    }

    private fun reduce(action: Action) {
        val previous: S
        val next: S
        synchronized(this) {
            previous = current
            next = reducer(action, previous)
            current = next
        }
        if (automaticallySkipRepeats && next == previous) return
        subscribers.forEach { it.newState(next) }
    }
}
