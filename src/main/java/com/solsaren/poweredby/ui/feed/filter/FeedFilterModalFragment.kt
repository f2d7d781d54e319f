/*
 * Shows a modal list of feed filter selectors and turns the user's picks into an applied or
 * cleared feed filter. Navigation arguments seed FeedFilterViewModel in onCreate. The view model
 * publishes adapter rows, which the fragment observes into FeedFilterAdapter, and each toggle from
 * the adapter comes back through onOptionSelected into the view model's selection map. The Apply
 * and Clear all buttons each call the view model and then dismiss the modal. The base modal class
 * asks this fragment for its layouts, views and recycler height; that height is the activity
 * content height minus system insets and the two fixed bars.
 */
package com.solsaren.poweredby.ui.feed.filter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppResources
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.common.extensions.addCancelButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.RecyclerListBinding

internal class FeedFilterModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : RecyclerViewModalFragment<RecyclerListBinding>(),
    FeedFilterListener {

    private val viewModel: FeedFilterViewModel by viewModels { viewModelFactory }

    private val args: FeedFilterModalFragmentArgs by navArgs()

    /**
     * lateinit: assigned in onCreate, which runs before onViewCreated uses it in setupViews and
     * observeViewModel.
     */
    private lateinit var feedFilterAdapter: FeedFilterAdapter

    /**
     * These getters call requireView on every access, so they may only be read while the
     * fragment's view exists.
     */
    private val clearAll: TextView get() = requireView().findViewById(ResourceIds.clearAll)

    private val cancel: TextView get() = requireView().findViewById(ResourceIds.cancel)

    private val feedFilterNavBar: FrameLayout get() = requireView().findViewById(ResourceIds.feedFilterNavBar)

    override fun getTopLayout(): Int =
        LayoutIds.layout_feed_filter_top

    override fun getContentLayout(): Int =
        LayoutIds.layout_feed_filter_content

    override fun getTopLayoutMinHeight(): Int =
        0

    override fun bindView(view: View): RecyclerListBinding {
        return RecyclerListBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation. Assigning the selectors rebuilds the
        // view model's selection map from the args' initial selections, so they are assigned only
        // while the view model has none: one kept over a recreation keeps the unapplied selections.
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        if (viewModel.filterBarSelectors == null) viewModel.filterBarSelectors = args.filters.toList()
        // The fragment itself is the adapter's listener, so option toggles arrive in
        // onOptionSelected below.
        feedFilterAdapter = FeedFilterAdapter(requireContext(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops the container's padding, then registers the nav bar as insetsHelper's top view
        // before handleInsets runs.
        rootBinding.contentContainer.setPadding(0, 0, 0, 0)
        insetsHelper.topViewForInsets = feedFilterNavBar
        insetsHelper.handleInsets(view, false)
        // setupViews attaches the adapter to the recycler view before the observer starts
        // delivering items.
        setupViews()
        observeViewModel()
        onContentSetupFinished(view)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed while the view
        // model and its items live on.
        viewModel.adapterItems.observe(viewLifecycleOwner, Observer {
            feedFilterAdapter.setItems(it)
        })
    }

    private fun setupViews() {
        cancel.setTypeface(PoweredByDoshFontStyle.Bold)
        cancel.makeItFocusable()
        cancel.addCancelButtonContentDescription()

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = feedFilterAdapter

        binding.applyButton.applyStyle(PrimaryButtonStyle())

        clearAll.makeItFocusable()
        // Clear all dispatches a reset through the view model instead of unchecking rows in place,
        // then closes the modal.
        clearAll.setOnClickListener {
            viewModel.resetFilters()
            dismiss()
        }
        clearAll.setTypeface(PoweredByDoshFontStyle.Bold)
        clearAll.contentDescription = clearAll.context.getString(AppResources.clear_all_content_description)

        // Apply sends the selections gathered through onOptionSelected; nothing is dispatched
        // while the view model has no deep link.
        binding.applyButton.setOnClickListener {
            viewModel.applyFilters()
            dismiss()
        }
    }

    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int {
        val activity = activity
        val root = activity?.findViewById<View>(android.R.id.content)
        // Falls back to the fragment view's own height when there is no activity or no content
        // root.
        val contentHeight = if (activity == null || root === null) view.height else root.height
        val windowInsets = insetsHelper.lastInsets
        // Stays zero when no insets have been recorded yet, so nothing is subtracted for system
        // bars.
        var totalSystemWindowInsets = 0
        if (windowInsets != null) {
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
            totalSystemWindowInsets =
                windowInsetsCompat.systemWindowInsetTop + windowInsetsCompat.systemWindowInsetBottom
        }
        // Example: content 2000, insets 80 top and 120 bottom, nav bar 150 and buttons 200 give
        // 2000 - 200 - 150 - 200 = 1450.
        return contentHeight - totalSystemWindowInsets - feedFilterNavBar.height - binding.buttonContainer.height
    }

    override fun getConstraintLayout(view: View): ConstraintLayout {
        return binding.constraintLayout
    }

    override fun getRecyclerView(view: View): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Only records the change in the view model's map; adapterItems is not republished for a
     * toggle.
     */
    override fun onOptionSelected(selectorId: String, optionId: String, isSelected: Boolean) {
        viewModel.onOptionSelected(selectorId, optionId, isSelected)
    }
}
