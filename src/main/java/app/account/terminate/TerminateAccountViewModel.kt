/*
 * Turns the two termination actions into store dispatches. Starting termination sends
 * StartLoading, and dismissing the success modal sends ClearTerminationAlert.
 */
package app.account.terminate

import androidx.lifecycle.ViewModel
import app.support.actions.ClearTerminationAlert
import app.support.actions.StartLoading
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class TerminateAccountViewModel (
    private val store: Store<out BaseAppState>
): ViewModel() {
    fun onTerminateAccount() {
        store.dispatch(StartLoading)
    }

    fun onDismiss() {
        store.dispatch(ClearTerminationAlert)
    }
}
