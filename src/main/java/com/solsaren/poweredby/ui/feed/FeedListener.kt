/*
 * Declares the callbacks a feed screen receives from its item views. These cover search, segments
 * and filters, favorites, URL and deep link actions, maps and location, offer activation, reveal,
 * bonus and cash back calculator events. Impression tracking comes through
 * ImpressionTrackerListener, and generic item clicks come through GenericListener.
 */
package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener

import dosh.core.SectionContentItem
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.redux.DoshAction
import com.solsaren.client.ui.common.genericadapter.GenericListener

import com.google.maps.android.clustering.Cluster

interface FeedListener : GenericListener<FeedItemWrapper>, ImpressionTrackerListener {
    /**
     * Has an empty default, so implementers need not override generic item clicks.
     */
    override fun onItemClicked(wrapperItem: FeedItemWrapper) {}

    fun onClearSearch()

    fun onSegmentControlClicked(segmentId: String)

    /**
     * Names a single option within a single selector to be removed from the filter bar.
     */
    fun onFilterBarRemoveButtonClicked(selectorId: String, optionId: String)

    fun onFilterBarButtonClicked(filters: List<ContentFeedFilterBar.Selector>)

    fun onFavoriteSelected(brandId: String, brandName: String, isFavorite: Boolean)

    /**
     * Both the action and its analytics may be null here, unlike onHeaderActionClicked, whose
     * action is required.
     */
    fun onFeedItemActionClicked(action: UrlAction?, analytics: List<Analytic>?)

    fun onHeaderActionClicked(action: UrlAction, analytics: List<Analytic>?)

    fun onEmbeddedURLClicked(url: String)

    /**
     * Analytics defaults to null, so callers may omit it.
     */
    fun onActionEmitted(
        action: DoshAction,
        analytics: List<Analytic>? = null,
    )

    fun onShareClicked(offerShareItem: SectionContentItem.ContentFeedItemOfferShare)

    fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails)

    fun onSwitchMapState(sectionId: String, mapItemId: String, expandedState: Boolean)

    /**
     * Receives the marker clusters built with the Google Maps Android utility library.
     */
    fun onMapMarkersReady(clusters: Set<Cluster<out BrandClusterItem>>)

    fun requestLocationPermission()

    fun onCategoryClicked(categoryId: String)

    fun onDeepLinkAction(action: UrlAction?)

    fun onFeedSectionExpired(sectionId: String)

    fun onBoost(offerItemActivationDetails: OfferItemActivationDetails)

    fun onFeedItemRevealed(
        offerId: String,
        timeLeftToRedeem: Long,
        analytic: List<Analytic>?,
    )

    fun showBonus(
        sectionId: String,
        item: SectionContentItem.ContentFeedItemBonus,
    )

    fun onCashBackCalculatorSpendAmountClicked(selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer)

    /**
     * Supplies the current selection together with the full list of offers to choose from, plus a
     * title.
     */
    fun onCashBackCalculatorChooseOfferClicked(
        title: String,
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>,
    )

    fun onCashBackCalculatorSliderProgressChanged(progress: Int)

    /**
     * Fires after the slider stops and carries spend and cash back both as raw Ints and as display
     * strings.
     */
    fun onCashBackCalculatorSliderProgressStopped(
        offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String,
    )

    fun displayOfferMoreInfo(item: SectionContentItem.ContentFeedItemInlineOffer)

    /**
     * Identifies the item by section id plus item id, with its dismissable type alongside.
     */
    fun removeProgramEducationItemLocally(
        sectionId: String,
        itemId: String,
        dismissableType: ContentFeedItemDismissableType,
    )
}
