/*
 * Callbacks for the location list, adding current-location taps to the generic per-item listener.
 */
package com.solsaren.client.ui.main.travel.location

import com.solsaren.client.location.model.Location
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface LocationsListener : GenericListener<LocationsWrapper> {
    fun onCurrentLocationClicked(name: String, location: Location)

    fun onCurrentLocationUnavailableClicked()

}
