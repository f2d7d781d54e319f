/*
 * An abstract fragment base that drives a travel search screen from a subclass-supplied
 * TravelMainViewModel. The screen has a search form (location, dates, adult and child counters,
 * search button), a recently viewed row, a featured list and a loading message section.
 * onViewCreated styles the views, wires clicks that call the view model and then navigate through
 * the DestinationNavigator singleton, and builds both adapters. It then observes four LiveData
 * streams on viewLifecycleOwner and calls initializeSearch. A location tap registers this fragment
 * as a destination listener; when a travel destination is reported, it sets searchInProgress so
 * the next onViewCreated plays an entry animation once.
 */
package com.solsaren.client.ui.main.travel.main

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solsaren.client.R
import com.solsaren.client.ui.common.NumberTextSwitcher
import com.solsaren.poweredby.ui.common.extensions.applySearchInputStyle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setTextOrGone
import com.solsaren.poweredby.ui.common.extensions.visible
import app.base.tracking.FeaturedItemListener
import app.base.tracking.FeaturedListItem
import app.base.tracking.RecentlyViewedAdapter
import app.base.tracking.RecentlyViewedWrapper
import app.base.tracking.TravelFeaturedAdapter
import app.base.tracking.TravelMainMessageUIModel
import app.base.tracking.TravelMainUIModel
import app.base.tracking.TravelMainViewModel
import app.di.store.BaseFeedFragment
import app.navigation2.Destination
import app.navigation2.DestinationListener
import app.navigation2.DestinationNavigator
import app.textstyles.BasicTextStyle
import app.textstyles.BoldHeaderText16Style
import app.textstyles.ErrorTextStyle
import app.textstyles.HeadlineTextStyle
import app.textstyles.MediumPrimaryCenteredButtonStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.RegularCaptionStyle
import app.textstyles.RegularHeaderFadedTextStyle
import com.solsaren.client.model.travel.TravelFeaturedItemType
import dosh.core.theme.PoweredByDoshCommonColors
import com.solsaren.client.ui.common.genericadapter.GenericListener
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * T is the binding type handed to BaseFeedFragment. Subclasses supply viewModel and may widen
 * isTravelDestination.
 */
abstract class BaseTravelMainFragment<T : ViewBinding> : BaseFeedFragment<T>(), DestinationListener {
    /**
     * A constant that backs isNavigationBarPaddingEnabled, so nav bar padding is always requested.
     */
    private val navBarEnabled = true

    /**
     * Each of these getters calls findViewById on the current view at every access. They yield
     * null before the view exists, after it is destroyed, or when a layout lacks the id, which is
     * why every use is a safe call.
     */
    private val messageRootLayout get() = view?.findViewById<View>(R.id.messageRootLayout)
    private val messageShimmerLayout get() = view?.findViewById<ShimmerLayout>(R.id.messageShimmerLayout)
    private val messageLayout get() = view?.findViewById<View>(R.id.messageLayout)
    private val messageTitle get() = view?.findViewById<TextView>(R.id.messageTitle)
    private val messageBody get() = view?.findViewById<TextView>(R.id.messageBody)

    private val mainLayout get() = view?.findViewById<View>(R.id.mainLayout)
    private val locationTextView get() = view?.findViewById<TextView>(R.id.locationText)
    private val travelDatesView get() = view?.findViewById<TextView>(R.id.travelDates)
    private val adultsCountView get() = view?.findViewById<NumberTextSwitcher>(R.id.adultsCount)
    private val adultsLabelView get() = view?.findViewById<TextView>(R.id.adultsLabel)
    private val adultsMinusView get() = view?.findViewById<ImageView>(R.id.adultsMinus)
    private val adultsPlusView get() = view?.findViewById<ImageView>(R.id.adultsPlus)
    private val childCountView get() = view?.findViewById<NumberTextSwitcher>(R.id.childCount)
    private val childLabelView get() = view?.findViewById<TextView>(R.id.childLabel)
    private val childMinusView get() = view?.findViewById<ImageView>(R.id.childMinus)
    private val childPlusView get() = view?.findViewById<ImageView>(R.id.childPlus)
    private val maxOccupantsErrorView get() = view?.findViewById<TextView>(R.id.maxOccupantsError)
    private val searchButtonView get() = view?.findViewById<TextView>(R.id.searchButton)
    private val recentlyViewedSection get() = view?.findViewById<View>(R.id.recentlyViewedSection)
    private val recentlyViewedTitleView get() = view?.findViewById<TextView>(R.id.recentlyViewedTitle)
    private val recentlyViewedSubtitleView get() = view?.findViewById<TextView>(R.id.recentlyViewedSubtitle)
    private val recentlyViewedRecyclerView get() = view?.findViewById<RecyclerView>(R.id.recentlyViewedRecyclerView)
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it lives only as long as the view.
     */
    private var recentlyViewedAdapter: RecentlyViewedAdapter? = null
    private val recyclerView get() = view?.findViewById<RecyclerView>(R.id.recyclerView)
    private var resultsAdapter: TravelFeaturedAdapter? = null

