/*
 * Ties the alert's resend action to signup: submit asks EnterCodeViewModel, taken from the given
 * fragment's store, to resend the code.
 */
package account.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.component.EnterCodeViewModel

internal class SignupFlow(fragment: Fragment, factory: ViewModelProvider.Factory):
        ViewModelFlow<EnterCodeViewModel>(fragment, factory, EnterCodeViewModel::class) {

    override fun submit() = viewModel.resendCode()
}
