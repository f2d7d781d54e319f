/*
 * For 2FA the alert does not resend: submit calls goBack on LoginViewModel, taken from the given
 * fragment's store.
 */
package account.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.login2.LoginViewModel

internal class TwoFactorFlow(fragment: Fragment, factory: ViewModelProvider.Factory):
        ViewModelFlow<LoginViewModel>(fragment, factory, LoginViewModel::class) {

    override fun submit() = viewModel.goBack()
}
