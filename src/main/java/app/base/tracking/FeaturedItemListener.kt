/*
 * Listener for featured list clicks that pass the item and its index; the index-less click does
 * nothing.
 */
package app.base.tracking

import com.solsaren.client.ui.common.genericadapter.GenericListener

abstract class FeaturedItemListener : GenericListener<FeaturedListItem> {
    abstract fun onFeaturedItemClick(wrapperItem: FeaturedListItem, index: Int)

    override fun onItemClicked(wrapperItem: FeaturedListItem) {
        // no-op
    }
}
