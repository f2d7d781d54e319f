/*
 * Gives the base adapter a map from each TravelLocationItem subclass to a function that builds
 * that row's holder from the parent ViewGroup. Each builder delegates to the matching holder's
 * companion factory and uses the inherited layoutInflater.
 */
package app.base.location

import android.content.Context
import android.view.ViewGroup
import app.base.location.TravelLocationItem.AddLocationItem
import app.base.location.TravelLocationItem.CurrentLocationItem
import app.base.location.TravelLocationItem.SearchLocationItem
import app.base.location.TravelLocationItem.SectionHeaderItem
import app.base.location.TravelLocationItem.UserAddressItem
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class LocationListAdapter(context: Context, listener: TravelLocationListener)
   : GenericAdapter<TravelLocationItem, TravelLocationListener>(context, listener) {

   /**
    * A new HashMap is built on every call. The keys are exact Class objects, so a lookup with a
    * subclass of one of these classes finds no entry.
    */
   override fun getViewHolderCreators(): MutableMap<Class<out TravelLocationItem>, (parent: ViewGroup) -> GenericViewHolder<out TravelLocationItem, out TravelLocationListener>> {
      return HashMap<Class<out TravelLocationItem>, ((ViewGroup) -> GenericViewHolder<out TravelLocationItem, out TravelLocationListener>)>()
         .apply {
            // The pairings cross names: UserAddressItem is drawn by CurrentLocationViewHolder, and
            // CurrentLocationItem is drawn by UnavailableLocationViewHolder.
            put(UserAddressItem::class.java) { CurrentLocationViewHolder.Factory.create(layoutInflater, it) }
            put(CurrentLocationItem::class.java) { UnavailableLocationViewHolder.Factory.create(layoutInflater, it) }
            put(AddLocationItem::class.java) { DividerViewHolder.Factory.create(layoutInflater, it) }
            put(SectionHeaderItem::class.java) {TravelLocationSectionViewHolder.Creator.create(layoutInflater, it)}
            put(SearchLocationItem::class.java) { TravelLocationViewHolder.Creator.create(layoutInflater, it) }
         }
   }
}
