/*
 * Reducer actions for the verify-email modal. reduce looks up the verify-email state under the
 * authed app state, and each subclass's apply changes its loading, success and error fields in
 * place. The middleware answers SubmitEmailAction with VerifyEmailSuccessAction or
 * VerifyEmailFailureAction, and ErrorHandledAction clears an error once it has been shown.
 */
package actions

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.VerifyEmailAppState

/**
 * The verify-email modal's actions: each changes only the verify-email slice of app state;
 * VerifyEmailMiddleware sends the verification e-mail on SubmitEmailAction.
 */
sealed class EmailActions : DoshAction() {

    /**
     * apply returns Unit, so no new state object is built; every action works only by mutating the
     * state object it is given.
     */
    override fun reduce(state: AppState) = apply(state.authedAppState.verifyEmailAppState)

    abstract fun apply(verifyEmailAppState: VerifyEmailAppState)

    /** The modal opens: nothing sent yet. */
    object VerifyEmailStartAction : EmailActions() {
        override fun apply(verifyEmailAppState: VerifyEmailAppState) {
            verifyEmailAppState.loading = false
            verifyEmailAppState.success = false
            verifyEmailAppState.error = null
        }
    }

    /**
     * Clears any earlier error so a retry starts without one; success is not touched, so a true
     * left from an earlier send stays true while loading.
     */
    data class SubmitEmailAction(val email: String) : EmailActions() {
        override fun apply(verifyEmailAppState: VerifyEmailAppState) {
            verifyEmailAppState.loading = true
            verifyEmailAppState.error = null
        }
    }

    /**
     * error is not touched here because SubmitEmailAction has already cleared it.
     */
    object VerifyEmailSuccessAction : EmailActions() {
        override fun apply(verifyEmailAppState: VerifyEmailAppState) {
            verifyEmailAppState.loading = false
            verifyEmailAppState.success = true
        }
    }

    /**
     * success is left as it was, and the error stays in state until ErrorHandledAction clears it.
     */
    data class VerifyEmailFailureAction(private val error: Throwable) : EmailActions() {
        override fun apply(verifyEmailAppState: VerifyEmailAppState) {
            verifyEmailAppState.loading = false
            verifyEmailAppState.error = error
        }
    }

    /** The error was shown. */
    object ErrorHandledAction : EmailActions() {
        /**
         * Only error is cleared; loading and success keep their values.
         */
        override fun apply(verifyEmailAppState: VerifyEmailAppState) {
            verifyEmailAppState.error = null
        }
    }
}
