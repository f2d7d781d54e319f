/*
 * Callback given the new screen id, its label and the pending follow-on destination.
 */
package app.navigation2

import androidx.annotation.IdRes

interface DestinationListener {
    fun onDestinationChanged(@IdRes id: Int, label: String?, nextDestination: Destination?)
}
