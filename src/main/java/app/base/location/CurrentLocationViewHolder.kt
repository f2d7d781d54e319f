/*
 * Shows the current-location row. The title is always the current_location string. While the
 * item's userAddress is null, the body reads "fetching" and the row has no tap handler. Once an
 * address exists, the body shows the address title and a tap reports that address to the listener.
 * Styles are applied once at construction, and each bind sets or clears the click handler.
 */
package app.base.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.location.TravelLocationItem.UserAddressItem
import app.textstyles.ExternalColorMediumSmallStyle
import app.textstyles.LocationRowTitleStyle
import app.ui.binding.TitleBodyBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.R
import dosh.core.ui.common.adapter.GenericViewHolder

class CurrentLocationViewHolder(itemView: View) : GenericViewHolder<UserAddressItem, TravelLocationListener>(itemView) {

   /**
    * The binding is resolved once per holder, and the title and body views are kept for every
    * later bind.
    */
   private val binding: TitleBodyBinding = TitleBodyBinding.bind(itemView)
   private val titleView: TextView = binding.title
   private val bodyView: TextView = binding.body

   init {
      titleView.applyStyle(LocationRowTitleStyle)
      bodyView.applyStyle(ExternalColorMediumSmallStyle)
   }

   /**
    * Returns without calling the listener if userAddress is null, so a selection is reported only
    * with a non-null address.
    */
   private fun notifyCurrentLocationClick(listener: TravelLocationListener, name: String, wrapperItem: UserAddressItem, view: View) {
      listener.onLocationSelected(name, wrapperItem.userAddress ?: return)
   }

   override fun bind(wrapperItem: UserAddressItem, listener: TravelLocationListener) {
      super.bind(wrapperItem, listener)
      titleView.text = itemView.context.getString(R.string.current_location)

      if (wrapperItem.userAddress != null) {
         // A null addressTitle gives an empty body, and the same empty string is passed as the
         // selected name.
         val name: String = wrapperItem.addressTitle ?: ""

         bodyView.text = name
         itemView.setOnClickListener { notifyCurrentLocationClick(listener, name, wrapperItem, it) }
      } else {
         bodyView.text = itemView.context.getString(com.solsaren.client.R.string.fetchingCurrentLocation)
         // Clearing matters if this view was earlier bound to an item with an address, since it
         // would otherwise still report that old address.
         itemView.setOnClickListener(null)
      }
   }

   companion object Factory {
      /**
       * The parent supplies the layout params, but with attachToRoot set to false the view is not
       * added to it here.
       */
      fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CurrentLocationViewHolder {
         return CurrentLocationViewHolder(layoutInflater.inflate(com.solsaren.client.R.layout.travel_current_location_item, parent, false))
      }
   }
}
