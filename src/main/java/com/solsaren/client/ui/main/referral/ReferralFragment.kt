/*
 * Shows a referral screen driven by a view model. Loading starts in onCreate; onViewCreated then
 * styles the views, observes two LiveData streams, wires the error retry button and sets the
 * refresh and row listeners. Each ReferralUIModel emission rewrites the description and labels,
 * toggles the loading state, swaps between the scroll content and the error view, and shows or
 * hides the pending section. A true value on the second stream opens the referral code screen. Row
 * taps log an analytics event and open the pending or completed entries list.
 */
package com.solsaren.client.ui.main.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.referral.ReferralUIModel
import app.referral.ReferralViewModel
import app.textstyles.MediumGrayRegular14SpacedStyle
import app.textstyles.SmallCaptionStyle
import app.textstyles.SubheadingStyle
import app.theme.colors.ColorPalette
import app.ui.binding.ReferralsBinding
import analytics.events.ReferAnalytics
import com.solsaren.client.R
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshTheme
import errors.ErrorMessageMapper
import ui.extensions.handleClick

class ReferralFragment : BaseFragment<ReferralsBinding>(), Observer<ReferralUIModel> {

    /**
     * Must be assigned before viewModel is first read, which happens in onCreate through start();
     * otherwise lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access through the factory and scoped to this fragment.
     */
    private val viewModel: ReferralViewModel by viewModels { viewModelFactory }

    /**
     * Must be assigned before either referral row is tapped, because the click handlers call it.
     */
    lateinit var referralAnalytics: ReferAnalytics

    override fun bindView(view: View) = ReferralsBinding.bind(view)

    override fun getInsetsTargetView(view: View): View {
        return binding.navigationBar
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.referral, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so recreating only the view does not restart
        // loading.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyles()
        // Observers are registered after applyStyles, so the first emission updates views that are
        // already styled.
        setupObservers()
        setupErrorRetry()
        setupListeners()
    }

    private fun applyStyles() {
        with(binding) {
            root.setBackgroundColor { primary }
            swipeRefreshLayout.setColorSchemeColors(
                PoweredByDoshTheme.getPoweredByDoshTheme(root.context).palette.primary.nativeColor
            )
            referralDescription.applyStyle(MediumGrayRegular14SpacedStyle)
            pendingReferralsTitle.applyStyle(SubheadingStyle)
            pendingReferralsSubtitle.applyStyle(SmallCaptionStyle)
            pendingReferralsCaret.setColorFilter { primary }
            separator4.setBackgroundColor(ColorPalette.white)
            completedReferralsTitle.applyStyle(SubheadingStyle)
            completedReferralsSubtitle.applyStyle(SmallCaptionStyle)
            completedReferralsCaret.setColorFilter { primary }
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed.
        // The fragment itself is the observer, so every model goes through onChanged.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, this)
        viewModel.showReferralCodeModalLiveData.observe(viewLifecycleOwner, ::navigateToReferralCode)
    }

    override fun onChanged(uiModel: ReferralUIModel?) {
        with(binding) {
            // A null model leaves the screen unchanged.
            uiModel?.run {
                referralDescription.setFormattedText(description)
                pendingReferralsSubtitle.setText(this.pendingReferralsLabel)
                completedReferralsSubtitle.setText(this.completedReferralsLabel)
                showLoading(this.loading)

                // A non-null error hides the scroll content, shows errorView and fills
                // errorMessage through ErrorMessageMapper. With no error, the content is shown
                // again and the error view is hidden.
                this.error?.let {
                    scrollView.gone()
                    errorView.visible()
                    view?.findViewById<TextView>(R.id.errorMessage)?.run {
                        text = ErrorMessageMapper.getErrorMessage(context, it)
                    }
                } ?: run {
                    scrollView.visible()
                    errorView.gone()
                }

                // Must stay after showLoading, which makes the pending row visible whenever
                // loading is false. This check runs later so that a hidden pending section stays
                // hidden.
                if(this.showPendingReferralsSection) {
                    pendingReferralsContainer.visible()
                }
                else {
                    pendingReferralsContainer.gone()
                }
            }
        }
    }

    private fun navigateToReferralCode(navigate: Boolean?) {
        // Only true navigates. False and null do nothing.
        if (navigate == true) {
            DestinationNavigator.instance?.navigate(Destination.ReferralCode(ReferralCodeFragment.newInstance(false)))
        }
    }

    private fun setupErrorRetry() {
        // The retry button is found by id on the fragment view, and the handler is attached only
        // if the view and the button exist.
        view?.findViewById<TextView>(R.id.errorRetryButton)?.run {
            handleClick {
                viewModel.loadReferralProgram()
            }
        }
    }

    private fun setupListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshReferrals()
        }
        binding.navigationBar.title = getString(R.string.dosh_menu_refer)
        binding.navigationBar.leftContainerClickListener = { navigateBack() }

        // Set up click listeners for pending and completed rows
        binding.pendingReferralsContainer.handleClick {
            // The analytics event is logged before navigating. isCompleted selects which entries
            // list is opened: false for pending, true for completed.
            referralAnalytics.referClickPending()
            DestinationNavigator.instance?.navigate(Destination.ReferralEntries(isCompleted = false))
        }
        binding.completedReferralsContainer.handleClick {
            referralAnalytics.referClickReferrals()
            DestinationNavigator.instance?.navigate(Destination.ReferralEntries(isCompleted = true))
        }
    }

    /**
     * While loading is true, the content rows are hidden and the bouncing dots are shown.
     * Otherwise the reverse applies. scrollView and errorView are left to onChanged.
     */
    private fun showLoading(loading: Boolean) = with(binding) {
        if (loading) {
            referralDescription.gone()
            pendingReferralsContainer.gone()
            separator4.gone()
            completedReferralsContainer.gone()
            bouncingDots.visible()
        } else {
            referralDescription.visible()
            pendingReferralsContainer.visible()
            separator4.visible()
            completedReferralsContainer.visible()
            bouncingDots.gone()
        }
    }

    private fun navigateBack() {
        goBackInActivity()
    }

    private fun refreshReferrals() = with(binding){
        // The swipe spinner is cleared at once, so it never waits for the reload. Any progress
        // during the reload appears only through the model's loading flag.
        swipeRefreshLayout.isRefreshing = false
        viewModel.loadReferralProgram()
    }

    companion object
}
