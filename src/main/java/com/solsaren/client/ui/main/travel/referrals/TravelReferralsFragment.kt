/*
 * Shows a modal asking the user to share a referral, with its texts taken from a cash-back alert
 * in the arguments or from the view model's referrals model. The footer button starts a share on
 * the view model. The share model then drives a loading dialog. Once it carries share text or an
 * error, the modal dismisses itself and either opens the activity's share flow or navigates to an
 * error modal. createArguments writes the alert under the same key the lazy property reads it
 * from.
 */
package com.solsaren.client.ui.main.travel.referrals

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.BoldHeaderStyle
import app.textstyles.LargeDarkTitleStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.SecondaryBodyStyle
import app.ui.binding.TravelReferralsBinding
import com.solsaren.client.R
import com.solsaren.client.model.TravelCashBackAlertInfo
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import errors.ErrorMessageMapper
import travel.referrals.ReferralsViewModel

class TravelReferralsFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ModalFragment<TravelReferralsBinding>() {

    private val loadingDialogUtil = LoadingDialogUtil()
    private val viewModel: ReferralsViewModel by viewModels { viewModelFactory }

    /**
     * Read once on first access; null when there are no arguments or nothing is stored under the
     * key.
     */
    private val cashBackAlertInfo: TravelCashBackAlertInfo? by lazy {
        arguments?.getParcelable(CASH_BACK_ALERT)
    }

    override fun getContentLayout(): Int = R.layout.travel_referrals

    override fun getFloatingLayout(): Int = R.layout.modal_footer_layout

    override fun bindView(view: View): TravelReferralsBinding = TravelReferralsBinding.bind(view)

    override fun getTopLeftLabelString(): String = getString(R.string.dosh_skip)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        observeViewModel()

        constrainedHeight = true
        draggable = false
        rootBinding.contentContainer.setPadding(0, 0, 0, 0)

        getFooterButton()?.setOnClickListener {
            viewModel.share()
        }

        // An alert from the arguments fills the texts directly and is also kept on the view model.
        cashBackAlertInfo?.let {
            bindCashBackAlert(it)
            viewModel.cashBackAlertInfo = it
        }

        onContentSetupFinished(view)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.getShareUiModelLiveData().observe(viewLifecycleOwner) { shareUiModel ->
            shareUiModel?.let {
                // Nothing runs while detached from an activity. The loading dialog is keyed by the
                // simple class name, giving "TravelReferralsFragment_loading".
                activity?.let { activity ->
                    loadingDialogUtil.updateLoading(
                        it.loading,
                        activity,
                        "${TravelReferralsFragment::class.java.simpleName}_loading"
                    )
                    // Share text means the share is ready: the modal closes and the view model is
                    // told. The share flow then opens only when a pending share event exists and
                    // the activity is a BaseDoshActivity.
                    it.shareText?.let { shareText ->
                        dismiss()
                        viewModel.dismiss()

                        viewModel.getPendingShareEvent()?.let { event ->
                            (activity as? BaseDoshActivity)?.shareOffer(
                                activity.getString(R.string.bookingDetailShare),
                                shareText,
                                event
                            )
                        }
                    }

                    // An error also closes the modal. The message is an empty string when there is
                    // no context, and the alert is skipped when the navigator instance is null.
                    if (it.error != null) {
                        dismiss()
                        viewModel.dismiss()

                        val message = context?.let { context ->
                            ErrorMessageMapper.getErrorMessage(context, it.error)
                        } ?: ""
                        val errorAlertData = ErrorAlertData(
                            true,
                            null,
                            message,
                            R.drawable.dosh_alert_octagon,
                            null,
                            getString(R.string.dosh_ok),
                            null
                        )
                        DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(errorAlertData))
                    }
                }
            }
        }

        // The referrals model is observed only without alert text, so it cannot overwrite texts
        // bound from the alert.
        if (cashBackAlertInfo?.cashBackTravelAlert == null) {
            viewModel.getReferralsUiModelLiveData().observe(viewLifecycleOwner) { referralsUiModel ->
                referralsUiModel?.apply {
                    binding.travelReferralsTitle.setTextOrHide(title)
                    binding.travelReferralsSubtitle.setTextOrHide(subtitle)
                    binding.travelReferralsBody.setTextOrHide(body)
                    getFooterButton()?.text = button
                }
            }
        }
    }

    /**
     * Blank text, such as "" or "  ", makes the view gone, so it takes no space; a null view is
     * left alone.
     */
    private fun TextView?.setTextOrHide(text: String) {
        if (!text.isBlank()) {
            this?.visible()
            this?.text = text
        } else {
            this?.gone()
        }
    }

    private fun applyTextStyles() {
        binding.travelReferralsTitle.applyStyle(LargeDarkTitleStyle)
        binding.travelReferralsSubtitle.applyStyle(BoldHeaderStyle)
        binding.travelReferralsBody.applyStyle(SecondaryBodyStyle)
        getFooterButton()?.applyStyle(PrimaryButtonTextStyle)
    }

    private fun bindCashBackAlert(cashBackTravelAlertInfo: TravelCashBackAlertInfo) {
        binding.travelReferralsTitle.setTextOrHide(cashBackTravelAlertInfo.cashBackTravelAlert.title)
        binding.travelReferralsSubtitle.setTextOrHide(cashBackTravelAlertInfo.cashBackTravelAlert.subtitle)
        binding.travelReferralsBody.setTextOrHide(cashBackTravelAlertInfo.cashBackTravelAlert.body)
        getFooterButton()?.text = cashBackTravelAlertInfo.cashBackTravelAlert.actionButton
    }

    /**
     * The footer button is not part of the binding, so it is looked up by id on each call; the
     * result is null when there is no view.
     */
    private fun getFooterButton() = view?.findViewById<TextView?>(R.id.modalFooterButton)

    companion object {
        // The bundle holds only the alert, stored under CASH_BACK_ALERT.
        fun createArguments(travelCashBackAlertInfo: TravelCashBackAlertInfo) = Bundle().apply {
            putParcelable(CASH_BACK_ALERT, travelCashBackAlertInfo)
        }

        private const val CASH_BACK_ALERT = "CASH_BACK_TRAVEL_ALERT"
    }
}
