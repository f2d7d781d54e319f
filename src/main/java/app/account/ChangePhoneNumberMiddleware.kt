/*
 * Redux middleware that makes the account API calls for the phone-number change and dispatches
 * result actions back to the `ChangePhoneNumberAction` reducers. Each action is passed to `next`
 * first, and then the current state is read to decide the side effect. Submitting a number yields
 * a token, and submitting a code needs that token. Resending reuses the stored number and fills
 * the same token field. The analytics success event is sent before the result actions are
 * dispatched.
 */
package app.account

import analytics.events.ProfileAnalytics
import app.gateway.AccountApi
import dosh.core.extensions.internationalNumber
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.AppState
import redux.Action

class ChangePhoneNumberMiddleware(
    private val threadRepository: AccountApi,
    private val profileAnalyticsService: ProfileAnalytics,
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    private fun submitPhoneNumber(action: ChangePhoneNumberAction.SubmitPhoneNumber, dispatch: (Action) -> Unit) {
        // The number is formatted with `internationalNumber()` before the token request.
        val number = action.phoneNumber.internationalNumber()
        threadRepository.getPhoneNumberToken(
            number,
            { token -> dispatch(ChangePhoneNumberAction.SubmitPhoneNumberSuccess(token)) },
            { exception -> dispatch(ChangePhoneNumberAction.SubmitPhoneNumberFailure(exception)) },
        )
    }

    private fun refreshPhoneNumber(state: AppState, dispatch: (Action) -> Unit) {
        // With no stored number there is nothing to resend, so no request is made.
        val phoneNumber = state.authedAppState.changePhoneNumberAppState.phoneNumber ?: return
        val number = phoneNumber.internationalNumber()
        threadRepository.getPhoneNumberToken(
            number,
            { token -> dispatch(ChangePhoneNumberAction.ResendCodeSuccess(token)) },
            { exception -> dispatch(ChangePhoneNumberAction.ResendCodeFailure(exception)) },
        )
    }

    private fun submitCode(state: AppState, action: ChangePhoneNumberAction.SubmitCode, dispatch: (Action) -> Unit) {
        // The token comes from `SubmitPhoneNumberSuccess` or `ResendCodeSuccess`; without one, no
        // verification request is made.
        val token = state.authedAppState.changePhoneNumberAppState.token ?: return
        threadRepository.verifyNewPhoneNumber(
            token,
            action.verificationCode,
            { updatePhoneResponse ->
                profileAnalyticsService.phoneNumberChangeSuccess()
                // The phone and profile are updated before the response's toast is shown.
                dispatch(ChangePhoneNumberAction.SubmitCodeSuccess(updatePhoneResponse.phone))
                dispatch(ToastAction.DisplayToast(updatePhoneResponse.toast))
            },
            { exception -> dispatch(ChangePhoneNumberAction.SubmitCodeFailure(exception)) },
        )
    }

    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): (next: (Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            { action ->
                next(action)

                val safeState: AppState? = state()
                // When the state is null, the action is forwarded but no request starts.
                if (safeState != null) {
                    when (action) {
                        is ChangePhoneNumberAction.SubmitPhoneNumber -> submitPhoneNumber(action, dispatch)
                        is ChangePhoneNumberAction.StartChangePhoneNumberLoading -> refreshPhoneNumber(safeState, dispatch)
                        is ChangePhoneNumberAction.SubmitCode -> submitCode(safeState, action, dispatch)
                    }
                }
            }
        }
    }
}
