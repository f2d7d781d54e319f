/*
 * Renders one charity row. The holder is inflated from the charity item layout and styles its
 * title and subtitle once, at construction. On each bind it fills the text, wires the row click to
 * onCharityClick and loads the icon through Glide. Because holders are recycled, bind resets every
 * view it touches: it hides or shows the subtitle and either clears or replaces the icon.
 */
package app.donate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import app.ui.binding.RowItemBinding
import dosh.core.ui.common.adapter.GenericViewHolder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.textstyles.MediumSubtleStyle
import app.textstyles.SilverChaliceCaptionStyle

class CharityViewHolder(view: View) : GenericViewHolder<CharityListItem.CharityItem, CharityAdapter.CharityListener>(view) {

  companion object {
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CharityViewHolder {
      // Passing attachToRoot as false means the parent only supplies layout params, and the view
      // is returned unattached.
      val itemView = layoutInflater.inflate(R.layout.donation_charity_item, parent, false)
      return CharityViewHolder(itemView)
    }
  }

  private val binding = RowItemBinding.bind(view)
  private val icon: ImageView = binding.icon
  private val title: TextView = binding.title
  private val subtitle: TextView = binding.subtitle

  init {
    title.applyStyle(MediumSubtleStyle)
    subtitle.applyStyle(SilverChaliceCaptionStyle)
  }

  override fun bind(wrapperItem: CharityListItem.CharityItem, listener: CharityAdapter.CharityListener) {
    super.bind(wrapperItem, listener)
    itemView.setOnClickListener { listener.onCharityClick(wrapperItem.charity) }
    title.text = wrapperItem.charity.title

    // A null detail and an empty detail both hide the subtitle, and GONE also frees the space it
    // took.
    if (wrapperItem.charity.detail.isNullOrEmpty()) {
      subtitle.visibility = View.GONE
    } else {
      subtitle.visibility = View.VISIBLE
      subtitle.text = wrapperItem.charity.detail
    }

    if (wrapperItem.charity.icon == null) {
      // Clearing first cancels any Glide load still pending from an earlier bind, which could
      // otherwise replace the placeholder on this recycled row.
      Glide.with(icon).clear(icon)
      icon.setImageResource(R.drawable.charity_placeholder)
    } else {
      val options = RequestOptions()
        .placeholder(R.drawable.charity_placeholder)
        .transform(RoundedCorners(4.dp))
        .setScaleMode(wrapperItem.charity.icon?.scalingMode)
      Glide.with(icon)
        .load(wrapperItem.charity.icon?.url)
        .apply(options)
        .into(icon)
    }
  }
}
