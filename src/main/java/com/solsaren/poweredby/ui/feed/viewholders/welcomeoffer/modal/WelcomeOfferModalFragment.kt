/*
 * Shows a modal with a looping, vertically scrolling list of welcome offers, plus a title, a
 * description, an optional countdown and a select button that activates the offer under the
 * pager's snap position. It supplies its layout, binding, recycler view and height calculation to
 * RecyclerViewModalFragment. On creation it resets the view model and reports the modal as shown.
 * Once the view exists, it styles the views and subscribes to four LiveData streams: the UI model
 * rebuilds the adapter and pager, loading locks interaction, an error opens the error modal, and a
 * dismiss flag closes the modal. The impression tracker is rebuilt with each UI model, gets pause
 * and resume calls, and is dropped when the view is destroyed.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.AppResources
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.styles.BrandHeaderTitleTimerPillStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonContainerStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferLoopHandler
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.ImpressionViewTrackerFactory
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateTimeProvider
import errors.ErrorMessageMapper
import app.ui.binding.CountdownPagerBinding
import java.util.concurrent.TimeUnit

/**
 * Takes the view model factory and the impression tracker factory through its constructor, so it
 * is created with both already supplied.
 */
internal class WelcomeOfferModalFragment(
    private val factory: ViewModelProvider.Factory,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
) : RecyclerViewModalFragment<CountdownPagerBinding>() {

    /**
     * Lazy, so the provider is first queried in onCreate; the view model is scoped to this
     * fragment's store.
     */
    private val viewModel: WelcomeOfferViewModel by lazy {
        ViewModelProvider(this, factory).get(WelcomeOfferViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation where the fragment-scoped view model
        // survives, so its state is reset each time before the shown event.
        viewModel.reset()
        viewModel.onModalShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tracker wraps the pager and adapter of the destroyed view; clearing it turns later
        // pause and resume forwarding into no-ops until updateUI builds a new one.
        impressionTrackerManager = null
    }

    override fun onPause() {
        super.onPause()
        // Null until the first UI model arrives, so nothing is forwarded before then.
        impressionTrackerManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        impressionTrackerManager?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(rootBinding.dotsContainer) {
            // Removes all padding from the root's dots container.
            setPadding(0, 0, 0, 0)
        }

        binding.title.setTextColor { theme -> theme.header }
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.description.setTextColor { theme -> theme.mediumGray }
        binding.description.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.countDown.applyStyle(BrandHeaderTitleTimerPillStyle)
        binding.selectButtonText.applyStyle(PrimaryButtonStyle())
        binding.selectButton.applyStyle(PrimaryButtonContainerStyle)
        observeViewModel()

        // Runs last, after styling and observers are in place.
        onContentSetupFinished(view)
    }

    // =========================================================================
    // Private Methods
    // =========================================================================

    private fun handleError(error: Throwable) {
        val errorData = ErrorAlertData(
            title = getString(AppResources.dosh_error_title),
            message = ErrorMessageMapper.getErrorMessage(requireContext(), error),
            primaryButtonText = getString(AppResources.dosh_error_button_text),
            imageDelegate = AlertOctagonDrawableDelegate()
        )
        // If no navigator instance exists, nothing is shown, but the error is still marked handled
        // below.
        DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(errorData))
        viewModel.onErrorHandled()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so observers stop with the view; null emissions are ignored
        // in every stream.
        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel != null) {
                updateUI(uiModel)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                updateLoading(isLoading)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                handleError(error)
            }
        }
        viewModel.shouldDismiss.observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss == true) {
                dismiss()
            }
        }
    }

    private fun snapToPosition(
        pager: LoopRecyclerViewPager,
        adapter: WelcomeOffersAdapter,
        targetPosition: Int
    ) {
        // Snapping waits for the pager's next pre-draw, when children have been laid out; the
        // listener removes itself so it runs once, and the scroll is posted to run after the
        // current pass.
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                pager.viewTreeObserver.removeOnPreDrawListener(this)
                pager.post {
                    val pos = adapter.getRealPosition(pager.getSnapPosition())
                    // Scroll so that the item at targetPosition ends up centered in the pager
                    with(pager.getChildAt(pos)) {
                        // The first two terms of dy centre the snapped child, and the last adds
                        // one child height per step to the target, e.g. pager height 600, child
                        // height 100, child top 250, target pos + 2: 250 - 300 + 50 + 200 = 200,
                        // two items down.
                        val dy = top - pager.height / 2 + this.height / 2 + this.height * (targetPosition - pos)
                        pager.scrollBy(0, dy)
                    }
                }

                // Returning true lets the current frame draw unchanged.
                return true
            }
        }
        pager.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    private fun updateLoading(isLoading: Boolean) {
        // While loading, the modal can't be dismissed, the footer is dimmed to half opacity,
        // dragging and button clicks are blocked and the loading dots show.
        dismissable = !isLoading
        rootBinding.footer.alpha = if (isLoading) 0.5f else 1.0f
        with(binding.loopRecyclerViewPager) {
            draggable = !isLoading
        }
        with(binding.selectButton) {
            isClickable = !isLoading
        }
        with(binding.loadingDots) {
            isVisible = isLoading
        }
        with(binding.selectButtonText) {
            // When loading ends the label becomes the fixed select-offer string, not
            // uiModel.buttonText.
            text = getString(if (isLoading) AppResources.dosh_loading else AppResources.dosh_select_offer)
        }
    }

    private fun updateUI(uiModel: WelcomeOfferModalUiModel) {
        binding.title.text = uiModel.title
        binding.description.text = uiModel.description
        binding.selectButtonText.text = uiModel.buttonText
        if (uiModel.expiration != null) {
            // Milliseconds from now until expiration; the countdown then ticks once per second.
            val duration = uiModel.expiration.toDate().time - DateTimeProvider.getCurrentDateTime().toDate().time
            with(binding.countDown) {
                start(duration, CountDownNotifier.getTicks(TimeUnit.SECONDS))
            }
        } else {
            binding.countDown.gone()
        }

        // A fresh adapter is built for every UI model, with a listener that overrides nothing.
        val adapter = WelcomeOffersAdapter(
            requireContext(), object : WelcomeOffersAdapter.Listener {}
        )
        val items = uiModel.offers.map { WelcomeOfferItemWrapper.Item(it) }
        // Five times the offer count on the edges, e.g. 15 extra items for three offers.
        adapter.extraItemsInEdges = items.size * 5
        adapter.setItems(items)
        with(binding.loopRecyclerViewPager) {
            // Replaces any previous tracker with one watching this pager and the new adapter.
            impressionTrackerManager =
                impressionTrackerManagerFactory.getImpressionTrackerManager(
                    ImpressionViewTrackerFactory.getImpressionViewTracker(
                        this,
                        adapter
                    )
                )
            infiniteLoopHandler = WelcomeOfferLoopHandler.handler
            autoScroll = false
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // A null selected position snaps to the first offer.
            snapToPosition(this, adapter, uiModel.selectedPosition ?: 0)
        }

        binding.selectButton.setOnClickListener {
            // Reads the adapter item at the pager's current snap position when tapped, so the
            // offer chosen is the one snapped at click time.
            val offerWrapper = adapter.getItems()[binding.loopRecyclerViewPager.getSnapPosition()] as WelcomeOfferItemWrapper.Item
            viewModel.activateOffer(offerWrapper.item)
        }
    }

    // =========================================================================
    // RecyclerViewModalFragment Overrides
    // =========================================================================

    override fun bindView(view: View): CountdownPagerBinding = CountdownPagerBinding.bind(view)

    override fun getContentLayout(): Int = LayoutIds2.dosh_welcome_offer_modal

    override fun getTopLeftLabelString(): String = getString(AppResources.dosh_cancel)

    /**
     * Leaves for the list whatever the title, description, countdown and button don't use in
     * height plus vertical margins, with margins taken as 0 when the layout params carry none,
     * e.g. 1200 minus (60+16+8)+(80+16)+40+(56+24+24) = 1200 - 324 = 876.
     */
    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int {
        with(binding) {
            fun View.marginParams() = (layoutParams as? ViewGroup.MarginLayoutParams)
            val topAndBottomMarginHeight = 0
                .plus(title.height)
                .plus(title.marginParams()?.topMargin ?: 0)
                .plus(title.marginParams()?.bottomMargin ?: 0)
                .plus(description.height)
                .plus(description.marginParams()?.topMargin ?: 0)
                .plus(description.marginParams()?.bottomMargin ?: 0)
                .plus(countDown.height)
                .plus(countDown.marginParams()?.topMargin ?: 0)
                .plus(countDown.marginParams()?.bottomMargin ?: 0)
                .plus(selectButton.height)
                .plus(selectButton.marginParams()?.topMargin ?: 0)
                .plus(selectButton.marginParams()?.bottomMargin ?: 0)
            return maxAvailableHeight - topAndBottomMarginHeight
        }
    }

    override fun getConstraintLayout(view: View): ConstraintLayout =
        binding.firstOfferConstraintLayout

    override fun getRecyclerView(view: View): RecyclerView =
        binding.loopRecyclerViewPager

    /**
     * Created in updateUI, cleared in onDestroyView.
     */
    private var impressionTrackerManager: ImpressionTrackerManager? = null
}
