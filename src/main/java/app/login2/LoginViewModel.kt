package app.login2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.di.LoginAction
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.solsaren.client.R
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

/**
 * View model of the SMS two-factor step of the login: it shows the login state's 2FA part and
 * dispatches the code, a new challenge or the reset of the step.
 */
class LoginViewModel(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val uiModelLiveData = MutableLiveData<TwoFAUIModel>()
    val errorEvent = SingleLiveEvent<Throwable>()
    val codeInvalid = SingleLiveEvent<Boolean>()

    private val codeRegex = "\\d{6}".toRegex()
    private var rejections = 0

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun newState(state: AppState) {
        val loginAppState = state.unAuthenticatedAppState.loginAppState
        val subtitle = loginAppState.phoneNumber?.let {
            val format = PhoneNumberUtil.getInstance().format(it, PhoneNumberFormat.NATIONAL).replace(" ", "\u00A0")
            getApplication<Application>().getString(R.string.two_fa_enter_code_subtitle, format)
        }
        val complete = state.authedAppState.userAppState.authenticated == true
        uiModelLiveData.update(TwoFAUIModel(loginAppState.twoFALoading, subtitle, complete))
        // Each rejected code counts once; a second rejection also puts an error in state.
        if (loginAppState.twoFaChallengeCounter > rejections) {
            codeInvalid.value = true
        }
        rejections = loginAppState.twoFaChallengeCounter
        loginAppState.error?.let { error ->
            store.dispatch(LoginAction.ClearError())
            errorEvent.value = error
        }
    }

    /** Submits only a complete six-digit code, and not while one is being checked. */
    fun submitCode(code: String) {
        val loginAppState = store.state.unAuthenticatedAppState.loginAppState
        if (codeRegex.matches(code) && !loginAppState.twoFALoading) {
            store.dispatch(LoginAction.TwoFACodeEntered(code))
        }
    }

    /** Starts a new challenge with the stored number and password, which sends a new code. */
    fun resendCode() {
        store.dispatch(LoginAction.TwoFaChallengeStarted)
    }

    /** The resend link's call: a new challenge, as after a rejected code. */
    fun goBack() {
        resendCode()
    }

    fun cancel() {
        store.dispatch(LoginAction.ResetTwoFa())
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
