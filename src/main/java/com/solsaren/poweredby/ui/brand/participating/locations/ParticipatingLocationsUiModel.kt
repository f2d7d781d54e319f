/*
 * Holds the display state for a list of participating locations. The view reads it to choose
 * between the location list and an empty state, and to show or hide the load-more button.
 * emptyStatusMessage carries the title and message string resource ids, in that order.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

import dosh.core.model.CardType
import dosh.core.model.Image

data class ParticipatingLocationsUiModel(
    val locationsInfo: List<LocationInfo>,
    val showSupportedCards: Boolean,
    val instantOffersIconFeatureAllowed: Boolean,
    val loadMoreButtonEnabled: Boolean,
    val isAuthenticated: Boolean,
    val emptyStatusMessage: Pair<Int, Int>,
) {
    data class LocationInfo(
        val address: String,
        val dialLocation: DialLocationUiModel,
        val showHoursOfOperation: Boolean,
        val hours: List<LocationHoursUiModel>,
        val cashBack: String?,
        val cashBackLabel: String?,
        val lat: Double?,
        val lon: Double?,
        val supportedCards: List<CardType>?
    ) {
        /**
         * Pairs each card's icon with true. It returns null when supportedCards is null, and an
         * empty list when there are no cards.
         */
        fun supportedCardImages(): List<Pair<Image, Boolean>>? {
            return supportedCards?.map { it.icon to true }
        }
    }
}
