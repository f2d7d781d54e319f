/*
 * Binds the captioned-image content card layout: the constructor wraps the inflated view in its
 * view binding, gives the base class the four views its bind fills, and styles them once. The card
 * and its id come from lastWrapperItem, so they reflect whatever the base class last stored, and
 * are null until it holds an item.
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
import app.ui.binding.ActivityContentCardCaptionedImageItemBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import dosh.core.model.ActivityItem
import dosh.core.theme.PoweredByDoshCommonColors

class CaptionedImageViewHolder(itemView: View) : ContentCardViewHolder<ActivityFeedItem.ContentCardCaptionedImage, ActivityFeedListener>(itemView) {

  override val card: ActivityItem.ContentCard? get() = lastWrapperItem?.item

  override val cardId: String? get() = lastWrapperItem?.item?.id

  private val binding = ActivityContentCardCaptionedImageItemBinding.bind(itemView)

  /**
   * The captioned layout's image view is the one the base bind loads the card image into.
   */
  override val imageView: ImageView = binding.image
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
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CaptionedImageViewHolder {
      // attachToRoot is false, so the list, not the inflater, adds the row to parent; parent only
      // supplies layout params.
      val view = layoutInflater.inflate(R.layout.activity_content_card_captioned_image_item, parent, false)
      return CaptionedImageViewHolder(view)
    }
  }
}
