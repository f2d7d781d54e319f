/*
 * Reports which offer map markers are on screen as impressions. startTracking registers this
 * tracker in the fragment's callbacks so each camera stop calls trackContentChanges, and
 * getVisibleImpressions supplies the list by testing every marker of the cluster renderer against
 * the visible map bounds. Marker clicks and camera moves are ignored, so impressions are reckoned
 * only once the camera settles. startTracking and stopTracking must be paired, or the fragment
 * keeps calling back into this tracker.
 */
package com.solsaren.poweredby.ui.tracking.viewtrackers

import com.solsaren.poweredby.ui.offers.OfferClusterRenderer
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker
import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.OffersSpec
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData
import dosh.core.utils.noOp

internal class OffersGoogleMapFragmentTracker(
    private val offersGoogleMapFragment: OffersGoogleMapFragment
) : ImpressionViewTracker(), OffersGoogleMapFragment.Callback {

    override fun startTracking() {
        offersGoogleMapFragment.callbacks.add(this)
    }

    override fun stopTracking() {
        offersGoogleMapFragment.callbacks.remove(this)
    }

    override fun onCameraStopped() {
        trackContentChanges()
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata> {
        // Without a map, projection or visible region there is nothing to test against, so no
        // impressions are reported.
        val bounds = offersGoogleMapFragment.googleMap?.projection?.visibleRegion?.latLngBounds ?: return emptyList()
        // Only an OfferClusterRenderer exposes markerItems; a missing cluster manager or any other
        // renderer type yields an empty list.
        val renderer = offersGoogleMapFragment.clusterManager?.getRenderer() as? OfferClusterRenderer ?: return emptyList()
        val markerItems = renderer.markerItems
        val impressions = mutableListOf<ImpressionMetadata>()
        markerItems.forEach { markerItem ->
            val amount = markerItem.offer.brandOfferNearbyDetails.cashBack?.analyticAmount ?: 0f
            val type = markerItem.offer.brandOfferNearbyDetails.cashBack?.analyticType ?: ""
            // Markers whose position lies outside the visible LatLngBounds add nothing. The
            // impression key joins name, amount, venueId and type, e.g. "Cafe", 5f, "v1", "PCT"
            // gives "Cafe5.0v1PCT", so two markers with equal fields share one key.
            markerItem.takeIf { bounds.contains(it.position) }?.offer?.let { offer ->
                OffersSpec.OfferViewed(
                    offer.name,
                    amount,
                    offer.venueId,
                    type,
                    OffersSpec.Source.CATEGORY_MAP
                ).also { event: OffersSpec.OfferViewed ->
                    impressions.add(
                        ImpressionMetadata(
                            offer.name + amount + offer.venueId + type,
                            event.name,
                            event.attributes.toList(),
                            null
                        )
                    )
                }
            }
        }
        return impressions
    }

    override fun onMarkerClicked(location: Location, venue: OffersMapMarkerData) {
        noOp()
    }

    override fun onCameraMoved() {
        noOp()
    }
}
