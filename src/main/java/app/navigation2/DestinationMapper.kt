package app.navigation2

import transitions.DestinationTransition

/**
 * Turns a transition into NavDirections2: first through the mapper registered for the current
 * screen, then, when that gives none or an Error, through resolveDestination.
 */
abstract class DestinationMapper {

    private val screenMappers: MutableMap<Int, ((Destination) -> NavDirections2?)> by lazy {
        registerDestinations(mutableMapOf())
    }

    open fun registerDestinations(availableMaps: MutableMap<Int, ((Destination) -> NavDirections2?)>): MutableMap<Int, ((Destination) -> NavDirections2?)> =
        availableMaps

    open fun resolveDestination(destination: Destination): NavDirections2 = when (destination) {
        is Destination.DeepLink -> NavDirections2.Url(destination.action)
        else -> NavDirections2.Error("Directions not found for destination: $destination")
    }

    fun map(transition: DestinationTransition): NavDirections2 {
        val directions = screenMappers[transition.sourceId]?.invoke(transition.destination)
        return if (directions == null || directions is NavDirections2.Error) resolveDestination(transition.destination) else directions
    }
}
