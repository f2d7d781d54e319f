/*
 * Shows a map of offer venues as one feed row and forwards every user action on it to the
 * FeedListener. The constructor sets up the map and the fixed styling once. Each bind then resets
 * the label, height, expand or collapse toggle, clusters and location-permission state, because a
 * recycled holder keeps whatever the previous item left behind. Impressions are built from the
 * last bound item: one for the map row and one offer-viewed event for each venue.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import app.ui.binding.BrandMapBinding

import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.OffersSpec
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.isSDK
import dosh.core.model.UrlAction
import dosh.core.model.feed.Venue
import dosh.core.theme.PoweredByDoshFontStyle


import com.solsaren.client.R

class MapItemViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.MapItem, FeedListener>(itemView) {
    private val binding = BrandMapBinding.bind(itemView)

    private val brandMapView = binding.brandMapView
    private val switchMapOffersLabel = binding.doshSwitchMapOffersLabel
    private val switchMapStateShadow = binding.doshSwitchMapStateShadow
    private val switchMapStateButtonText = binding.doshSwitchMapStateButtonText
    private val blurView = binding.blurView
    private val blurTitle = binding.blurTitle
    private val enableLocationButton = binding.enableLocationButton

    init {
        // Map setup runs once per holder; each bind only pushes new clusters, zoom and center into
        // the same map view.
        brandMapView.init()
        blurTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        enableLocationButton.applyStyle(PrimaryButtonStyle())
        itemView.makeItFocusable()
        switchMapStateShadow.background = PoweredByDoshIconFactory.getGradientFadeToBlack(itemView.context)
    }

    /**
     * Only an OffersMap deep link is copied with this item's venues; any other deep link passes
     * through unchanged, and the item's analytics are kept. If urlAction or its deep link is null,
     * the listener is not called at all.
     */
    private fun handleClick(urlAction: UrlAction?, venues: List<Venue>, listener: FeedListener) {
        urlAction?.deepLinkAction
            ?.let { action ->
                (action as? DeepLinkAction.OffersMap)
                    ?.copy(venues = venues)
                    ?: urlAction.deepLinkAction
            }
            ?.let { action ->
                listener.onDeepLinkAction(UrlAction(action, urlAction.analytics))
            }
    }

    override fun bind(wrapperItem: FeedItemWrapper.MapItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // The builder starts empty, so labelStart is 0 and the bold span covers only the count
        // text. With 12 venues, the count string is bold, followed by a space and the distance
        // text in normal weight.
        switchMapOffersLabel.text = SpannableStringBuilder().apply {
            val labelStyle = StyleSpan(Typeface.BOLD)
            val labelStart = length
            append(itemView.resources.getString(R.string.dosh_map_offers_count, wrapperItem.venues.size.toString()))
            setSpan(labelStyle, labelStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(' ')
            append(itemView.resources.getString(R.string.dosh_map_location, wrapperItem.distance))
        }
        // Height comes from the item, so the same holder can grow or shrink when it is rebound to
        // an expanded or collapsed map.
        binding.root.layoutParams.height = wrapperItem.height

        // Expanded items offer a collapse action with an up arrow, and collapsed items offer an
        // expand action with a down arrow.
        val (title, direction) = if (wrapperItem.expanded) {
            R.string.dosh_map_collapse to R.drawable.dosh_ic_up_black_16x16px
        } else {
            R.string.dosh_map_expand to R.drawable.dosh_ic_down_black_16x16px
        }
        with(switchMapStateButtonText) {
            setText(title)
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                direction,
                0
            )
            // This property takes pixels, so the gap between text and arrow is 8 px.
            compoundDrawablePadding = 8
        }
        // The holder does not toggle itself. It asks for the opposite of the current state and
        // waits to be rebound with the new wrapper.
        switchMapStateShadow.setOnClickListener {
            listener.onSwitchMapState(wrapperItem.sectionId, wrapperItem.id, !wrapperItem.expanded)
        }

        // The callback captures this item's clusterItems, and it is replaced on every bind before
        // the clusters are updated.
        brandMapView.onMarkersReady = {
            listener.onMapMarkersReady(wrapperItem.clusterItems)
        }
        brandMapView.updateClusters(wrapperItem.clusterItems, wrapperItem.zoomLevel, wrapperItem.center)

        // Both branches set all four views and the row click. Skipping either one would leave the
        // previous item's visibility or click action on a recycled holder.
        if (wrapperItem.isLocationPermitted) {
            switchMapStateShadow.visible()
            blurView.gone()
            blurTitle.gone()
            enableLocationButton.gone()

            itemView.setOnClickListener {
                handleClick(wrapperItem.urlAction, wrapperItem.venues, listener)
            }
        } else {
            switchMapStateShadow.gone()
            blurView.visible()
            blurTitle.visible()
            enableLocationButton.visible()

            itemView.setOnClickListener {
                listener.requestLocationPermission()
            }
            enableLocationButton.setOnClickListener {
                listener.requestLocationPermission()
            }
        }

        // In the SDK build the toggle is made invisible, which overrides both branches above while
        // still keeping its space in the layout.
        if (isSDK()) {
            switchMapStateShadow.invisible()
        }
    }

    /**
     * The list is empty when nothing has been bound; otherwise it holds one entry plus one per
     * venue, so 3 venues give 4 impressions.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata> = buildList {
        lastWrapperItem?.let { wrapperItem ->
            add(
                ImpressionMetadata(
                    id = wrapperItem.id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = wrapperItem.analytics
                )
            )
            // Venues whose offer has no cashBack are still reported, with a zero amount and the
            // fallback type.
            wrapperItem.venues.forEach { venueItem ->
                add(
                    OffersSpec.OfferViewed(
                        brandName = venueItem.brand.name,
                        cashbackAmount = venueItem.offer.cashBack?.analyticAmount ?: 0f,
                        offerId = venueItem.offer.id,
                        offerType = venueItem.offer.cashBack?.analyticType ?: "",
                        offerSource = OffersSpec.Source.CATEGORY_MAP
                    ).let { event ->
                        ImpressionMetadata(
                            id = venueItem.offer.id,
                            eventName = event.name,
                            eventAttributes = event.attributes.toList(),
                            analytics = null
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The view is inflated against the parent for its layout params but left unattached,
         * because the list attaches it itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): MapItemViewHolder = MapItemViewHolder(
            itemView = layoutInflater.inflate(
                R.layout.dosh_layout_content_feed_item_map,
                parent,
                false
            )
        )
    }
}
