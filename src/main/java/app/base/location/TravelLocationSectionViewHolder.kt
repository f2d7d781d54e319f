/*
 * Renders a section header row in the travel location list. The creator inflates the layout, and
 * init binds and styles the title once per holder. Bind then fills in the header text each time
 * the holder is reused.
 */
package app.base.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import app.ui.binding.TitleBinding
import dosh.core.ui.common.adapter.GenericViewHolder
import app.base.location.TravelLocationItem.SectionHeaderItem
import app.textstyles.SmallHeaderBoldTextStyle

class TravelLocationSectionViewHolder(itemView: View) : GenericViewHolder<SectionHeaderItem, TravelLocationListener>(itemView) {

  private val binding: TitleBinding
  private val title: TextView

  companion object Creator {

    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TravelLocationSectionViewHolder {
      val view = layoutInflater.inflate(R.layout.travel_location_section, parent, false)
      return TravelLocationSectionViewHolder(view)
    }
  }

  init {
    this.binding = TitleBinding.bind(itemView)
    this.title = binding.title

    title.applyStyle(SmallHeaderBoldTextStyle)
  }

  override fun bind(wrapperItem: SectionHeaderItem, listener: TravelLocationListener) {
    super.bind(wrapperItem, listener)

    // Drops any click listener left on the row, so tapping a header triggers no callback.
    itemView.setOnClickListener(null)
    title.text = wrapperItem.sectionText
  }
}
