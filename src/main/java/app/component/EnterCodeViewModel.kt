/*
 * Supplies the sign-up slice of the app state to the shared enter-code logic and turns screen
 * actions into store dispatches. Every read tolerates a null state or sign-up state, returning
 * null or false.
 */
package app.component

import android.app.Application
import app.entercode.BaseEnterCodeViewModel
import dosh.core.redux.appstate.AppState
import org.joda.time.DateTime
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import rx.Scheduler
import signup.middleware.CodeSubmitAction
import signup.middleware.NoOpAction
import signup.middleware.SignUpLoadingAction
import redux.Store

open class EnterCodeViewModel(
    application: Application,
    store: Store<AppState>,
    computationScheduler: Scheduler,
    mainScheduler: Scheduler,
) : BaseEnterCodeViewModel(application, store, computationScheduler, mainScheduler) {
    override fun getPhoneNumberEnteredTime(app: AppState?): DateTime? =
        app?.unAuthenticatedAppState?.signUpAppState?.phoneNumberEnteredTime

    override fun getPhoneNumber(app: AppState?): PhoneNumber? = app?.unAuthenticatedAppState?.signUpAppState?.phoneNumber

    /**
     * Comparing with true turns a null anywhere in the chain into false.
     */
    override fun isLoading(app: AppState?) = app?.unAuthenticatedAppState?.signUpAppState?.loading == true

    fun initialize() {
        store.dispatch(NoOpAction)
    }

    open fun resendCode() {
        // A resend is expressed by dispatching the sign-up loading action.
        store.dispatch(SignUpLoadingAction)
    }

    open fun submitCode(code: String) {
        // Input that does not match codePattern is dropped without any dispatch, including the
        // partial text the fragment sends on each keystroke.
        if (codePattern.matches(code)) {
            store.dispatch(CodeSubmitAction(code))
        }
    }
}
