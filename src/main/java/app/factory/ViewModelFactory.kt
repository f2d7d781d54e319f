/*
 * Builds the one view model it knows: it always returns a TerminateAccountViewModel backed by the
 * given store.
 */
package app.factory

import androidx.lifecycle.ViewModel
import app.account.terminate.TerminateAccountViewModel
import dosh.core.redux.appstate.AppState
import redux.Store

class ViewModelFactory {

    fun create(store: Store<AppState>): ViewModel {
        return TerminateAccountViewModel(store = store)
    }
}
