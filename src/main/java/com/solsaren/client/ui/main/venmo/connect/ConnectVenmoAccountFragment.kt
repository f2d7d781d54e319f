/*
 * Drives the screen that links a Venmo account. On view creation it styles the layout, subscribes
 * to the view model's live data and wires the click handlers, and only after that asks the view
 * model to load the phone number, so every observer exists before loading starts. User actions go
 * from click listeners into the view model. The view model's state comes back through the
 * companion handlers, which update views and show toasts, the loading dialog and error alerts.
 * After handling a toast or an error, the handler calls back into the view model. The back arrow,
 * the error alert's OK button and a successful link all end in finishFlow.
 */
package com.solsaren.client.ui.main.venmo.connect

import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import app.ui.binding.PhoneConnectBinding
import app.di.factories.ViewModelFactory
import dosh.core.model.Toast
import app.ui.dialogs.ErrorMessageHandler
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.CenteredMediumGraySmallStyle
import app.textstyles.HeaderMediumCenteredStyle
import app.textstyles.MediumGrayRegular30Style
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryMediumArrowStyle
import app.accounts.venmo.VenmoLinkViewModel

class ConnectVenmoAccountFragment : BaseFragment<PhoneConnectBinding>() {

    /**
     * Created on first access through viewModelFactory, so that field must be assigned before
     * setUp runs; viewModelProviderFactory plays no part in this delegate.
     */
    private val viewModel: VenmoLinkViewModel by viewModels { viewModelFactory }

    /**
     * Read once from the arguments built by createArgs. Missing arguments or a missing key both
     * give false, and the value is only used as the analytics parameter when a link succeeds.
     */
    private val fromTransfer by lazy {
        arguments?.getBoolean(ARG_FROM_TRANSFER, false) ?: false
    }

