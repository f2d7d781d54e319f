/*
 * Supplies the charity list adapter with its view holders. Each item class maps to a factory:
 * CharityItem rows get CharityViewHolder and ProgressItem rows get FeaturedLabelViewHolder, both
 * inflated with the adapter's layoutInflater. A click on a charity row reaches the CharityListener
 * as onCharityClick, carrying that row's Charity.
 */
package app.donate

import android.content.Context
import android.view.ViewGroup
import dosh.core.model.Charity
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class CharityAdapter(context: Context, listener: CharityListener) :
  GenericAdapter<CharityListItem, CharityAdapter.CharityListener>(context, listener) {

  interface CharityListener : GenericListener<CharityListItem> {
    fun onCharityClick(charity: Charity)

    // Does nothing unless an implementation overrides it.
    fun onItemBound(wrapperItem: CharityListItem) {}

  }

  /**
   * A fresh map is built on each call, and an item class with no entry here has no holder factory.
   */
  override fun getViewHolderCreators(): Map<Class<out CharityListItem>, (parent: ViewGroup) -> GenericViewHolder<out CharityListItem, CharityAdapter.CharityListener>> {
      val creatorMap = HashMap<Class<out CharityListItem>, (parent: ViewGroup) -> GenericViewHolder<out CharityListItem, CharityAdapter.CharityListener>>()
      creatorMap[CharityListItem.CharityItem::class.java] = { CharityViewHolder.create(layoutInflater, it) }
      creatorMap[CharityListItem.ProgressItem::class.java] = { FeaturedLabelViewHolder.create(layoutInflater, it) }
      return creatorMap
    }
}
