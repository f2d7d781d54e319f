/*
 * Shows the row used when location is unavailable for nearby offers. The label, caption and button
 * are styled once at construction. Each bind reads two flags on the item to decide whether the
 * enable-location container is shown and which listener callback its button calls. The click
 * listener captures the bound item, so it is set again on every bind that shows the container.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.ButtonFooterBinding

class NearbyOffersLocationViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.DisabledLocation, NearbyOffersListener>(itemView) {

    private val binding = ButtonFooterBinding.bind(itemView)
    /**
     * This container holds the button and is the only view whose visibility changes per bind.
     */
    private val enableLocationView: LinearLayout = binding.locationsContainer
    private val enableLocationButton: Button = binding.enableLocationButton

    init {
        binding.label.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        binding.caption.apply {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        binding.enableLocationButton.applyStyle(PrimaryButtonStyle())
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.DisabledLocation, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)

        // Either flag shows the container. When both are false it is hidden, and the click
        // listener from an earlier bind is not cleared.
        if (wrapperItem.showEnableLocation || wrapperItem.showRequestLocationPermission) {
            enableLocationView.visible()
            enableLocationButton.setOnClickListener {
                // The permission request takes priority: with both flags true, a tap calls
                // requestLocationPermission. With only showEnableLocation true, a tap calls
                // enableLocation.
                if (wrapperItem.showRequestLocationPermission) {
                    listener.requestLocationPermission()
                } else {
                    listener.enableLocation()
                }
            }
        } else {
            enableLocationView.gone()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersLocationViewHolder {
            // Inflated without attaching to parent, leaving that to the adapter.
            return NearbyOffersLocationViewHolder(layoutInflater.inflate(LayoutIds.locationLayout, parent, false))
        }
    }
}
