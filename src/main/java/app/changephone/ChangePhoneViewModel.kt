/*
 * Mirrors the phone-change part of a redux store into LiveData for one screen. The view model
 * subscribes to the store in init and unsubscribes in onCleared. In between, each newState call
 * maps the change status to a ChangePhoneStep, derives the title from that step and copies the two
 * submit errors from the same state. The public methods only dispatch actions and set no LiveData
 * themselves, so these fields change only inside newState.
 */
package app.changephone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account.ChangePhoneNumberAction
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ChangePhoneNumberStatus
import redux.StoreSubscriber
import redux.Store

class ChangePhoneViewModel(
    private val store: Store<AppState>,
    application: Application,
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    /**
     * Set only in newState: NOT_STARTED gives ENTER_PHONE, INITIATED gives ENTER_CODE and
     * COMPLETED gives FINISHED.
     */
    val navigationLiveData = MutableLiveData<ChangePhoneStep>()
    val title = MutableLiveData<String>()
    val phoneError = MutableLiveData<Throwable?>()
    val codeError = MutableLiveData<Throwable?>()

    init {
        // Subscribe to store updates
        store.subscribe(this)
    }

    /**
     * Not a pure check: on INITIATED it calls store.dispatch with ResetChangePhoneNumber before returning
     * true, so a second call may see another status.
     */
    fun isInitiated(): Boolean {
        return when (store.state.authedAppState.changePhoneNumberAppState.status) {
            ChangePhoneNumberStatus.NOT_STARTED -> false
            ChangePhoneNumberStatus.INITIATED -> {
                store.dispatch(ChangePhoneNumberAction.ResetChangePhoneNumber)
                true
            }
            ChangePhoneNumberStatus.COMPLETED ->  false
        }
    }

    fun cancelChange() {
        // Dispatches ResetPhoneNumberStatus, which is a different action from the
        // ResetChangePhoneNumber dispatched by startChange and isInitiated.
        store.dispatch(ChangePhoneNumberAction.ResetPhoneNumberStatus)
    }

    override fun newState(state: AppState) {
        val step = when (state.authedAppState.changePhoneNumberAppState.status) {
            ChangePhoneNumberStatus.NOT_STARTED -> ChangePhoneStep.ENTER_PHONE
            ChangePhoneNumberStatus.INITIATED -> ChangePhoneStep.ENTER_CODE
            ChangePhoneNumberStatus.COMPLETED -> ChangePhoneStep.FINISHED
        }

        navigationLiveData.update(step)

        title.update(
            when (step) {
                // Only ENTER_PHONE gets update_phone. ENTER_CODE and FINISHED both reach
                // verify_phone through else, as would any step added to the enum later.
                ChangePhoneStep.ENTER_PHONE -> getApplication<Application>().getString(R.string.update_phone)
                else -> getApplication<Application>().getString(R.string.verify_phone)
            }
        )

        // Both errors are read from the same state as the step, so the step and the errors change
        // together in one call.
        phoneError.update(state.authedAppState.changePhoneNumberAppState.submitPhoneNumberError)
        codeError.update(state.authedAppState.changePhoneNumberAppState.submitCodeError)
    }

    fun startChange() {
        store.dispatch(ChangePhoneNumberAction.ResetChangePhoneNumber)
    }

    fun completeChange() {
        store.dispatch(ChangePhoneNumberAction.ClearPhoneNumberErrors)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribe from store updates
        store.unsubscribe(this)
    }
}
