/*
 * Provides the header row shown for ProgressItem entries in the charity list. The holder inflates
 * the featured label layout and styles its single text view once, at construction. It does not
 * override bind, so nothing here sets the label from the item.
 */
package app.donate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import app.ui.binding.SingleTextBinding2
import dosh.core.ui.common.adapter.GenericViewHolder
import app.textstyles.MediumHeaderLooseTextStyle

class FeaturedLabelViewHolder(view: View)
  : GenericViewHolder<CharityListItem.ProgressItem, CharityAdapter.CharityListener>(view) {

  companion object {
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FeaturedLabelViewHolder {
      val itemView = layoutInflater.inflate(R.layout.donation_charity_featured_label, parent, false)
      return FeaturedLabelViewHolder(itemView)
    }
  }

  private val binding = SingleTextBinding2.bind(view)
  private val title: TextView = binding.text

  init {
    title.applyStyle(MediumHeaderLooseTextStyle)
  }

}