    /**
     * Read from onViewCreated onward, so it must be usable by the time the view is created.
     */
    protected abstract val viewModel: TravelMainViewModel

    override val isNavigationBarPaddingEnabled: Boolean get() {
        return navBarEnabled
    }

    /**
     * Returns null when the layout has no navBarLayout.
     */
    override fun getInsetsTargetView(view: View): View? {
        return view.findViewById(R.id.navBarLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()

        travelDatesView?.setOnClickListener { openDatePicker() }
        // Navigates first, then registers this fragment as a listener. onDestinationChanged drops
        // the listener once a travel destination id comes back.
        locationTextView?.setOnClickListener {
            DestinationNavigator.instance?.navigate(Destination.Help)
            DestinationNavigator.instance?.addDestinationListener(this)
        }
        adultsPlusView?.setOnClickListener { viewModel.incrementAdults() }
        adultsMinusView?.setOnClickListener { viewModel.decrementAdults() }
        childPlusView?.setOnClickListener { viewModel.incrementChildren() }
        childMinusView?.setOnClickListener { viewModel.decrementChildren() }
        // Both branches update the view model before navigating. A hotel search goes through
        // navigateToResults; any other search opens Destination.Profile.
        searchButtonView?.setOnClickListener {
            if (viewModel.isHotelSearch()) {
                viewModel.searchCurrentLocation()
                navigateToResults()
            } else {
                viewModel.searchNearbyProperties()
                DestinationNavigator.instance?.navigate(Destination.Profile)
            }
        }

        recentlyViewedAdapter =
            RecentlyViewedAdapter(
                requireContext(),
                object : GenericListener<RecentlyViewedWrapper> {
                    override fun onItemClicked(wrapperItem: RecentlyViewedWrapper) {
                        // Only Item wrappers react to a click; other wrapper kinds are ignored.
                        when (wrapperItem) {
                            is RecentlyViewedWrapper.Item -> {
                                viewModel.selectRecentlyViewed(wrapperItem.item)
                                navigateToResults()
                            }
                            else -> {}
                        }
                    }
                },
            )

        recentlyViewedRecyclerView?.run {
            // A span count of 1 with HORIZONTAL orientation lays items out in a single row that
            // scrolls sideways.
            layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
            adapter = recentlyViewedAdapter
        }

        resultsAdapter =
            TravelFeaturedAdapter(
                requireContext(),
                object : FeaturedItemListener() {
                    override fun onFeaturedItemClick(
                        wrapperItem: FeaturedListItem,
                        index: Int,
                    ) {
                        // Only ItemWrapper entries with a PROPERTY or LOCATION type act. For a
                        // property, a null description is passed as an empty location name, and
                        // index is the position reported by the adapter.
                        when (wrapperItem) {
                            is FeaturedListItem.ItemWrapper -> {
                                when (wrapperItem.item.type) {
                                    TravelFeaturedItemType.PROPERTY -> {
                                        viewModel.selectProperty(
                                            propertyId = wrapperItem.item.id,
                                            propertyName = wrapperItem.item.title,
                                            locationName = wrapperItem.item.description ?: "",
                                            location = wrapperItem.item.location,
                                            propertyIndex = index,
                                        )
                                        navigateToResults()
                                    }
                                    TravelFeaturedItemType.LOCATION -> {
                                        viewModel.selectFeaturedItem(
                                            locationName = wrapperItem.item.title,
                                            location = wrapperItem.item.location,
                                            featuredIndex = index,
                                        )
                                        DestinationNavigator.instance?.navigate(Destination.Profile)
                                    }
                                    else -> {}
                                }
                            }
                            else -> {}
                        }
                    }
                },
            )

        recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = resultsAdapter
        }

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again on each onViewCreated.
        observeViewModel()

        viewModel.initializeSearch()

        // The flag is reset inside let, so if mainLayout is null it stays true and the animation
        // waits for a later onViewCreated.
        if (viewModel.searchInProgress) {
            mainLayout?.let { layout ->
                viewModel.searchInProgress = false

                // Animate FROM hidden state TO visible state
                layout.alpha = 0f
                // The layout starts 32 dp below its place and fully transparent, then slides up to
                // 0 and fades to alpha 1 over 200 ms with deceleration.
                layout.translationY = 32.dp.toFloat()

                layout.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(200)
                    .start()
            }
        }
    }

