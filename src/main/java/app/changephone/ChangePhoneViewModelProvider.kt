/*
 * Wraps a ForgotPasswordEnterCodeViewModel obtained through ViewModelFlow for the phone change
 * flow. Init sets its isChangePhoneNumber flag to true, and submit calls resendCode on it.
 */
package app.changephone

import account.verification.ViewModelFlow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.viewmodels.ForgotPasswordEnterCodeViewModel

class ChangePhoneViewModelProvider constructor(
    fragment: Fragment,
    factory: ViewModelProvider.Factory,
) : ViewModelFlow<ForgotPasswordEnterCodeViewModel>(
    fragment,
    factory,
    ForgotPasswordEnterCodeViewModel::class
) {
    init {
        viewModel.isChangePhoneNumber = true
    }

    override fun submit() {
        viewModel.resendCode()
    }
}
