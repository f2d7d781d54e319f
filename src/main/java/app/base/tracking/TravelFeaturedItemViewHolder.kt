/*
 * Renders one featured travel card: image, title, optional description, optional nightly price
 * with its per-night label, and cash back text. Text styles are applied once when the holder is
 * created, while bind refills every field and resets visibility for the item it now shows. Tapping
 * the card reports the wrapped item and its current position to the listener.
 */
package app.base.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.textstyles.BoldTitleStyle
import app.textstyles.FinePrintFallbackStyle
import app.textstyles.HeaderTranslucentCaptionStyle
import app.textstyles.PurpleBadgeStyle
import app.textstyles.SingleLineHeaderStyle
import app.ui.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.ui.common.adapter.GenericViewHolder

class TravelFeaturedItemViewHolder(itemView: View) :
    GenericViewHolder<FeaturedListItem.ItemWrapper, FeaturedItemListener>(itemView) {

    private val binding = CardItemBinding.bind(itemView)

    private val image = binding.image
    private val title = binding.title
    private val description = binding.description
    private val nightlyCost = binding.nightlyCost
    private val perNight = binding.perNight
    private val cashBack = binding.cashBack

    init {
        title.applyStyle(SingleLineHeaderStyle)
        description.applyStyle(HeaderTranslucentCaptionStyle)
        nightlyCost.applyStyle(BoldTitleStyle)
        perNight.applyStyle(FinePrintFallbackStyle)
        cashBack.applyStyle(PurpleBadgeStyle)
    }

    override fun bind(wrapperItem: FeaturedListItem.ItemWrapper, listener: FeaturedItemListener) {
        super.bind(wrapperItem, listener)

        // adapterPosition is read when the tap happens, not at bind, so moves after binding still
        // report the position at tap time.
        itemView.setOnClickListener {
            listener.onFeaturedItemClick(wrapperItem, adapterPosition)
        }

        val travelImage = wrapperItem.item.image

        // The image is optional; when it is missing, nulls go to the accessibility text, the
        // loader and the scale mode alike.
        image.setAccessibilityText(travelImage?.accessibilityText)

        Glide.with(image)
            .load(travelImage?.url)
            .apply(RequestOptions().setScaleMode(travelImage?.scalingMode))
            .into(image)

        title.text = wrapperItem.item.title

        // Filled and shown when present, hidden with gone otherwise so it takes no space; both
        // paths run because holders are reused.
        wrapperItem.item.description?.let {
            description.text = it
            description.visible()
        } ?: description.gone()

        // The per-night label follows the price, shown and hidden together with it.
        wrapperItem.item.nightlyCost?.let {
            nightlyCost.text = it
            nightlyCost.visible()
            perNight.visible()
        } ?: run {
            nightlyCost.gone()
            perNight.gone()
        }

        cashBack.text = wrapperItem.item.cashBack
    }

    companion object FeaturedItemFactory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TravelFeaturedItemViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_featured_item, parent, false)
            return TravelFeaturedItemViewHolder(view)
        }
    }
}
