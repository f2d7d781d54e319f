/*
 * Renders the unavailable-location row for CurrentLocationItem entries. Styles are set once when
 * the holder is built. Every bind installs a click handler that asks the listener to clear the
 * location and ignores the item's contents.
 */
package app.base.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.location.TravelLocationItem.CurrentLocationItem
import app.textstyles.ExternalColorMediumSmallStyle
import app.textstyles.LocationRowTitleStyle
import app.ui.binding.BodyIconTitleBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import dosh.core.ui.common.adapter.GenericViewHolder

class UnavailableLocationViewHolder(itemView: View) : GenericViewHolder<CurrentLocationItem, TravelLocationListener>(itemView) {

   /**
    * Title and body are located in the inflated view once, and the holder reuses them for all
    * later binds.
    */
   private val binding = BodyIconTitleBinding.bind(itemView)
   private val titleView = binding.title
   private val bodyView = binding.body

   init {
      titleView.applyStyle(LocationRowTitleStyle)
      bodyView.applyStyle(ExternalColorMediumSmallStyle)
   }

   override fun bind(wrapperItem: CurrentLocationItem, listener: TravelLocationListener) {
      super.bind(wrapperItem, listener)
      // The handler is replaced on each bind, so the row is always tappable, whatever this view
      // showed before.
      itemView.setOnClickListener { notifyUnavailableClick(listener, it) }
   }

   private fun notifyUnavailableClick(listener: TravelLocationListener, view: View) {
      // The tap carries no item data; the listener only receives onClearLocation.
      listener.onClearLocation()
   }

   companion object Factory {
      fun create(layoutInflater: LayoutInflater, parent: ViewGroup): UnavailableLocationViewHolder {
         return UnavailableLocationViewHolder(layoutInflater.inflate(R.layout.travel_current_location_unavailable_item, parent, false))
      }
   }
}