    private fun applyTextStyles() {
        messageTitle?.applyStyle(HeadlineTextStyle)
        messageBody?.applyStyle(RegularCaptionStyle)
        locationTextView?.applySearchInputStyle(true)
        travelDatesView?.applySearchInputStyle(true)
        adultsLabelView?.applyStyle(BasicTextStyle)
        // The counters are NumberTextSwitchers; each TextView child gets the button style and any
        // other child is skipped.
        adultsCountView?.children?.forEach {
            (it as? TextView)?.applyStyle(MediumPrimaryCenteredButtonStyle)
        }
        childLabelView?.applyStyle(BasicTextStyle)
        childCountView?.children?.forEach {
            (it as? TextView)?.applyStyle(MediumPrimaryCenteredButtonStyle)
        }
        maxOccupantsErrorView?.applyStyle(ErrorTextStyle)
        searchButtonView?.applyStyle(PrimaryButtonTextStyle)
        recentlyViewedTitleView?.applyStyle(BoldHeaderText16Style)
        recentlyViewedSubtitleView?.applyStyle(RegularHeaderFadedTextStyle)
    }

    /**
     * The view model is told about the calendar before navigation leaves the screen.
     */
    private fun openDatePicker() {
        viewModel.openCalendar()
        DestinationNavigator.instance?.navigate(Destination.Support2)
    }

    /**
     * Enabled icons are tinted PURPLE and disabled ones GRAY_DISABLED. Only the tint changes; the
     * icon's click listener stays attached.
     */
    private fun tintIcon(
        view: ImageView?,
        enabled: Boolean,
    ) {
        val color =
            (if (enabled) PoweredByDoshCommonColors.PURPLE else PoweredByDoshCommonColors.GRAY_DISABLED).nativeColor
        view?.setColorFilter(color)
    }

    /**
     * Copies every field of the model onto the views. The occupants error is toggled with gone or
     * visible, and the search button's enabled state follows searchEnabled.
     */
    private fun bindUiModel(uiModel: TravelMainUIModel) {
        locationTextView?.text = uiModel.locationName
        travelDatesView?.text = uiModel.datesText

        adultsCountView?.count = uiModel.adultsCount
        childCountView?.count = uiModel.childCount

        tintIcon(adultsPlusView, uiModel.adultsPlusEnabled)
        tintIcon(adultsMinusView, uiModel.adultsMinusEnabled)
        tintIcon(childPlusView, uiModel.childPlusEnabled)
        tintIcon(childMinusView, uiModel.childMinusEnabled)

        if (uiModel.showMaxOccupantsError) {
            maxOccupantsErrorView?.visible()
        } else {
            maxOccupantsErrorView?.gone()
        }

        searchButtonView?.isEnabled = uiModel.searchEnabled
    }

    /**
     * A null model is skipped, leaving the last bound state on screen.
     */
    private fun handleUiModel(uiModel: TravelMainUIModel?) {
        uiModel?.let { bindUiModel(it) }
    }

