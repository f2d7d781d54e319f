/*
 * A base listener whose generic click does nothing, so subclasses must handle clicks on indexed
 * hotels.
 */
package app.base.unauth

import com.solsaren.client.ui.common.genericadapter.GenericListener

abstract class HotelResultsItemListener : GenericListener<ListItem> {
   override fun onItemClicked(wrapperItem: ListItem) {
   }

  abstract fun onHotelClick(wrapperItem: ListItem, index: Int)
}
