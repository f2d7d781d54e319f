/*
 * Callbacks a travel location list raises: clearing the chosen location, or picking one given its
 * name and Location.
 */
package app.base.location

import dosh.core.Location
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface TravelLocationListener : GenericListener<TravelLocationItem> {
  fun onClearLocation()
  fun onLocationSelected(name: String, location: Location)
}
