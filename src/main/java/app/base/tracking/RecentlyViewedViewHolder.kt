/*
 * Shows one recently viewed travel item as a city card row, with the property image, the property
 * name and a location caption. Factory.create inflates the row, and the constructor binds its
 * views through CityCardBinding and styles the text once. Each bind call then sets a click handler
 * that passes the wrapper to the listener. It also fills or clears every view, so a reused row
 * keeps nothing from the item it showed before.
 */
package app.base.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.textstyles.HeaderTranslucentCaptionStyle
import app.textstyles.SingleLineHeaderStyle
import app.ui.binding.CityCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import dosh.core.model.Image
import dosh.core.model.SearchLocationPOIType
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class RecentlyViewedViewHolder(itemView: View) : GenericViewHolder<RecentlyViewedWrapper.Item, GenericListener<RecentlyViewedWrapper>>(itemView) {
    private val binding: CityCardBinding = CityCardBinding.bind(itemView)
    private val image: ImageView = binding.image
    private val title: TextView = binding.title
    private val city: TextView = binding.city

    /**
     * Styles are set once per holder rather than on each bind, because they do not depend on the
     * item.
     */
    init {
        title.applyStyle(SingleLineHeaderStyle)
        city.applyStyle(HeaderTranslucentCaptionStyle)
    }

    override fun bind(wrapperItem: RecentlyViewedWrapper.Item, listener: GenericListener<RecentlyViewedWrapper>) {
        super.bind(wrapperItem, listener)

        // The click handler is replaced on each bind, so a click reports the item shown now and
        // not one bound earlier.
        itemView.setOnClickListener {
            handleClick(listener, wrapperItem, it)
        }

        wrapperItem.item.property.image?.let { imageVal ->
            image.setAccessibilityText(imageVal.accessibilityText)
            Glide.with(itemView.context)
                .load(imageVal.url)
                .apply(RequestOptions().setScaleMode(Image.ScalingMode.FILL))
                .into(image)
        } ?: run {
            // With no image, the pending Glide request is cancelled and the drawable and
            // description are reset, so a recycled row does not show the previous item's picture.
            Glide.with(itemView.context).clear(image)
            image.setImageDrawable(null)
            image.contentDescription = null
        }

        title.text = wrapperItem.item.property.name

        // Hotel searches show the location's description, all others its name
        wrapperItem.item.searchCriteria.searchLocation.let { searchlocation ->
            city.text = when (searchlocation.poiType) {
                // A missing hotel description shows as an empty caption.
                SearchLocationPOIType.HOTEL -> searchlocation.description.orEmpty()
                else -> searchlocation.name
            }
        }
    }

    private fun handleClick(listener: GenericListener<RecentlyViewedWrapper>, wrapperItem: RecentlyViewedWrapper.Item, itemView: View) {
        listener.onItemClicked(wrapperItem)
    }

    companion object Factory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): RecentlyViewedViewHolder {
            // attachToRoot is false because the list attaches the row itself; the parent only
            // supplies layout parameters.
            val view = layoutInflater.inflate(R.layout.travel_recently_viewed_item, parent, false)
            return RecentlyViewedViewHolder(view)
        }
    }
}
