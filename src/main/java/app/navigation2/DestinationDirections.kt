package app.navigation2

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import dosh.core.DoshAnimation
import dosh.core.model.UrlAction

/**
 * What a DestinationMapper makes of a Destination; DestinationNavigator carries it out.
 */
sealed class DestinationDirections {
    /** Opens a graph or screen by id; shouldPopUpToDashboard pops the current entry first. */
    data class Navigate(
        @IdRes val destinationId: Int,
        val args: Bundle? = null,
        val shouldPopUpToDashboard: Boolean = false,
        val animation: DoshAnimation = DoshAnimation.NO_ANIMATION
    ) : DestinationDirections()

    /** Generated directions of the current screen. */
    data class Directions(val navDirections: NavDirections) : DestinationDirections()

    /** A deep link that the host handles. */
    data class Url(val urlAction: UrlAction?) : DestinationDirections()

    /** Pops back to screenId, then opens nextDestination or nextDestinationId when given. */
    data class PopTo(
        @IdRes val screenId: Int,
        val inclusive: Boolean,
        val nextDestination: Destination? = null,
        @IdRes val nextDestinationId: Int? = null
    ) : DestinationDirections()

    /** No directions for the destination from the current screen. */
    data class Error(val route: String) : DestinationDirections()
}
