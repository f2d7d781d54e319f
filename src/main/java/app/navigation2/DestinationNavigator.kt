/*
 * Turns app-level Destination requests into NavController operations. The current NavDestination
 * and the requested Destination are converted into a transition, and the mapper resolves that
 * transition to directions. Each kind of directions is then carried out as a navigate, a pop, a
 * log entry or a debug line. One shared instance is created by attach and read through the
 * companion getters. On construction the navigator registers with the controller and forwards
 * every destination change to its own listeners, along with any destination queued by a pending
 * pop.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions

import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import dosh.core.log.DoshLogger
import dosh.core.model.UrlAction
import dosh.core.utils.noOp

import transitions.DestinationConverter

open class DestinationNavigator(
    private val controller: NavController,
    private val mapper: DestinationMapper,
    private val logger: DirectionsLogger
) {

    companion object {

        /**
         * Replaced only by attach; the three getters below return this same value and stay null
         * until attach has run.
         */
        var instance: DestinationNavigator? = null
            private set

        /**
         * Gets the currently active destination navigator instance
         */
        @JvmName("currentInstance")
        fun getInstance(): DestinationNavigator? = instance
        fun get(): DestinationNavigator? = instance
        fun getMainNavigator2(): DestinationNavigator? = instance

        fun attach(controller: NavController, mapper: DestinationMapper, logger: DirectionsLogger) {
            instance = DestinationNavigator(controller, mapper, logger)
        }
    }

    private val listeners = mutableSetOf<DestinationListener>()
    /**
     * Destination to dispatch once a PopTo finishes popping. It is set only inside that branch,
     * and listeners notified while it is set receive it as nextDestination.
     */
    private var lastDestination: Destination? = null

    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, argd ->
        notifyListeners(controller, destination, argd)
    }

    /**
     * This block must stay below the listeners and destinationListener properties. The controller
     * may call back immediately with its current destination, and those fields would still be null
     * if initialized later.
     */
    init {
        controller.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Dispatch a navigation request for the given Destination
     */
    fun navigate(destination: Destination) {
        dispatchDestination(destination)
    }

    /**
     * Add a listener for Destination navigation events
     */
    fun addDestinationListener(listener: DestinationListener, sendCurrentDestination: Boolean = false) {
        // A set ignores duplicates, so adding the same listener twice still delivers each event
        // once.
        listeners += listener

        // Only the newly added listener gets this synthetic event, and nothing is sent if the
        // controller has no current destination yet.
        if (sendCurrentDestination) {
            controller.currentDestination?.let {
                val id = it.id
                val label = it.label
                listener.onDestinationChanged(id, label?.toString(), lastDestination)
            }
        }
    }

    fun removeDestinationListener(listener: DestinationListener): Boolean {
        return listeners.remove(listener)
    }

    fun getCurrentDestinationId(): Int? {
        return controller.currentDestination?.id
    }

    fun navigateToWebLink(webLink: String) {
        val action = DeepLinkAction.WebLink(webLink)
        navigate(Destination.DeepLink(UrlAction(action, null)))
    }

    private fun dispatchDestination(destination: Destination) {

        // With no current destination, for example while the back stack is empty, the request is
        // dropped without logging.
        controller.currentDestination?.let {
            val transition = DestinationConverter.convert(it, destination)
            val directions = mapper.map(transition)

            when (directions) {
                is DestinationDirections.Directions -> controller.navigate(directions.navDirections)
                is DestinationDirections.Navigate -> navigateWithAnimation(directions)
                is DestinationDirections.Error -> logger.logDirections(directions)
                is DestinationDirections.Url -> {
                    DoshLogger.d("Deep link handled: ${directions.urlAction?.deepLinkAction}")
                }
                is DestinationDirections.PopTo -> {
                    // Example: PopTo with nextDestination D first stores D so listeners fired by
                    // the pop see it. The back stack is then popped to screenId, and the field is
                    // cleared before D is dispatched as a fresh request against the new current
                    // screen. Clearing it first keeps later events from reporting D again.
                    lastDestination = directions.nextDestination
                    controller.popBackStack(directions.screenId, directions.inclusive)
                    lastDestination?.let {
                        lastDestination = null
                        navigate(it)
                    }
                    // Runs after any nextDestination dispatch, so both follow-ups can happen in
                    // sequence.
                    directions.nextDestinationId?.let { controller.navigate(it) }
                }
            }
        }
    }

    private fun navigateWithAnimation(destinationInfo: DestinationDirections.Navigate) {
        // Pops exactly one back stack entry before navigating.
        if (destinationInfo.shouldPopUpToDashboard) {
            controller.popBackStack()
        }

        // NO_ANIMATION yields null options, which leaves the controller's default transitions. Any
        // other animation sets all four enter, exit and pop resources.
        val navOptions = destinationInfo.animation.takeIf {
            it != DoshAnimation.NO_ANIMATION
        }?.let {
            NavOptions.Builder()
                .setEnterAnim(it.enter)
                .setExitAnim(it.exit)
                .setPopEnterAnim(it.popEnter)
                .setPopExitAnim(it.popExit)
                .build()
        }
        controller.navigate(destinationInfo.destinationId, destinationInfo.args, navOptions)
    }

    private fun notifyListeners(controller: NavController, destination: NavDestination, argd: Bundle?) {
        // Iterates over a copy, so a listener may add or remove listeners during its callback
        // without a concurrent modification error.
        listeners.toSet().forEach {
            val id = destination.id
            val label = destination.label
            it.onDestinationChanged(id, label?.toString(), lastDestination)
        }
    }
}
