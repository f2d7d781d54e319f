/*
 * Shows an email-verification modal. Its primary button submits the email passed in by
 * VerifyEmailBuilder through VerifyEmailViewModel instead of closing straight away. The fragment
 * observes the view model's loading, success and error values to drive a loading dialog. On
 * success or error it finishes with the base primary click, and after an error it also opens an
 * error modal.
 */
package app.ui.modals

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import errors.ErrorMessageMapper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class VerifyEmailFragment : DoshAlertModalFragment() {
    private val viewModel: VerifyEmailViewModel by viewModels {
        viewModelFactory
    }
    private val loadingDialogUtil: LoadingDialogUtil by lazy { LoadingDialogUtil() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private fun showErrorOnModal(t: Throwable) {
        // An empty message is used when the fragment is not attached to a context.
        val errorMessage = this.context?.let { ErrorMessageMapper.getErrorMessage(it, t) }
            ?: ""
        val errorAlertData = ErrorAlertData(
            true,
            null,
            errorMessage,
            R.drawable.dosh_alert_octagon,
            null,
            this.getString(com.solsaren.client.R.string.dosh_ok),
            null
        )
        // If no navigator instance exists, the error is not shown at all.
        DestinationNavigator.getInstance()
            ?.navigate(Destination.ErrorModal(errorAlertData))
    }

    /**
     * Lets the observers run the base primary-click handling directly, skipping this class's
     * override, which would submit the email again.
     */
    private fun invokeSuperPrimaryClick() = super.onPrimaryButtonClick()

    class VerifyEmailBuilder constructor(private val email: String) : DoshAlertModalFragment.Builder() {
        override fun build(): DoshAlertModalFragment {
            val verifyEmailFragment = super.build() as VerifyEmailFragment
            // The email is stored only if the base build already attached an arguments bundle;
            // otherwise the primary click finds no email.
            verifyEmailFragment.arguments?.putString("ARG_EMAIL", email)
            return verifyEmailFragment
        }

        override fun createDialog(): DoshAlertModalFragment {
            return VerifyEmailFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onPrimaryButtonClick() {
        (arguments?.getString("ARG_EMAIL") ?: "")
            .let {
                // A missing or blank email makes the button behave like the plain modal's primary
                // button.
                if (it.isBlank()) super.onPrimaryButtonClick()
                else viewModel.verifyEmail(email = it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(
            viewLifecycleOwner,
            { loading ->
                loading?.let {
                    // The activity and a fixed tag are passed along with the true or false loading
                    // value each time that value changes.
                    loadingDialogUtil.updateLoading(loading, requireActivity(), "${TAG}_loading")
                }
            }
        )

        viewModel.success.observe(
            viewLifecycleOwner,
            { success ->
                if (success == true) {
                    // A null or false success is ignored; only true closes the modal.
                    invokeSuperPrimaryClick()
                }
            }
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            { error ->
                error?.let {
                    // The error is marked handled in the store before the modal closes and the
                    // error modal opens.
                    viewModel.onErrorHandled()
                    invokeSuperPrimaryClick()
                    showErrorOnModal(it)
                }
            }
        )
    }

    companion object {
        private val TAG = VerifyEmailFragment::class.java.simpleName
    }
}
