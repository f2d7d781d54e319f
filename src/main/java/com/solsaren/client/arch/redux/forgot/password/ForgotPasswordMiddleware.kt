/*
 * Handles forgot-password side effects for the Redux store. Each action is first passed down the
 * chain. Reset, resend and new-password actions then start an auth service call, and its outcome
 * is dispatched back on the Android main thread as a success or failure action. All three read the
 * phone number from the login slice and do nothing when it is missing. Creating a password also
 * reads the code stored in the forgot-password slice.
 */
package com.solsaren.client.arch.redux.forgot.password

import com.solsaren.client.arch.redux.core.AppState
import dosh.core.authentication.AuthService
import dosh.core.extensions.internationalNumber
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.android.schedulers.AndroidSchedulers

class ForgotPasswordMiddleware(val authService: AuthService<*>): Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // Forwarding first lets reducers apply the action before the service call starts, and the
        // forwarded result is what this middleware returns.
        val act = next?.dispatch(action)

        when(action) {
            is ForgotPasswordAction.ResetPassword -> resetPassword(store)
            is ForgotPasswordAction.ResendCode -> resendCode(store)
            is ForgotPasswordAction.CreateNewPassword -> createNewPassword(action.newPassword, store)
        }


        return act
    }


    private fun resetPassword(store: Store<AppState>?) {
        val phoneNumber = store?.state?.unAuthenticatedAppState?.loginAppState?.phoneNumber ?: return

        authService.resetPassword(phoneNumber.internationalNumber()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            store?.dispatch(ForgotPasswordAction.ResetPasswordSuccess())

        },{
            store?.dispatch(ForgotPasswordAction.ResetPasswordFailure(it))

        })
    }

    private fun resendCode(store: Store<AppState>?) {
        val phoneNumber = store?.state?.unAuthenticatedAppState?.loginAppState?.phoneNumber ?: return

        // Resending uses the same reset call as the first request; only the dispatched result
        // actions differ.
        authService.resetPassword(phoneNumber.internationalNumber()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            store?.dispatch(ForgotPasswordAction.ResendCodeSuccess())
        }) {
            store?.dispatch(ForgotPasswordAction.ResendCodeFailure(it))
        }

    }

    private fun createNewPassword(newPassword: String, store: Store<AppState>?) {
        val phoneNumber = store?.state?.unAuthenticatedAppState?.loginAppState?.phoneNumber ?: return
        // Getting past the elvis return means store is non-null, so plain property access is used
        // from here on.
        val code = store.state.unAuthenticatedAppState.forgotPasswordAppState.code

        authService.verifyAndResetPassword( phoneNumber.internationalNumber(), code, newPassword).observeOn(AndroidSchedulers.mainThread()).subscribe({
            store.dispatch(ForgotPasswordAction.CreateNewPasswordSuccess())

        },{
            store.dispatch(ForgotPasswordAction.CreateNewPasswordFailure(it))
        })
    }
}
