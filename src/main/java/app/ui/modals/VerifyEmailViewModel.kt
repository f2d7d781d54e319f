/*
 * Connects the Redux store to LiveData for the verify-email modal. It subscribes on creation, and
 * on every new state it copies the verifyEmailAppState loading, success and error fields into
 * LiveData. It dispatches actions to submit an email and to mark an error handled, and it
 * unsubscribes in onCleared.
 */
package app.ui.modals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import actions.EmailActions
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.VerifyEmailAppState
import redux.Store
import redux.StoreSubscriber

class VerifyEmailViewModel(
    private val store: Store<AppState>
) : ViewModel(), StoreSubscriber<AppState> {
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()

    override fun newState(state: AppState) {
        val verifyEmail: VerifyEmailAppState = state.authedAppState.verifyEmailAppState
        this.loading.update(verifyEmail.loading)
        this.success.update(verifyEmail.success)
        this.error.update(verifyEmail.error)
    }

    init {
        // The start action is dispatched before subscribing, so it happens before this model
        // receives any state.
        this.store.dispatch(EmailActions.VerifyEmailStartAction)
        this.store.subscribe(this)
    }

    fun verifyEmail(email: String) {
        store.dispatch(EmailActions.SubmitEmailAction(email))
    }

    fun onErrorHandled() {
        this.store.dispatch(EmailActions.ErrorHandledAction)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the store would keep calling newState on a cleared view model.
        store.unsubscribe(this)
    }
}
