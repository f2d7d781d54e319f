/*
 * Shows a bottom-sheet confirmation after an account is terminated, filled from a BasicAlert
 * passed in the fragment arguments. Callers build those arguments with createArguments.
 * onViewCreated binds the alert's title, body and button text into the first child of the modal's
 * header frame. The primary button notifies the shared TerminateAccountViewModel and then closes
 * the sheet.
 */
package app.account.terminate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ActionButtonsFooterBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.BottomSheetModalFragment
import dosh.core.model.BasicAlert
import dosh.core.theme.PoweredByDoshFontStyle

class TerminateAccountSuccessFragment (
    private val viewModelFactory: ViewModelProvider.Factory
): BottomSheetModalFragment() {
    override fun getContentLayout(): Int = R.layout.dosh_terminate_account_success_modal
    private val viewModel: TerminateAccountViewModel by viewModels { viewModelFactory }
    /**
     * Read once, on first access. A missing bundle or key leaves it null, and bindSuccessAlert
     * then leaves every view as inflated.
     */
    private val successAlert: BasicAlert? by lazy { arguments?.getParcelable(SUCCESS_ALERT_ARG) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSuccessAlert()
    }

    /**
     * Binds the first child of headerFrame, so contentLayout's root must match
     * ActionButtonsFooterBinding.
     */
    private fun bindSuccessAlert() = with(ActionButtonsFooterBinding.bind(binding.headerFrame.getChildAt(0))) {
        successAlert?.let { alert ->
            titleView.run {
                setTextColor { header }
                setTypeface(PoweredByDoshFontStyle.Bold)
                textSize = 16f
                text = alert.title
            }
            messageView.run {
                setTextColor { mediumGray }
                setTypeface(PoweredByDoshFontStyle.Bold)
                textSize = 14f
                text = alert.body
            }
            actionButtonsView.run {
                primaryButtonText = alert.button
                // The store is notified before the sheet closes. dismissAllowingStateLoss lets the
                // dismissal go through even after the fragment's state has been saved.
                setOnPrimaryButtonClick {
                    viewModel.onDismiss()
                    dismissAllowingStateLoss()
                }
                refreshUI()
            }
        }
    }

    companion object {
        private const val SUCCESS_ALERT_ARG = "success-alert"

        /**
         * The key is the same SUCCESS_ALERT_ARG that successAlert reads, so a bundle built here is
         * what the fragment expects.
         */
        fun createArguments(successAlert: BasicAlert): Bundle {
            return Bundle().apply {
                putParcelable(SUCCESS_ALERT_ARG, successAlert)
            }
        }
    }
}
