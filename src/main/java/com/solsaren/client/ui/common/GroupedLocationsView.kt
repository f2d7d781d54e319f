/*
 * Builds a vertical list with one BusinessInformationView per offer location, separated by
 * inflated divider layouts. The list can be filled only once. A single location gets its hours of
 * operation expanded automatically, and an empty list hides the view.
 */
package com.solsaren.client.ui.common

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solsaren.client.R
import com.solsaren.client.model.OfferLocation

class GroupedLocationsView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var locations: List<OfferLocation>? = null

    init {
        this.orientation = LinearLayout.VERTICAL
    }

    fun setLocations(locations: List<OfferLocation>, name: String?) {
        // A second call throws instead of adding duplicate rows.
        if (this.locations != null) {
            throw IllegalStateException("Locations have already been initialized!")
        }
        this.locations = locations

        // The list is stored before the empty check, so even an empty call counts as the one
        // allowed initialization.
        if (locations.isEmpty()) {
            visibility = GONE
            return
        }

        locations.forEachIndexed { index, location ->
            val locationView = BusinessInformationView(context)
            // The separator is inflated straight into this layout before the location view is
            // added, so it sits between consecutive entries.
            if (index != 0) {
                // Add a separation line between location views
                View.inflate(context, R.layout.grouped_locations_separator, this)
            }

            // Disable the disappearing and change-appearing transitions
            val transition = LayoutTransition()
            transition.disableTransitionType(LayoutTransition.DISAPPEARING)
            transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING)
            locationView.layoutTransition = transition
            addView(locationView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

            locationView.setLocation(location)
            // Every location view gets the same name, and a null name becomes an empty string.
            locationView.locationName = name ?: ""
            // Automatically expand the hours of operation view when we only have one location to display
            if (index == 0 && locations.size == 1) {
                locationView.expandHoursOfOperation()
            }
        }
    }
}
