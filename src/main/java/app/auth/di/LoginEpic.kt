/*
 * Middleware that passes each action to the next handler and then starts the auth side effects.
 * Login and TwoFaChallengeStarted call login, which sends a plain or two-factor request through
 * AuthService. When it finishes, login dispatches the success actions or LoginFailure.
 * ResetLoginState and LoginFailure drive analytics, and TwoFACodeEntered hands the code to
 * AuthService.
 */
package app.auth.di

import analytics.events.OnboardingAuthAnalytics
import app.account.ClearSession
import app.core.AuthAction
import app.donate.action.WalletAction
import app.support.PasswordHasher
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import dosh.cae.spec.generated.AuthenticationSpec
import dosh.core.authentication.AuthService
import dosh.core.extensions.internationalNumber
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.appstate.AppState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import redux.Action
import rx.android.schedulers.AndroidSchedulers

/**
 * Curried as (dispatch, state) to next to action handler, the usual redux middleware shape.
 */
class LoginEpic(private val authService: AuthService<*>, private val onBoardingAnalyticsService: OnboardingAuthAnalytics) :
    Function2<(Action) -> Unit, () -> AppState, ((Action) -> Unit) -> (Action) -> Unit> {

    // Forwards each action first, then runs the login side effects it triggers.
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState): (nextAction: (Action) -> Unit) -> ((Action) -> Unit) = { nextAction ->
        { action: Action ->
            nextAction(action)
            // Runs after nextAction, so reducers have already applied the action; for example,
            // TwoFaChallengeStarted has cleared twoFACode before login runs again.
            when (action) {
                is LoginAction.Login -> {
                    login(action.userID, action.password, action.requiresChallenge, dispatch)
                }
                is LoginAction.TwoFaChallengeStarted -> {
                    // Reuses the phone number and password stored by earlier UpdatePhoneNumber and
                    // Login actions, with requiresChallenge set to true; if either is null,
                    // nothing is sent.
                    state()?.let { appState ->
                        val loginAppState = appState.unAuthenticatedAppState.loginAppState
                        loginAppState.phoneNumber?.let { phoneNumber ->
                            loginAppState.password?.let { password -> login(phoneNumber, password, true, dispatch) }
                        }
                    }
                }
                is LoginAction.ResetLoginState -> trackLoginSuccess()
                is LoginAction.LoginFailure -> trackLoginFailure(action.error, action.password)
                is LoginAction.TwoFACodeEntered -> applyTwoFaCode(action.code)
                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun login(userID: PhoneNumber, password: String, requiresChallenge: Boolean, dispatch: (Action) -> Unit) {
        // Both calls take the number in international format.
        val loginRequest = if (requiresChallenge) {
            authService.login2Fa(userID.internationalNumber(), password)
        } else {
            authService.login(userID.internationalNumber(), password)
        }
        // The returned subscription is not stored; both callbacks run on the Android main thread.
        loginRequest
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dispatchLoginSuccess(dispatch)
            }, { error ->
                dispatchLoginFailure(password, dispatch, error)
            })
    }

    private fun dispatchLoginSuccess(dispatch: (Action) -> Unit) {
        // LoggedIn is dispatched first, then ResetLoginState, which also fires trackLoginSuccess
        // through this epic, then feature visibility, wallet reset and ClearSession.
        dispatch(AuthAction.LoggedIn)
        dispatch(LoginAction.ResetLoginState())
        dispatch(FeatureExperimentAction.FetchFeatureVisibility)
        dispatch(WalletAction.ResetItems())
        dispatch(ClearSession)
    }

    private fun dispatchLoginFailure(password: String, dispatch: (Action) -> Unit, error: Throwable) {
        dispatch(LoginAction.LoginFailure(error, password))
    }

    private fun trackLoginFailure(error: Throwable, password: String) {
        // Only UserNotFoundException and NotAuthorizedException map to a reason; any other error
        // sends no analytics event.
        val loginFailureReason = when (error) {
            is UserNotFoundException -> AuthenticationSpec.LoginFailureReason.USER_NOT_FOUND
            is NotAuthorizedException -> AuthenticationSpec.LoginFailureReason.NOT_AUTHORIZED
            else -> null
        }
        loginFailureReason?.let { failureReason ->
            val hashedPassword = PasswordHasher.hash(password)
            onBoardingAnalyticsService.loginNotAuthorized(hashedPassword, failureReason)
        }
    }

    private fun trackLoginSuccess() {
        onBoardingAnalyticsService.loginSuccess()
    }

    private fun applyTwoFaCode(code: String) {
        // The reducer has already stored the code and set twoFALoading by the time this runs.
        authService.setTwoFaCode(code)
    }
}
