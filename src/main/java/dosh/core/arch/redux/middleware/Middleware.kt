package dosh.core.arch.redux.middleware

import redux.Action

/** Hands an action to the store. */
typealias DispatchFunction = (Action) -> Unit

/** The next step of the middleware chain. */
typealias NextDispatchFunction = (Action) -> Unit

/** A store middleware: given the store's dispatch and state, wraps the next step of the chain. */
typealias Middleware<S> = (DispatchFunction, () -> S?) -> (NextDispatchFunction) -> DispatchFunction
