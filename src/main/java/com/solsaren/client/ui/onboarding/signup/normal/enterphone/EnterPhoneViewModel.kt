/*
 * Wraps a submitted phone number in an InitiateSignUpAction and dispatches it to the shared Store
 * of AppState; the view model keeps no state of its own.
 */
package com.solsaren.client.ui.onboarding.signup.normal.enterphone

import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.InitiateSignUpAction
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject
import redux.api.Store

class EnterPhoneViewModel @Inject constructor(private val store: Store<AppState>)
  : ViewModel() {

  fun submitPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) {
    store.dispatch(InitiateSignUpAction(phoneNumber))
  }
}
