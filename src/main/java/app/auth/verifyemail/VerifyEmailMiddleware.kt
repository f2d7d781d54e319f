/*
 * Redux middleware. Each action is first forwarded to next, so the reducers run before any side
 * effect. For SubmitEmailAction it calls resendEmailVerification on an IO thread, observes the
 * result on the main thread, and dispatches success or failure.
 */
package app.auth.verifyemail

import actions.EmailActions
import app.network.ApiService
import dosh.core.redux.appstate.AppState
import redux.Action
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Sends the verification e-mail the verify-email modal asks for, and reports the result.
 */
class VerifyEmailMiddleware(
    private val networkAPI: ApiService
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            { action ->
                next(action)
                if (action is EmailActions.SubmitEmailAction) {
                    networkAPI.resendEmailVerification(action.email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Dispatched once for each emitted item, and the value itself is
                            // ignored; a stream that completes without emitting dispatches
                            // nothing.
                            dispatch(EmailActions.VerifyEmailSuccessAction)
                        }, { e ->
                            dispatch(EmailActions.VerifyEmailFailureAction(e))
                        })
                }
            }
        }
    }
}
