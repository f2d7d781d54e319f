/*
 * Inflates one amenity row and fills its icon and label from the wrapped TravelPropertyAmenity;
 * the base bind runs first, then each optional resource is applied.
 */
package com.solsaren.client.ui.main.travel.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class AmenityViewHolder(itemView: View) :
    GenericViewHolder<AmenityWrapper.Amenity, GenericListener<AmenityWrapper>>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AmenityViewHolder {
            // Passing false uses the parent's layout params without attaching the view, leaving
            // the RecyclerView to add it.
            val view = layoutInflater.inflate(R.layout.travel_amenity_item, parent, false)
            return AmenityViewHolder(view)
        }
    }

    /**
     * Views are looked up once per holder and reused across rebinds.
     */
    private val image = itemView.findViewById<ImageView>(R.id.image)
    private val name = itemView.findViewById<TextView>(R.id.name)

    override fun bind(wrapperItem: AmenityWrapper.Amenity, listener: GenericListener<AmenityWrapper>) {
        super.bind(wrapperItem, listener)

        // A null iconRes skips the call, so the image already shown by a recycled holder stays
        // unchanged; the same holds for a null iconTextRes and the label.
        wrapperItem.amenity.iconRes?.let { iconRes -> image.setImageResource(iconRes) }
        wrapperItem.amenity.iconTextRes?.let { iconTextRes ->
            name.text = itemView.context.getString(iconTextRes)
        }
    }
}
