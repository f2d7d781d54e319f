package transitions

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import app.navigation2.Destination

/** A navigation request: the screen it starts from and where it goes. */
data class DestinationTransition(@IdRes val sourceId: Int, val destination: Destination)

object DestinationConverter {
    fun convert(current: NavDestination, destination: Destination): DestinationTransition =
        DestinationTransition(current.id, destination)
}
