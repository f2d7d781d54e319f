/*
 * Lists the two current-location row actions, on top of GenericListener's callbacks for
 * LocationsWrapper items.
 */
package com.solsaren.client.ui.main.search.adapter

import com.solsaren.client.location.model.Location
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface LocationsListener : GenericListener<LocationsWrapper> {

    fun onCurrentLocationClicked(name: String, location: Location)

    fun onCurrentLocationUnavailableClicked()
}
