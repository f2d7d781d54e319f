/*
 * Shows a feed item's venues a few at a time through a ParticipatingLocationsView. On each bind,
 * the venue details are mapped once into location rows. buildUiModelWith then trims those rows to
 * a page and decides whether the load-more button appears. The count the view reports back is kept
 * on the wrapper item as venuesCurrentlyShowing, and each load-more tap grows the page from that
 * count, capped at venuesTotalSize, and binds again with the same rows. Phone taps emit an action
 * carrying the row index and open the dialer.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting

import app.resources.LayoutIds2
import app.resources.StringIds
import com.solsaren.poweredby.ui.brand.participating.locations.DialLocationUiModel
import com.solsaren.poweredby.ui.brand.participating.locations.LocationHoursUiModel
import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsUiModel
import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsView
import com.solsaren.poweredby.ui.events.DialPhone
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.PhoneUtils
import ui.binding.ParticipatingLocationsBinding

import dosh.cae.event.ImpressionMetadata
import com.solsaren.client.R
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.feed.VenueDetails
import dosh.core.redux.action.BrandDetailsAction
import dosh.core.redux.action.FeedAction

import java.util.Calendar

import kotlin.math.min

class VenuesViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.Venues, FeedListener>(itemView) {

    companion object {
        /**
         * Page size for the first bind, and the step added by each load-more tap.
         */
        private const val LOAD_MORE_INCREMENT = 3

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): VenuesViewHolder {
            // Inflated with attachToRoot false so the list can attach the row itself.
            val view = layoutInflater.inflate(LayoutIds2.venuesItem, parent, false)
            return VenuesViewHolder(view)
        }

        /**
         * The title is always the same; only the message changes, to the variant that mentions
         * search when the search bar is enabled.
         */
        private fun getEmptyStatusMessage(isSearchBarEnabled: Boolean) =
            Pair(
                StringIds.noNearbyLocationsTitle,
                if (isSearchBarEnabled) {
                    R.string.no_nearby_locations_message_with_search
                } else {
                    R.string.no_nearby_locations_message
                }
            )

        /**
         * The cut is decided by the size of the raw venue list, not of venueInfoList, and the
         * button shows while fewer rows are kept than venues exist. With 7 venues and the default
         * 3, three rows are kept and the button shows. With 2 venues, both are kept and the button
         * hides. A later call with 7 as the increment keeps all seven and hides it.
         */
        @VisibleForTesting
        fun buildUiModelWith(
            venueItem: FeedItemWrapper.Venues,
            venueInfoList: List<ParticipatingLocationsUiModel.LocationInfo>,
            loadMoreIncrement: Int = LOAD_MORE_INCREMENT
        ): ParticipatingLocationsUiModel {
            val isAuthenticated: Boolean = venueItem.isAuthenticated
            val isSearchEnabled: Boolean = venueItem.isSearchEnabled
            val originalVenuesList: List<VenueDetails> = venueItem.item.venues
            val originalVenuesListSize: Int = originalVenuesList.size

            val locationInfoList: List<ParticipatingLocationsUiModel.LocationInfo> =
                if (originalVenuesListSize >= loadMoreIncrement) {
                    venueInfoList.take(loadMoreIncrement)
                } else {
                    venueInfoList
                }

            val isLoadMoreButtonDisplayed = locationInfoList.size < originalVenuesListSize

            return ParticipatingLocationsUiModel(
                locationInfoList,
                venueItem.item.showSupportedCards,
                venueItem.instantIconEnabled,
                isLoadMoreButtonDisplayed,
                isAuthenticated,
                getEmptyStatusMessage(isSearchEnabled)
            )
        }

        /**
         * Builds one row per venue, in order. A missing brand name or phone field becomes an empty
         * string, and the hours flag is true when at least one hours entry exists. The cash-back
         * text prefers the fixed-details display and falls back to the range display. Card types
         * are passed only for authenticated users, otherwise null.
         */
        @VisibleForTesting
        fun mapVenueDataToLocationInfo(
            brandName: String?,
            venues: List<VenueDetails>,
            isAuthenticated: Boolean
        ) =
            venues.map {
                // bold compares today's Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday) with
                // each entry's calendarDayOfWeek. It is read while mapping, so the highlight only
                // changes on the next bind.
                ParticipatingLocationsUiModel.LocationInfo(
                    it.displayableAddress,
                    DialLocationUiModel(
                        name = brandName ?: "",
                        address = it.displayableAddress,

                        countryCode = it.phone?.countryCode ?: "",
                        phoneNumber = it.phone?.phoneNumber ?: "",
                        displayablePhoneNumber = it.phone?.displayablePhoneNumber ?: ""
                    ),
                    it.hours.any(),
                    it.hours.map { hoursObj ->
                        LocationHoursUiModel(
                            hoursObj.displayDay,
                            hoursObj.displayHours,
                            bold = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == hoursObj.calendarDayOfWeek
                        )
                    },
                    it.offer.cashBack?.cashBackFixedDetails?.getDetailsDisplay() ?: it.offer.cashBack?.cashBackRangeDetails?.display,
                    it.offer.cashBack?.label,
                    it.lat,
                    it.lon,
                    if (isAuthenticated) {
                        // Card types are left out for signed-out users.
                        it.supportedCardTypes
                    } else {
                        null
                    }
                )
            }
    }

    /**
     * Bound once per holder; the locations view below is taken from it.
     */
    private val binding: ParticipatingLocationsBinding = ParticipatingLocationsBinding.bind(itemView)
    /**
     * Reports one feed-item view impression for the last bound item, or null when nothing has been
     * bound yet.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    item.analytics
                )
            )
        }
    }

    /**
     * Exposed so tests can reach the locations view directly.
     */
    @VisibleForTesting
    val venues: ParticipatingLocationsView = binding.locationsView
    override fun bind(wrapperItem: FeedItemWrapper.Venues, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Emits the pressed row's index first, then passes that row's number to PhoneUtils to
        // dial.
        val onLocationPress = { dialIndex: Int, dialLocationUiModel: DialPhone ->
            listener.onActionEmitted(
                BrandDetailsAction.ParticipatingLocationPhoneNumberPressed(dialIndex)
            )
            PhoneUtils(itemView.context).dialPhoneNumber(dialLocationUiModel.phoneNumber)
        }
        // Mapped once per bind; the load-more handler below reuses this list and only changes how
        // many rows are kept.
        val locationInfoList = mapVenueDataToLocationInfo(wrapperItem.item.offerName, wrapperItem.item.venues, wrapperItem.isAuthenticated)
        val uiModel = buildUiModelWith(
            wrapperItem,
            locationInfoList
        )
        // Stores the count the view reports, so the first load-more tap starts from it.
        wrapperItem.venuesCurrentlyShowing = venues.bind(uiModel, onLocationPress)

        // The handler captures this bind's wrapper item, rows and press callback.
        venues.onLoadMore {
            listener.onActionEmitted(
                FeedAction.TrackLoadMoreVenuesTapped(
                    wrapperItem.item.offerName,
                    wrapperItem.item.offerId,
                    DeepLinkAction.FeedNavigation.MAIN_FEED,
                )
            )

            // For example, 7 venues with 3 showing gives min(6, 7) = 6. The next tap gives min(9,
            // 7) = 7, and buildUiModelWith then keeps all seven and hides the button.
            val loadedMore =
                min(wrapperItem.venuesCurrentlyShowing + LOAD_MORE_INCREMENT, wrapperItem.venuesTotalSize)

            val reboundUiModel =
                buildUiModelWith(wrapperItem, locationInfoList, loadedMore)

            // Written back so the next tap steps on from the new count.
            wrapperItem.venuesCurrentlyShowing = venues.bind(reboundUiModel, onLocationPress)
        }
    }
}
