/*
 * Ties the alert's resend action to forgot-password: submit asks ForgotPasswordEnterCodeViewModel,
 * taken from the given fragment's store, to resend the code.
 */
package account.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.viewmodels.ForgotPasswordEnterCodeViewModel

internal class ForgotPasswordFlow(fragment: Fragment, factory: ViewModelProvider.Factory):
        ViewModelFlow<ForgotPasswordEnterCodeViewModel>(fragment, factory, ForgotPasswordEnterCodeViewModel::class) {

    override fun submit() = viewModel.resendCode()
}
