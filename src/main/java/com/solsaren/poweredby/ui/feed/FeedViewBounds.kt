package com.solsaren.poweredby.ui.feed

/**
 * Dimensions bounds of views in the feed.
 *
 * @property [containerWidth] The width of the container layout
 * @property [mapWidth] The width for the embedded map view of a feed item with map
 * @property [activationCardViewBounds] The [ActivationCardViewBounds]
 */
data class FeedViewBounds(
    val containerWidth: Int,
    val mapWidth: Int,
    val activationCardViewBounds: ActivationCardViewBounds,
) {
    /**
     * ActivationCard View measurements.
     *
     * @property [maxColumns] The definition of how many columns we want in the ActivationCard view
     * @property [columnSpacing] The spacing between the columns
     */
    data class ActivationCardViewBounds(
        val maxColumns: Int,
        val columnSpacing: Int,
    )
}
