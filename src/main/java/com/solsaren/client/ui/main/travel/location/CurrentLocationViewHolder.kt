/*
 * Binds a current-location row whose title is always the same string, while the body and the tap
 * behaviour depend on whether the wrapper carries a user address. With an address, the body shows
 * the address title, and a tap sends that title and the address to the listener. Without one, a
 * fetching message is shown and the row ignores taps.
 */
package com.solsaren.client.ui.main.travel.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class CurrentLocationViewHolder(itemView: View)
    : GenericViewHolder<LocationsWrapper.CurrentLocation, LocationsListener>(itemView) {

    /**
     * Looked up once when the holder is built, then reused on every bind.
     */
    private val title: TextView = itemView.findViewById(R.id.title)
    private val body: TextView = itemView.findViewById(R.id.body)

    override fun bind(wrapperItem: LocationsWrapper.CurrentLocation, listener: LocationsListener) {
        super.bind(wrapperItem, listener)

        title.text = itemView.context.getString(R.string.current_location)

        if (wrapperItem.userAddress != null) {
            // A null addressTitle gives an empty body, and the listener gets that same empty
            // string on a tap.
            val addressTitle = wrapperItem.addressTitle ?: ""
            body.text = addressTitle
            itemView.setOnClickListener {
                listener.onCurrentLocationClicked(addressTitle, wrapperItem.userAddress)
            }
        } else {
            // we must be waiting for a current location
            body.text = itemView.context.getString(R.string.fetchingCurrentLocation)
            // Holders are reused, so without this a row that once had an address would keep
            // sending that old address when tapped.
            itemView.setOnClickListener(null)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CurrentLocationViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_current_location_item, parent, false)

            return CurrentLocationViewHolder(view)
        }
    }
}
