package app.changephone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account.ChangePhoneNumberAction
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ChangePhoneNumberStatus
import th.f_2
import th.g_2

class ChangePhoneViewModel(
    private val store: g_2<AppState>,
    application: Application,
) : AndroidViewModel(application), f_2<AppState> {

    val navigationLiveData = MutableLiveData<ChangePhoneStep>()
    val title = MutableLiveData<String>()
    val phoneError = MutableLiveData<Throwable?>()
    val codeError = MutableLiveData<Throwable?>()

    init {
        // Subscribe to store updates
        store.a(this)
    }

    /**
     * Not a pure check: on INITIATED it calls store.c with ResetChangePhoneNumber before returning
     * true, so a second call may see another status.
     */
    fun isInitiated(): Boolean {
        return when (store.state.authedAppState.changePhoneNumberAppState.status) {
            ChangePhoneNumberStatus.NOT_STARTED -> false
            ChangePhoneNumberStatus.INITIATED -> {
                store.c(ChangePhoneNumberAction.ResetChangePhoneNumber)
                true
            }
            ChangePhoneNumberStatus.COMPLETED ->  false
        }
    }

    fun cancelChange() {
        store.c(ChangePhoneNumberAction.ResetPhoneNumberStatus)
    }

    override fun newState(state: AppState) {
        // Exhaustive over ChangePhoneNumberStatus; a new status breaks compilation here and in
        // isInitiated.
        val step = when (state.authedAppState.changePhoneNumberAppState.status) {
            ChangePhoneNumberStatus.NOT_STARTED -> ChangePhoneStep.ENTER_PHONE
            ChangePhoneNumberStatus.INITIATED -> ChangePhoneStep.ENTER_CODE
            ChangePhoneNumberStatus.COMPLETED -> ChangePhoneStep.FINISHED
        }

        navigationLiveData.update(step)

        title.update(
            when (step) {
                // Only ENTER_PHONE gets update_phone; ENTER_CODE and FINISHED share verify_phone.
                ChangePhoneStep.ENTER_PHONE -> getApplication<Application>().getString(R.string.update_phone)
                else -> getApplication<Application>().getString(R.string.verify_phone)
            }
        )

        // Null errors are passed on too, so cleared errors reach observers as null.
        phoneError.update(state.authedAppState.changePhoneNumberAppState.submitPhoneNumberError)
        codeError.update(state.authedAppState.changePhoneNumberAppState.submitCodeError)
    }

    fun startChange() {
        // Same action isInitiated sends on an INITIATED status.
        store.c(ChangePhoneNumberAction.ResetChangePhoneNumber)
    }

    fun completeChange() {
        store.c(ChangePhoneNumberAction.ClearPhoneNumberErrors)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribe from store updates
        store.b(this)
    }
}
