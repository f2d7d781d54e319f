package app.navigation2

import transitions.DestinationTransition

/**
 * Turns a transition into DestinationDirections: first through the mapper registered for the current
 * screen, then, when that gives none or an Error, through resolveDestination.
 */
abstract class DestinationMapper {

    private val screenMappers: MutableMap<Int, ((Destination) -> DestinationDirections?)> by lazy {
        registerDestinations(mutableMapOf())
    }

    open fun registerDestinations(availableMaps: MutableMap<Int, ((Destination) -> DestinationDirections?)>): MutableMap<Int, ((Destination) -> DestinationDirections?)> =
        availableMaps

    open fun resolveDestination(destination: Destination): DestinationDirections = when (destination) {
        is Destination.DeepLink -> DestinationDirections.Url(destination.action)
        else -> DestinationDirections.Error("Directions not found for destination: $destination")
    }

    fun map(transition: DestinationTransition): DestinationDirections {
        val directions = screenMappers[transition.sourceId]?.invoke(transition.destination)
        return if (directions == null || directions is DestinationDirections.Error) resolveDestination(transition.destination) else directions
    }
}
