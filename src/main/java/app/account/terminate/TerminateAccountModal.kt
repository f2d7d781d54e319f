/*
 * Shows a bottom-sheet confirmation for terminating the account. Once the view exists, the
 * header's first child is bound as a title-and-buttons layout and filled with styled title and
 * message text. Cancel only dismisses the sheet, while Terminate asks the view model to terminate
 * and then dismisses it.
 */
package app.account.terminate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ActionButtonsTitleBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.BottomSheetModalFragment
import dosh.core.theme.PoweredByDoshFontStyle

class TerminateAccountModal(private val viewModelFactory: ViewModelProvider.Factory) :
    BottomSheetModalFragment() {

    /**
     * Created lazily through the factory passed to the constructor, so the fragment needs that
     * factory to build its view model.
     */
    private val viewModel by viewModels<TerminateAccountViewModel> { viewModelFactory }

    override fun getContentLayout() = R.layout.dosh_terminate_account_modal

    override fun getTopLeftLabelString(): String {
        return getString(com.solsaren.client.R.string.dosh_close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // Requires headerFrame to already hold a first child whose layout matches
        // ActionButtonsTitleBinding.
        ActionButtonsTitleBinding.bind(binding.headerFrame.getChildAt(0)).run {

            title.apply {
                setTextColor { header }
                setTypeface(PoweredByDoshFontStyle.Bold)
                textSize = 16f
                text = getString(R.string.dosh_confirm_terminate_title)
            }

            message.apply {
                setTextColor { mediumGray }
                setTypeface(PoweredByDoshFontStyle.Bold)
                textSize = 14f
                text = getString(R.string.dosh_confirm_terminate_message)
            }

            actionButtons.apply {
                primaryButtonText = getString(R.string.dosh_cancel)
                setOnPrimaryButtonClick {
                    dismiss()
                }
                secondaryButtonText = getString(R.string.dosh_terminate)
                setOnSecondaryButtonClick {
                    // The terminate request is made before dismissing, while the fragment still
                    // holds its view model.
                    viewModel.onTerminateAccount()
                    dismiss()
                }
                // Called after both button texts and click handlers are assigned.
                refreshUI()
            }
        }
    }

    companion object
}