    lateinit var uiErrorHandler: ErrorMessageHandler
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var accountsEventLogger: AccountsAndCardsAnalytics
    lateinit var stateAnalyticsService: StateAnalyticsService
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.venmo_connect, container, false)
    }

    override fun bindView(view: View): PhoneConnectBinding {
        return PhoneConnectBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        stateAnalyticsService.trackConnectVenmo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()
        setUp()
    }

    private fun setUp() {
        observeEvents()
        sendEvents()
        viewModel.loadPhoneNumber()
    }

    override fun getInsetsTargetView(view: View) = binding.navBar

    private fun applyStyles() {
        binding.root.setBackgroundColor { primary }
        binding.phoneNumberTitle.applyStyle(HeaderMediumCenteredStyle)
        binding.phoneNumber.applyStyle(MediumGrayRegular30Style)
        binding.disclaimer.applyStyle(CenteredMediumGraySmallStyle)
        binding.connectButton.applyStyle(PrimaryButtonTextStyle)
        binding.whatIsVenmoCell.applyStyle(PrimaryMediumArrowStyle)
        binding.privacyPolicy.applyStyle(PrimaryMediumArrowStyle)
        binding.userAgreement.applyStyle(PrimaryMediumArrowStyle)
    }

    /**
     * Kept as a field so that every loading update goes through the same helper instance for the
     * life of the fragment.
     */
    private val loadingDialogUtil = LoadingDialogUtil()

    private fun observeEvents() {
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered afresh when the view is recreated. This stops callbacks from piling up
        // across view recreations.
        viewModel.phoneNumber.observe(viewLifecycleOwner) { onPhoneNumberChanged(this, it) }
        viewModel.userInfoLoading.observe(viewLifecycleOwner) { onBouncingDotsChanged(this, it) }
        viewModel.venmoLoading.observe(viewLifecycleOwner) { onLoadingChanged(this, it) }
        viewModel.toast.observe(viewLifecycleOwner) { onToastChanged(this, it) }
        viewModel.userInfoError.observe(viewLifecycleOwner) { onErrorShown(this, it) }
        viewModel.venmoError.observe(viewLifecycleOwner) { onErrorHandled(this, it) }
        viewModel.linkSuccess.observe(viewLifecycleOwner) { onLinkStateChanged(this, it) }
    }

    private fun sendEvents() {
        // The back arrow calls finishFlow rather than a plain back navigation, so leaving this way
        // also reaches the view model's unlink call.
        binding.navBar.leftContainerClickListener = { finishFlow() }
        binding.connectButton.setOnClickListener { onConnectClicked(this, it) }
        binding.privacyPolicy.setOnClickListener { onPrivacyPolicyClicked(this, it) }
        binding.userAgreement.setOnClickListener { onUserAgreementClicked(this, it) }
        binding.whatIsVenmoCell.setOnClickListener { onWhatIsVenmoClicked(this, it) }
    }

    private fun finishFlow() {
        // Navigation happens first and the view model is told second. Every exit path, including a
        // successful link, calls onUnlinkClicked.
        goBackInActivity()
        viewModel.onUnlinkClicked()
    }

    /**
     * The message comes from the error's cause, or the error itself when it has none. The alert cannot be
     * dismissed, so the user can only leave through OK, which ends the flow.
     */
    private fun showErrorAlert(error: Throwable) {
        activity?.let { activity ->
            DoshAlertModalFragment.Builder()
                .setTitle(activity.getString(R.string.dosh_error))
                .setMessage(uiErrorHandler.extractErrorMessage(error.cause ?: error).first)
                .setImageRes(R.drawable.dosh_alert_octagon)
                .setPrimaryButton(activity.getString(R.string.dosh_ok)) { finishFlow() }
                .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.NotDismissible)
                .show(activity)
        }
    }

    /**
     * When no navigator instance exists, the call does nothing and returns null.
     */
    private fun openUrl(url: String) = DestinationNavigator.instance?.navigateToWebLink(url)

    companion object {

        const val ARG_FROM_TRANSFER = "arg_from_transfer"

        // For example, createArgs(true) makes fromTransfer read true. A fragment created without
        // these arguments treats itself as not coming from a transfer.
        fun createArgs(fromTransfer: Boolean) = Bundle().apply {
            putBoolean(ARG_FROM_TRANSFER, fromTransfer)
        }

        private fun onPhoneNumberChanged(view: ConnectVenmoAccountFragment, number: String?) {
            // A null number leaves the field as it was; the field is neither cleared nor hidden.
            number?.let {
                with(view.binding.phoneNumber) {
                    text = it
                    visible()
                }
            }
        }

        private fun onWhatIsVenmoClicked(view: ConnectVenmoAccountFragment, clickedView: View) {
            view.accountsEventLogger.trackVenmoWhatIsVenmoTapped()
            // Logs the tap and then navigates through the shared navigator; if no navigator
            // instance exists, nothing opens.
            DestinationNavigator.instance?.navigate(Destination.Venmo)
        }

        private fun onPrivacyPolicyClicked(view: ConnectVenmoAccountFragment, clickedView: View) {
            view.accountsEventLogger.trackVenmoPrivacyPolicyTapped()
            view.openUrl("https://venmo.com/legal/us-privacy-policy/")
        }

        private fun onUserAgreementClicked(view: ConnectVenmoAccountFragment, clickedView: View) {
            view.accountsEventLogger.trackVenmoUserAgreementTapped()
            view.openUrl("https://venmo.com/legal/us-user-agreement")
        }

        private fun onConnectClicked(view: ConnectVenmoAccountFragment, clickedView: View) {
            view.accountsEventLogger.trackVenmoSubmitTapped()
            // Only logs and hands off to the view model; progress and the result come back through
            // the venmoLoading, venmoError and linkSuccess observers.
            view.viewModel.onLinkClicked()
        }

        private fun onToastChanged(view: ConnectVenmoAccountFragment, event: Toast?) {
            // A null value means there is no pending toast, so nothing is shown or acknowledged.
            if (event != null) {
                (view.activity as? MainActivity)?.showToast(event)
                // The toast is acknowledged even when the host is not MainActivity and nothing was
                // displayed.
                view.viewModel.onToastShown()
            }
        }

        private fun onLoadingChanged(view: ConnectVenmoAccountFragment, loading: Boolean?) {
            loading?.let { isLoading ->
                view.activity?.let {
                    // The fixed tag is passed to the loading helper with each update. When the
                    // fragment is detached, the update is skipped entirely.
                    view.loadingDialogUtil.updateLoading(isLoading, it, "ConnectVenmoAccountFragment")
                }
            }
        }

        private fun onErrorShown(view: ConnectVenmoAccountFragment, event: Throwable?) {
            event?.let {
                view.showErrorAlert(it)
                // onRetryClicked is called as soon as the alert is shown, not when the user
                // presses a button; the alert's own button ends the flow.
                view.viewModel.onRetryClicked()
            }
        }

        // A Venmo link failure is shown through the shared handler, then the view model clears
        // it from the store, so it is shown once.
        private fun onErrorHandled(view: ConnectVenmoAccountFragment, event: Throwable?) {
            event?.let {
                // When the fragment is detached, no error is displayed, but the view model is
                // still called on the next line.
                view.activity?.let { activity -> view.uiErrorHandler.showError(activity, it) }
                view.viewModel.onVenmoLinkRequested()
            }
        }

        private fun onBouncingDotsChanged(view: ConnectVenmoAccountFragment, value: Boolean?) {
            value?.let {
                with(view.binding) {
                    // True hides the number with invisible, so it keeps its space while the dots
                    // animate. False shows the number again and removes the dots with gone, which
                    // frees their space.
                    if (it) {
                        phoneNumber.invisible()
                        bouncingDots.start()
                        bouncingDots.visible()
                    } else {
                        phoneNumber.visible()
                        bouncingDots.gone()
                        bouncingDots.stop()
                    }
                }
            }
        }

        private fun onLinkStateChanged(view: ConnectVenmoAccountFragment, status: VenmoLinkViewModel.VenmoLinkStatus?) {
            // Only VenmoLinkSuccess is acted on; every other status, and null, is ignored.
            when (status) {
                VenmoLinkViewModel.VenmoLinkStatus.VenmoLinkSuccess -> {
                    // Logs whether this flow started from a transfer, then leaves through
                    // finishFlow like the other exits.
                    view.accountsEventLogger.trackLinkVenmoSuccess(view.fromTransfer)
                    view.finishFlow()
                }
                else -> {
                }
            }
        }
    }
}
