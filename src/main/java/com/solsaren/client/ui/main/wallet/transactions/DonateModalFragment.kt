/*
 * Runs a donation flow inside a modal. DonateViewModel publishes CharityStep states, and
 * handleUiState switches the visible content between the charity list, the amount entry, the
 * confirmation view and the loader. User input flows back through three listener objects that the
 * step views call and that forward to the view model. Listeners are attached in onViewCreated and
 * detached in onDestroyView, and LiveData is observed with the view lifecycle owner, so updates
 * stop with the view. setupViews hides and pads the step views before the first step arrives.
 */
package com.solsaren.client.ui.main.wallet.transactions

import com.solsaren.client.analytics.StateAnalyticsService
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.visible
import app.ui.binding.TransactionBinding
import app.donate.CharityStep
import app.donate.DonateViewModel
import dosh.core.model.Charity
import com.solsaren.client.ui.util.UiUtil
import app.deeplink2.ViewHeightHelper
import analytics.events.WalletDonationTracker
import java.math.BigDecimal
import kotlin.math.roundToInt

class DonateModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val walletAnalyticsService: WalletDonationTracker,
    private val stateAnalytics: StateAnalyticsService
) : TransactionModal<TransactionBinding>() {
    private val donationCharitiesListener = object : DonationCharitiesView.Listener {
        override fun onCharitySelected(charity: Charity) {
            walletAnalyticsService.trackCharityTapped()
            viewModel.selectCharity(charity)
        }

        override fun onSearchChanged(criteria: String) {
            viewModel.searchCharities(criteria)
        }
    }
    private val amountListener = object : TransactionAmountView.AmountListener {
        override fun onAmountSubmitted(amount: BigDecimal, wasFromPreFilled: Boolean) {
            viewModel.selectAmount(amount)
        }

        // Cancel only hides the keyboard and leaves the current step as it is.
        override fun onCancel() {
            hideKeyboard()
        }
    }
    private val confirmationListener = object : TransactionConfirmationView.Listener {
        override fun onAmountSelected() = viewModel.showAmounts()
        override fun onSubmit() = viewModel.showConfirmation()
        override fun onAccountSelected() = viewModel.showDestinations()
    }
    /**
     * Both are looked up from the current view on each access, so they are null once the view is
     * gone and callers must use safe calls.
     */
    private val amountContainer get() = view?.findViewById<View>(R.id.amountContainer)
    private val amountET get() = view?.findViewById<MoneyEditText>(R.id.amountET)
    private val viewModel by viewModels<DonateViewModel> { viewModelFactory }

    /**
     * Every step is routed to handleUiState, not only loading ones.
     */
    private val loadingObserver = Observer<CharityStep> { uiState -> handleUiState(uiState) }

    /**
     * Null errors are ignored; a non-null one is shown on the modal before the view model is told
     * it was handled.
     */
    private val errorObserver = Observer<Throwable> {
        if (it != null) {
            showErrorOnModal(it)
            viewModel.onErrorHandled()
        }
    }
    private val urlObserver = Observer<String> { openUrl(it) }

    private fun openUrl(url: String?) {
        if (url != null) {
            val pageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(pageIntent)
        }
    }

    override fun bindView(view: View): TransactionBinding = TransactionBinding.bind(view)

    override fun getContentLayout() = R.layout.donation

    override fun onDestroy() {
        // The view-lifecycle observers are already removed by this point, so the step this causes
        // does not go through handleUiState.
        viewModel.showAccounts()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The step views' listeners are detached so a view that outlives this point cannot call
        // into the view model.
        clearListeners()
        super.onDestroyView()
    }

    override fun onDismissed() {
        super.onDismissed()
        hideKeyboard()
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)
        // Each time the keyboard hides, the view model is told the amount step has resumed.
        if (!visible) {
            viewModel.onAmountStepResumed()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearLoadingState()
        stateAnalytics.trackDonateFunds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before the padding change below: it copies contentContainer's top
        // and bottom padding onto each step view, and only then is the container's own vertical
        // padding zeroed, so that padding moves from the container onto the step views.
        setupViews()
        bindListeners()
        rootBinding.contentContainer.setPadding(
            rootBinding.contentContainer.paddingLeft,
            0,
            rootBinding.contentContainer.paddingRight,
            0
        )
        val topContentTitle = view.findViewById<TextView?>(R.id.topContentTitle)
        topContentTitle?.setText(R.string.dosh_donate_available_to_donate)
        // Observing last means the first step is handled only after the views, listeners and
        // padding are ready.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.stepLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
        viewModel.balanceLiveData.observe(viewLifecycleOwner, walletAmountObserver)
        viewModel.continuationUrlLiveData.observe(viewLifecycleOwner, urlObserver)
    }

    private fun bindListeners() {
        binding.donateCharitiesView.listener = donationCharitiesListener
        binding.amountView.listener = amountListener
        binding.confirmationView.listener = confirmationListener
    }

    private fun clearListeners() {
        binding.donateCharitiesView.listener = null
        binding.amountView.listener = null
        binding.confirmationView.listener = null
    }

    @Suppress("NestedBlockDepth")
    private fun handleUiState(state: CharityStep?) {
        when (state) {
            is CharityStep.SelectCharityStep -> {
                // The charity list gets no keyboard padding, unlike the amount step.
                keyboardPaddingEnabled = false
                dismissable = true
                view?.let {
                    showContent(amountContainer, false)
                    binding.donateCharitiesView.setCharitiesAndLoading(
                        state.charities,
                        state.featured,
                        state.loading
                    )
                    // On first display the list height is set once the layout has been measured;
                    // later returns to this step only animate to the list.
                    if (currentContentView == null) {
                        val contentRoot = rootBinding.constraintLayout
                        // Size the charities list once the modal has been measured
                        val listener = object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Removed first so the sizing runs only once.
                                contentRoot.viewTreeObserver.removeOnPreDrawListener(this)
                                val contentHeight = calculateContentHeight()

                                showContent(amountContainer, false)
                                // For example, a content root 1000 px tall gives the list a height
                                // of 700 px.
                                ViewHeightHelper.setViewHeight(
                                    binding.donateCharitiesView,
                                    (contentHeight * FRACTION_OF_SCREEN).roundToInt()
                                )
                                onContentSetupFinished(it)

                                // Setting currentContentView here makes later charity steps take
                                // the animated branch.
                                currentContentView = binding.donateCharitiesView
                                // Returning false cancels this frame's draw, so the first frame
                                // that is drawn already has the new list height.
                                return false
                            }

                            private fun calculateContentHeight(): Int {
                                return contentRoot.height
                            }
                        }
                        contentRoot.viewTreeObserver.addOnPreDrawListener(
                            listener
                        )
                    } else {
                        animateModalContentHeight(binding.donateCharitiesView)
                    }
                }
            }

            is CharityStep.SelectAmountStep -> {
                dismissable = true
                // Keyboard padding is on here because this step raises the keyboard on amountET
                // through the callback passed to animateModalContentHeight.
                keyboardPaddingEnabled = true
                dismissable = true
                view?.let {
                    showContent(amountContainer, false)
                    binding.amountView.bind(
                        state.wallet,
                        TransactionAmountView.DataSource.fromCharity(state.selectedCharity)
                    )
                    animateModalContentHeight(binding.amountView) {
                        amountET?.let { it1 ->
                            UiUtil.showKeyboard(it1)
                        }
                    }
                }
            }

            is CharityStep.CharityConfirmationStep -> {
                view?.let {
                    amountContainer?.visible()
                    // The confirmation step animates amountContainer in; the charity and amount
                    // steps show it at once.
                    showContent(amountContainer, true)
                    dismissable = true
                    binding.confirmationView.show(
                        TransactionConfirmationView.DataSource.fromCharity(state.selectedCharity),
                        state.selectedAmountToDisplay,
                        state.remainingAmountToDisplay
                    )
                    animateModalContentHeight(binding.confirmationView)
                    it.hideKeyboard()
                }
            }

            is CharityStep.CharityLoadingStep -> {
                // The modal cannot be dismissed while a donation is in progress.
                dismissable = false
                view?.let {
                    hideContent(amountContainer, true)
                    // The loader is shown only when it is not already the current content, so
                    // repeated loading states do not restart it; its height matches the content
                    // root.
                    if (currentContentView != binding.loaderView) {
                        binding.loaderView.show(
                            rootBinding.constraintLayout.height,
                            R.string.dosh_donate_donating
                        ) {

                        }
                        animateModalContentHeight(binding.loaderView)
                    }
                    // A completed state ends the loader animation and then dismisses the modal;
                    // otherwise the loader keeps looping.
                    if (state.completed) {
                        binding.loaderView.complete { dismiss() }
                    } else {
                        binding.loaderView.startLooping()
                    }
                }
            }

            else -> {
                view?.let {
                    // A null or any other step closes the modal; the dismiss is posted to the root
                    // view so it runs after the current observer callback returns.
                    rootBinding.root.post { dismiss() }
                }
            }
        }
    }

    companion object {
        /**
         * Share of the content root's measured height given to the charity list, not a share of
         * the screen.
         */
        private const val FRACTION_OF_SCREEN = 0.7
    }

    /**
     * Copies the content container's vertical padding onto v while keeping v's own horizontal
     * padding.
     */
    private fun applyTopPadding(v: View) {
        val padding = rootBinding.contentContainer
        v.setPadding(
            v.paddingLeft,
            padding.paddingTop,
            v.paddingRight,
            padding.paddingBottom
        )
    }

    /**
     * Only the charity list starts visible; the other step views are hidden without animation
     * until their step arrives.
     */
    private fun setupViews() {
        applyTopPadding(binding.donateCharitiesView)
        applyTopPadding(binding.amountView).also {
            hideContent(binding.amountView, false)
        }
        applyTopPadding(binding.confirmationView).also {
            hideContent(binding.confirmationView, false)
        }
        applyTopPadding(binding.loaderView).also {
            hideContent(binding.loaderView, false)
        }
    }
}
