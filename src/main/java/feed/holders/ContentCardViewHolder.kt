/*
 * Shared binding for content card rows: subclasses supply the four views and the card, and bind
 * fills the views from that card. bind calls the base bind first and then reads card; a null card
 * leaves the views untouched. The same card id drives impression reporting, giving one viewed
 * event per bound card.
 */
package feed.holders

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.deeplink2.DateFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.ActivitySpec
import dosh.core.model.ActivityItem
import com.solsaren.client.ui.common.genericadapter.GenericListener
import java.util.Date
import ui.extensions.appendPill

abstract class ContentCardViewHolder<WRAPPER, LISTENER: GenericListener<in WRAPPER>>(itemView: View): ImpressionTrackingViewHolder<WRAPPER, LISTENER>(itemView) {

  abstract val imageView: ImageView
  abstract val creationTimeView: TextView
  abstract val titleView: TextView
  abstract val descriptionView: TextView

  abstract val card: ActivityItem.ContentCard?
  abstract val cardId: String?

  override fun bind(wrapperItem: WRAPPER, listener: LISTENER) {
    super.bind(wrapperItem, listener)
    val card = card ?: return

    val context = imageView.context
    // dontAnimate shows the loaded image without Glide's default transition; clipping to the
    // outline trims the image to the shape of the view's background outline.
    Glide.with(context).load(card.imageUrl)
        .apply(RequestOptions().dontAnimate())
        .into(imageView)
    imageView.setClipToOutline(true)

    creationTimeView.text = buildCaption(card.timestamp, card.extras)

    val title = SpannableStringBuilder(card.title)

    // Unviewed cards get an upper-cased pill after the title, which is why the title is built in a
    // SpannableStringBuilder rather than as a plain string.
    if (!card.viewed) {
      title.appendPill(context, context.getString(R.string.newText).toUpperCase())
    }

    titleView.text = title
    descriptionView.text = card.description

  }

  protected fun buildCaption(createTimeStamp: Long, extras: Map<String, String>): String {
    val caption = StringBuilder()
    // The timestamp is in epoch seconds: formatTimestamp multiplies by 1000, so 1_700_000_000
    // becomes 1_700_000_000_000 ms before it is formatted with the content-card creation-time
    // pattern.
    caption.append(formatTimestamp(createTimeStamp))
    // With an extras category of "Dining" the caption is the formatted date followed by " ·
    // Dining"; without that key it is only the date.
    if (extras["category"] != null) {
      caption.append(" ").append("\u00b7").append(" ").append(extras["category"])
    }

    return caption.toString()
  }

  /**
   * Null when no card id is available; otherwise a single impression keyed by the id, whose event
   * name and attributes come from the activity-feed viewed event.
   */
  override fun getVisibleImpressions(): List<ImpressionMetadata>? =
    cardId?.let { cardId ->
      val event = ActivitySpec.ActivityFeedItemViewed(contentCardId = cardId)
      listOf(ImpressionMetadata(id = cardId, eventName = event.name, eventAttributes = event.attributes.toList(), analytics = null))
    }


  /***************************************************************
   * Private Functions
   ***************************************************************/

  private fun formatTimestamp(epoch: Long): String =
      DateFormatter.formatDate(DateFormatter.DatePattern.ACTIVITY_CONTENT_CARD_CREATION_TIME).format(Date(epoch * 1000))

  companion object
}
