/*
 * Shows the row that asks the user to grant location permission or turn on location. bind hides
 * the container when neither is needed. Otherwise it shows the container and wires its one button
 * to the listener call that matches the item's flags.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersLocationViewHolder(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.DisabledLocation, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersLocationViewHolder {
            val view = layoutInflater.inflate(R.layout.main_offer_disabled_location, parent, false)
            return NearbyOffersLocationViewHolder(view)
        }
    }

    private val enableLocationView = itemView.findViewById<LinearLayout>(R.id.locationsContainer)
    private val enableLocationButton = itemView.findViewById<Button>(R.id.enableLocationButton)

    override fun bind(wrapperItem: NearbyOffersWrapper.DisabledLocation, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // Hidden only when both flags are false. For example, showEnableLocation false with
        // showRequestLocationPermission true still shows the row.
        if (!wrapperItem.showEnableLocation && !wrapperItem.showRequestLocationPermission) {
            enableLocationView.gone()
        } else {
            enableLocationView.visible()
            // The click listener is replaced on each bind, so it always captures the item and
            // listener of the latest bind.
            enableLocationButton.setOnClickListener {
                // Permission comes first: when both flags are true, the button requests the
                // permission instead of enabling location.
                if (wrapperItem.showRequestLocationPermission) {
                    listener.requestLocationPermission()
                } else {
                    listener.enableLocation()
                }
            }
        }
    }

}
