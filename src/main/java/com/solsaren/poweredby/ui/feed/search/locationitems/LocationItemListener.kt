/*
 * Callbacks the location rows invoke. The generic item click is a no-op because the rows call
 * these specific methods instead.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import com.solsaren.client.ui.common.genericadapter.GenericListener

internal interface LocationItemListener : GenericListener<LocationItemWrapper> {
    fun askForLocationPermissions()
    fun askForLocationSettings()
    override fun onItemClicked(wrapperItem: LocationItemWrapper) {}
    fun onLocationSelected(result: LocationItemWrapper.Result)
}
