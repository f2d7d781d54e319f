/*
 * Shows a paged activity feed driven by ActivityFeedViewModel, with pull-to-refresh, an error view
 * with retry, an empty state and impression tracking. onCreate asks the view model to reload if it
 * is empty. onViewCreated themes the view, subscribes to the view model's LiveData and wires the
 * nav bar, list, refresh and retry controls. Each emission switches the screen among the list,
 * empty and error views through showContentView. Taps on content cards are reported to the view
 * model and then handed to MainActivity as URL actions, while the impression tracker lives from
 * view setup until onDestroyView.
 */
package com.solsaren.client.ui.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.analytics.StateAnalyticsService
import app.di.store.BaseFeedFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.ActivityTabBinding
import activity.ActivityFeedAdapter
import activity.ActivityFeedItem
import activity.ActivityFeedListener
import activity.ActivityFeedViewModel
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.feed.FeedImpressionExtractor
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.ImpressionViewTrackerFactory
import dosh.cae.event.ImpressionMetadata
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.setItemsAndRestoreInstanceState
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp

/**
 * Activity Feed Tab Fragment.
 */

class ActivityTabFragment : BaseFeedFragment<ActivityTabBinding>(), ActivityFeedListener,
    ErrorModalFragment.ErrorModalCallback {
    override val isNavigationBarPaddingEnabled = true

    /**
     * Must be assigned before onCreate, because onCreate reads viewModel and the lazy viewModels
     * delegate builds it with this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var stateAnalyticsService: StateAnalyticsService

    lateinit var deepLinkManager: DeepLinkManager

    lateinit var impressionTrackerManagerFactory: ImpressionTrackerManagerFactory

    private val viewModel: ActivityFeedViewModel by viewModels { viewModelFactory }

    /**
     * Nullable because it exists only between setupRecyclerView and onDestroyView. The safe calls
     * in onPause, onResume and onVisibleContentChanged do nothing outside that window.
     */
    private var impressionTrackerManager: ImpressionTrackerManager? = null

    private lateinit var activityItemsAdapter: ActivityFeedAdapter

    private val loadingDialog = LoadingDialogUtil()

    private fun applyThemeColors() {
        binding.root.setBackgroundColor { it.primary }
        binding.swipeRefreshLayout.setColorSchemeColors(
            PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.primary.nativeColor
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * re-added on each onViewCreated. LiveData delivers values only once that owner is started, so
     * the setup calls after this one finish before the first callback.
     */
    private fun observeViewModel() = viewModel.apply {
        items.observe(viewLifecycleOwner) { showItems(it) }
        pullToRefreshLoading.observe(viewLifecycleOwner) { updatePullToRefresh(it) }
        verifyEmailLoading.observe(viewLifecycleOwner) { updateLoading(it) }
        emptyError.observe(viewLifecycleOwner) { showError(it) }
        itemsError.observe(viewLifecycleOwner) { showErrorModal(it) }
    }

    /**
     * Hides the list, empty layout and error view, then shows only the one given. A null argument
     * leaves all three hidden.
     */
    private fun showContentView(viewToShow: View?) {
        binding.recyclerView.gone()
        binding.emptyStateLayout.root.gone()
        binding.errorView.gone()

        viewToShow?.visible()
    }

    /**
     * Fills in the text only; whether the empty layout is visible is decided later by showItems.
     */
    private fun showEmptyState() = binding.emptyStateLayout.apply {
        emptyStateTitle.text = getString(R.string.dosh_activities_empty_title)
        emptyStateMessage.gone()
    }

    private fun setupErrorView() = binding.errorView.apply {
        errorMessage.text = getString(R.string.dosh_error_message_default)
        errorRetryButton.apply {
            text = getString(R.string.dosh_retry)
            setOnClickListener { viewModel.retry() }
        }
    }

    private fun setupNavBar() = binding.navBar.apply {
        leftContainerClickListener = { onHamburgerMenuTapped() }
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onPullToRefresh() }
    }

    /**
     * The items are set even when the list is empty, so the adapter is cleared. For example, an
     * empty list first shows the recycler and then swaps it for the empty layout.
     */
    private fun showItems(items: List<ActivityFeedItem>) {
        showContentView(binding.recyclerView)
        binding.recyclerView.setItemsAndRestoreInstanceState(items)
        if (items.isEmpty()) {
            showContentView(binding.emptyStateLayout.root)
        }
    }

    /**
     * A null error is ignored and does not hide the error view; the next items emission switches
     * the view away.
     */
    private fun showError(error: Throwable?) {
        if (error != null) {
            showContentView(binding.errorView)
        }
    }

    private fun showErrorModal(error: Throwable?) {
        if (error != null) {
            showErrorOnModal(error)
        }
    }

    /**
     * A null value is ignored. When loading is true, the list is reset before the refresh spinner
     * is shown.
     */
    private fun updatePullToRefresh(loading: Boolean?) {
        if (loading != null) {
            if (loading) {
                binding.recyclerView.reset()
            }
            binding.swipeRefreshLayout.isRefreshing = loading
        }
    }

    private fun setupRecyclerView() {
        val context = requireActivity()
        activityItemsAdapter = ActivityFeedAdapter(context, this, deepLinkManager)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = activityItemsAdapter
            // The loader callback requests the next page from the view model.
            setLoader {
                viewModel.loadNextPage()
            }

            val impressionViewTracker = ImpressionViewTrackerFactory.getImpressionViewTracker(
                this,
                FeedImpressionExtractor(this, activityItemsAdapter)
            )

            impressionTrackerManager =
                impressionTrackerManagerFactory.getImpressionTrackerManager(impressionViewTracker)

            // Each impression id reported by the tracker is passed to the view model.
            impressionTrackerManager?.onImpressionTracked = { id ->
                viewModel.markImpression(id)
            }
        }
    }

    private fun updateLoading(loading: Boolean?) {
        if (loading != null) {
            // If the fragment is detached, activity is null and the loading update is dropped.
            activity?.also { loadingDialog.updateLoading(loading, it, TAG) }
        }
    }

    override fun bindView(view: View): ActivityTabBinding {
        return ActivityTabBinding.bind(view)
    }

    /**
     * Dismissing the error modal navigates to the card-link screen in its normal context.
     */
    override fun onDismissed() {
        DestinationNavigator.getInstance()?.navigate(Destination.CardLink(CardLinkContext.NORMAL))
    }

    override fun onItemClicked(wrapperItem: ActivityFeedItem) {
        // Only the two content-card variants carry an item; any other feed item returns without
        // doing anything.
        val item = when (wrapperItem) {
            is ActivityFeedItem.ContentCardCaptionedImage -> {
                wrapperItem.item
            }
            is ActivityFeedItem.ContentCardClassic -> {
                wrapperItem.item
            }
            else -> {
                noOp()
                return
            }
        }

        // An item without an action returns here, so the tap is neither reported to the view model
        // nor navigated.
        val deepLinkAction = item.action ?: return
        viewModel.onItemTapped(item.id)
        onDeepLinkClicked(deepLinkAction)
    }

    override fun onEmailSubmitted(email: String) {
        viewModel.resendVerificationEmail(email)
    }

    override fun onDeepLinkClicked(action: DeepLinkAction) {
        (activity as? MainActivity)?.onUrlAction(UrlAction(action, null))
    }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also { viewModel.reloadIfEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_tab, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the tracker, which holds the recycler view; the next onViewCreated builds a new
        // one.
        impressionTrackerManager = null
    }

    override fun onPause() {
        super.onPause()
        impressionTrackerManager?.onPause()
    }

    override fun onPrimaryButtonClicked() {
        // The error modal's primary button reloads from the first page.
        viewModel.loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the feed is tracked each time the screen returns to the
        // foreground.
        stateAnalyticsService.trackActivityFeed()
        impressionTrackerManager?.onResume()
    }

    override fun onSecondaryButtonClicked() {
        // Do nothing
    }

    override fun onStop() {
        super.onStop()
        // Called every time the fragment stops, not when it first appears.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState)
        .also {
            applyThemeColors()
            observeViewModel()
            setupNavBar()
            setupRecyclerView()
            setupRefresh()
            setupErrorView()
            showEmptyState()
        }

    /**
     * Impressions reach the tracker only while it exists.
     */
    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        impressionTrackerManager?.onVisibleContentChanged(impressions)
    }

    override fun getInsetsTargetView(view: View): View {
        // Insets are applied to the nav bar rather than to the view passed in.
        return binding.navBar
    }

    companion object {
        /**
         * Used as the tag when showing and hiding the loading dialog.
         */
        private val TAG = ActivityTabFragment::class.java.simpleName
    }
}
