/*
 * Renders one search result row in the travel location list. The creator inflates the row layout,
 * and init looks up the views and applies fixed styles once per holder. Bind writes the item's
 * name, description and divider state every time the holder is reused for another result.
 */
package app.base.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import app.ui.binding.ListItemBinding
import dosh.core.ui.common.adapter.GenericViewHolder
import app.base.location.TravelLocationItem.SearchLocationItem
import app.textstyles.ExternalColorMediumSmallStyle
import app.textstyles.LocationRowTitleStyle

class TravelLocationViewHolder(itemView: View) : GenericViewHolder<SearchLocationItem, TravelLocationListener>(itemView) {

  private val binding: ListItemBinding
  private val icon: ImageView
  private val title: TextView
  private val body: TextView
  private val divider: View

  companion object Creator {

    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TravelLocationViewHolder {
      val view = layoutInflater.inflate(R.layout.travel_location_item, parent, false)
      return TravelLocationViewHolder(view)
    }
  }

  init {
    this.binding = ListItemBinding.bind(itemView)
    this.icon = binding.icon
    this.title = binding.title
    this.body = binding.body
    this.divider = binding.divider

    title.applyStyle(LocationRowTitleStyle)
    body.applyStyle(ExternalColorMediumSmallStyle)

    divider.setBackgroundColor(ColorPalette.smoke)
  }

  override fun bind(wrapperItem: SearchLocationItem, listener: TravelLocationListener) {
    super.bind(wrapperItem, listener)

    // The icon and both texts are set on every bind because the holder may still show a previous
    // result.
    icon.setImageResource(R.drawable.ic_location_pin)
    title.text = wrapperItem.searchLocation.name
    val descriptionText = wrapperItem.searchLocation.description
    // When description is null, the text for the location's poiType is shown instead. An empty
    // description is still shown as is.
    body.text = descriptionText ?: itemView.context.getString(wrapperItem.searchLocation.poiType.textResId)
    // Both branches are needed, since a recycled holder keeps the divider state of its last item.
    // Only the list's final row hides the divider.
    if (wrapperItem.isLastItem) {
      divider.invisible()
    } else {
      divider.visible()
    }
  }
}
