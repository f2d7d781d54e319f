/*
 * Binds the classic content card the same way as the captioned card, but over the generic activity
 * item layout, whose icon view serves as the card image. Styling runs once in the constructor, not
 * on each bind, so a recycled holder keeps it when rebound. The card and its id are read from
 * lastWrapperItem and are null until it holds an item.
 */
package feed.holders

import activity.ActivityFeedItem
import activity.ActivityFeedListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.textstyles.BodyTextStyle
import app.textstyles.SilverChaliceMediumStyle
import app.textstyles.TitleStyle
import app.ui.binding.ActivityItemBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import dosh.core.model.ActivityItem
import dosh.core.theme.PoweredByDoshCommonColors

class ClassicImageViewHolder(itemView: View) : ContentCardViewHolder<ActivityFeedItem.ContentCardClassic, ActivityFeedListener>(itemView) {

  override val card: ActivityItem.ContentCard? get() = lastWrapperItem?.item

  override val cardId: String? get() = lastWrapperItem?.item?.id

  private val binding = ActivityItemBinding.bind(itemView)

  override val imageView: ImageView = binding.icon
  override val creationTimeView: TextView = binding.creationTimeAndExtras
  override val titleView: TextView = binding.title
  override val descriptionView: TextView = binding.description

  init {
    binding.root.setBackgroundColor(PoweredByDoshCommonColors.WHITE)
    creationTimeView.applyStyle(style = SilverChaliceMediumStyle)
    titleView.applyStyle(style = TitleStyle)
    descriptionView.applyStyle(style = BodyTextStyle)
  }

  companion object {
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ClassicImageViewHolder {
      // Inflates the classic content card layout without attaching it, leaving the list to add the
      // row.
      val view = layoutInflater.inflate(R.layout.activity_content_card_classic_item, parent, false)
      return ClassicImageViewHolder(view)
    }
  }
}
