/*
 * Middleware that forwards each action, then starts authentication on Login and records analytics
 * on LoginSuccess. A successful login dispatches a fixed sequence of actions on the Android main
 * thread, and one of them is LoginSuccess. That action then comes back through this same
 * middleware and triggers the onboarding analytics call. A failed login dispatches LoginFailure
 * instead.
 */
package com.solsaren.client.arch.redux.login

import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.arch.redux.wallet.WalletAction
import dosh.core.authentication.AuthService
import dosh.core.extensions.internationalNumber
import com.google.i18n.phonenumbers.Phonenumber
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import javax.inject.Inject

class LoginMiddleware @Inject constructor(
        private val authService: AuthService<*>, private val onBoardingAnalyticsService: OnBoardingAnalyticsService
) : Middleware<AppState> {
    override fun dispatch(store: Store<AppState>, next: Dispatcher?, action: Action?): Action? {
        val result = next?.dispatch(action)
        when (action) {
            is LoginAction.Login -> login(action.userID, action.password, store)
            is LoginAction.LoginSuccess -> loginSuccess()
        }
        return result
    }

    fun login(userID: Phonenumber.PhoneNumber, password: String, store: Store<AppState>) {
        // AuthService receives the phone number in international format, not the display text.
        authService
                .login(userID.internationalNumber(), password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action0 {
                    // Authenticated is dispatched before LoginSuccess, feature visibility and the
                    // wallet refresh. The Cognito id is read only after login completes.
                    store.dispatch(DoshCoreAction.Authenticated)
                    store.dispatch(LoginAction.LoginSuccess())
                    store.dispatch(DoshCoreAction.FetchFeatureVisibility(authService.getCognitoId()))
                    store.dispatch(WalletAction.Refresh())
                }, Action1 {
                    // The Throwable from AuthService is carried into LoginFailure, which stores it
                    // in state.
                    store.dispatch(LoginAction.LoginFailure(it))
                })
    }

    private fun loginSuccess() {
        onBoardingAnalyticsService.onLoginSuccess()
    }
}