    /**
     * A null list leaves the adapter and visibility untouched. An empty list is still handed to
     * setItems, and then both the section and the recycler are hidden.
     */
    private fun showRecentlyViewed(list: List<RecentlyViewedWrapper>?) {
        list?.let {
            recentlyViewedAdapter?.setItems(it)

            if (it.isEmpty()) {
                recentlyViewedSection?.gone()
                recentlyViewedRecyclerView?.gone()
            } else {
                recentlyViewedSection?.visible()
                recentlyViewedRecyclerView?.visible()
            }
        }
    }

    private fun showResults(list: List<FeaturedListItem>?) {
        list?.let {
            resultsAdapter?.setItems(it)
        }
    }

    /**
     * Three independent switches: loading starts or stops the shimmer, shouldHideSection shows or
     * hides the whole root, and message decides the text block. With loading true and a message
     * present, shimmer and message are both visible.
     */
    private fun handleLoadingState(model: TravelMainMessageUIModel?) {
        model?.let {
            if (it.loading) {
                messageShimmerLayout?.run {
                    visible()
                    startShimmerAnimation()
                }
            } else {
                messageShimmerLayout?.run {
                    gone()
                    stopShimmerAnimation()
                }
            }

            if (model.shouldHideSection) {
                messageRootLayout?.gone()
            } else {
                messageRootLayout?.visible()
            }

            model.message?.let { message ->
                messageTitle?.setTextOrGone(message.title)
                messageBody?.setTextOrGone(message.body)
                messageLayout?.visible()
            } ?: run {
                // With no message the block is hidden with invisible, whereas other sections in
                // this file use gone.
                messageLayout?.invisible()
            }
        }
    }

    /**
     * All four streams stop delivering at onDestroyView because they observe viewLifecycleOwner.
     */
    private fun observeViewModel() {
        viewModel.brandMessageData.observe(viewLifecycleOwner) { handleLoadingState(it) }
        viewModel.searchUiData.observe(viewLifecycleOwner) { handleUiModel(it) }
        viewModel.recentlyViewedData.observe(viewLifecycleOwner) { showRecentlyViewed(it) }
        viewModel.featuredData.observe(viewLifecycleOwner) { showResults(it) }
    }

    /**
     * A chosen property opens in details v2 when its feature flag is on, otherwise in details.
     */
    protected fun navigateToResults() {
        // When DestinationNavigator.instance is null, neither branch navigates.
        if (viewModel.isTravelPropertyDetailsV2Enabled()) {
            DestinationNavigator.instance?.navigate(Destination.Notifications)
        } else {
            DestinationNavigator.instance?.navigate(Destination.Wallet2)
        }
    }

    /**
     * Matches the two travel fragment ids; a null id never matches.
     */
    protected open fun isTravelDestination(id: Int?): Boolean {
        return id == R.id.unAuthedTravelFragment || id == R.id.travelFragment
    }

    override fun onDestinationChanged(
        id: Int,
        label: String?,
        nextDestination: Destination?,
    ) {
        // Other destinations keep the listener registered, so it waits until a travel id is
        // reported.
        if (isTravelDestination(id)) {
            DestinationNavigator.instance?.removeDestinationListener(this)
            viewModel.searchInProgress = true
        }
    }

    /**
     * Also unregisters here, so a listener added by a location tap is dropped even if no travel
     * destination was reported.
     */
    override fun onDestroy() {
        super.onDestroy()
        DestinationNavigator.instance?.removeDestinationListener(this)
    }

    /**
     * The adapters are rebuilt in the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recentlyViewedAdapter = null
        resultsAdapter = null
    }

    override fun onResume() {
        super.onResume()

        // A null navigator gives a null id, which isTravelDestination rejects, so nothing is
        // reset. Otherwise the form is reset and stale dates are cleared on every resume while a
        // travel destination is current.
        val id = DestinationNavigator.instance?.getCurrentDestinationId()
        if (isTravelDestination(id)) {
            viewModel.resetSearchForm()
            viewModel.clearStaleDates()
        }
    }

    companion object
}
