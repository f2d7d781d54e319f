/*
 * Wraps recently viewed items for list diffing, where two entries are the same row when their
 * property ids match and have the same contents when the whole items are equal.
 */
package app.base.tracking

import dosh.core.model.travel.TravelRecentlyViewedItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class RecentlyViewedWrapper : Differentiator {
    class Item(val item: TravelRecentlyViewedItem) : RecentlyViewedWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return if (instance is Item) {
                item == instance.item
            } else {
                false
            }
        }

        /**
         * Entries with the same propertyId count as one row even when other fields differ, and any
         * instance that is not an Item never matches.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return if (instance is Item) {
                item.property.propertyId == instance.item.property.propertyId
            } else {
                false
            }
        }
    }
}
