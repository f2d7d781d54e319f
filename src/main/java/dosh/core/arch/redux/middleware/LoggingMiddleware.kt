/*
 * Logs each action's class name at verbose level before and after handing it to the rest of the
 * chain, so the two lines bracket whatever next does.
 */
package dosh.core.arch.redux.middleware

import android.util.Log
import dosh.core.redux.appstate.AppState
import redux.Action

class LoggingMiddleware : ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

    override fun invoke(
        dispatcher: (Action) -> Unit,
        state: () -> AppState
    ): ((Action) -> Unit) -> (Action) -> Unit {

        return { next ->
            {
                Log.v("DOSH-LOG","Action Before: ${it.javaClass.simpleName}")

                next(it)

                Log.v("DOSH-LOG","Action After: ${it.javaClass.simpleName}")
            }
        }
    }
}
