/*
 * Logs each action at verbose level before and after handing it to the next dispatcher, and
 * returns that dispatcher's result.
 */
package com.solsaren.client.arch.redux.core

import android.util.Log
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

class LoggingMiddleware : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        Log.v("DOSH-LOG", "Action Before: $action")
        // If next is null, this returns null, and both log lines still print.
        val newAction = next?.dispatch(action)
        Log.v("DOSH-LOG", "Action After: $action")
        return newAction
    }
}
