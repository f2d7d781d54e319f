/*
 * Drives which screen the forgot-password flow shows by posting navigation events to LiveData for
 * observers to act on, and mirrors the reset-password error held in the shared Redux store. The
 * store subscription opens during construction and closes in onCleared. Each store change re-reads
 * the forgot-password slice, and a non-null reset error both updates resetPasswordError and sends
 * the flow back to the reset-password screen. The first event, posted from init, is the
 * reset-password screen.
 */
package com.solsaren.client.ui.onboarding.forgotpassword

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordAction
import com.solsaren.client.extensions.update

import javax.inject.Inject

import redux.api.Store

class ForgotPasswordViewModel @Inject constructor(application: Application, val store: Store<AppState>) : AndroidViewModel(application),
    Store.Subscriber {

    enum class ForgotPasswordScreen {
        RESET_PASSWORD,
        ENTER_CODE,
        CREATE_NEW_PASSWORD
    }

    sealed class NavigationEvent {
        class ShowScreen(val screen: ForgotPasswordScreen) : NavigationEvent()
        class BackPressed : NavigationEvent()
    }

    val navigationEvent = MutableLiveData<NavigationEvent>()
    val resetPasswordError = MutableLiveData<Throwable>()
    /**
     * Declared before the init block, so the store subscription is already open when the first
     * screen event is posted.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    init {
        showResetPassword()
    }

    fun showResetPassword() {
        navigationEvent.update(NavigationEvent.ShowScreen(ForgotPasswordScreen.RESET_PASSWORD))
    }

    fun showEnterCode() {
        navigationEvent.update(NavigationEvent.ShowScreen(ForgotPasswordScreen.ENTER_CODE))
    }

    fun showCreateNewPassword() {
        navigationEvent.update(NavigationEvent.ShowScreen(ForgotPasswordScreen.CREATE_NEW_PASSWORD))
    }

    fun resetPasswordErrorShown() {
        store.dispatch(ForgotPasswordAction.ResetPasswordErrorShown())
    }

    fun backPressed() {
        // This assigns value directly rather than going through update, so callers must be on the
        // main thread.
        navigationEvent
            .value = NavigationEvent.BackPressed()
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    override fun onStateChanged() {
        val forgotPasswordAppState = store.state.unAuthenticatedAppState.forgotPasswordAppState
        resetPasswordError.update(forgotPasswordAppState.resetPasswordError)
        when {
            forgotPasswordAppState.resetPasswordError != null -> showResetPassword()
        }
    }
}
