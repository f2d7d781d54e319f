/*
 * Shows one amenity as an icon and a short label. Text styling is applied once when the holder is
 * built, and each bind swaps in the current item's icon and string resources.
 */
package app.travel.property

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImageNameBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class AmenityViewHolder(itemView: View) : GenericViewHolder<HotelDetailsItem.AmenityItem, GenericListener<HotelDetailsItem>>(itemView) {

    private val binding = ImageNameBinding.bind(itemView)
    private val imageView = binding.image
    private val nameText = binding.name

    /**
     * Styling lives in init rather than bind, so a recycled holder keeps it without redoing it on
     * every bind. The textSize setter takes scaled pixels.
     */
    init {
        nameText.apply {
            setTypeface(PoweredByDoshFontStyle.Regular)
            setTextColor(PoweredByDoshColor("#B2B2B2"))
            textSize = 11f
        }
    }

    override fun bind(wrapperItem: HotelDetailsItem.AmenityItem, listener: GenericListener<HotelDetailsItem>) {
        super.bind(wrapperItem, listener)
        // Icon and label are set when their resource is non-null; otherwise they are cleared so a
        // recycled holder does not keep the previous image or text.
        wrapperItem.amenity.iconRes?.let {
            imageView.setImageResource(it)
        } ?: imageView.setImageDrawable(null)
        nameText.text = wrapperItem.amenity.iconTextRes?.let {
            itemView.context.getString(it)
        }
    }

    companion object {
        /**
         * The row is inflated against the parent so it gets layout params, but with attachToRoot
         * false, since the list attaches the row itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AmenityViewHolder {
            return AmenityViewHolder(layoutInflater.inflate(R.layout.travel_amenity_item, parent, false))
        }
    }
}
