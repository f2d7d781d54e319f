/*
 * Binds a notification row from its item's metadata: an optional icon and title, a description, a
 * formatted timestamp, and an action chosen by the metadata's type. Each action goes through
 * setButtonAction, which shows either a labelled button or a caret with the whole row clickable,
 * and which calls back into the ActivityFeedListener. Visibility and the row click are reset on
 * every bind before the type switch, so a recycled holder does not keep an earlier row's action.
 * Deep link actions are parsed with the injected DeepLinkManager before they reach the listener.
 */
package feed.holders

import activity.ActivityFeedItem
import activity.ActivityFeedListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.textstyles.CenteredButtonStyle
import app.textstyles.DarkBodyStyle
import app.textstyles.MediumDarkTextStyle
import app.textstyles.SilverSmallStyle
import app.ui.binding.OfferItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.model.CashBackActivityItemMetadata
import com.solsaren.client.model.DeeplinkItemMetadata
import com.solsaren.client.model.LinkCardItemMetadata
import com.solsaren.client.model.Metadata
import com.solsaren.client.model.VerifyEmailItemMetadata
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.deeplink.DeepLinkManager
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.utils.StringUtils
import dosh.core.utils.noOp
import ui.extensions.setImageScaleType

class NotificationRowViewHolder(itemView: View, private val deepLinkManager: DeepLinkManager)
  : ImpressionTrackingViewHolder<ActivityFeedItem.Notification, ActivityFeedListener>(itemView) {

  /**
   * Notification rows report no impressions.
   */
  override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

  private val binding = OfferItemBinding.bind(itemView)
  private val iconView = binding.icon
  private val timestampView = binding.timestamp
  private val titleView = binding.title
  private val descriptionView = binding.description

  private var buttonView = binding.button
  private var caretView = binding.caret

  init {
    binding.root.setBackgroundColor(PoweredByDoshCommonColors.WHITE)
    timestampView.applyStyle(style = SilverSmallStyle)
    titleView.applyStyle(style = MediumDarkTextStyle)
    descriptionView.applyStyle(style = DarkBodyStyle)
    buttonView.applyStyle(style = CenteredButtonStyle)
    // Tints the caret with the theme's primary color.
    caretView.setColorFilter { it.primary }
  }

  /**
   * A null label selects the caret form and makes view the click target; a non-null label is shown
   * on the button, and only the button is clickable. Callers pass itemView as view.
   */
  private fun setButtonAction(view: View, text: String?, listener: () -> Unit) {
    if (text == null) {
      caretView.visible()
      buttonView.gone()
      view.setOnClickListener { listener.invoke() }
    } else {
      buttonView.text = text
      buttonView.visible()
      caretView.gone()
      buttonView.setOnClickListener { listener.invoke() }
    }
  }

  override fun bind(wrapperItem: ActivityFeedItem.Notification, listener: ActivityFeedListener) {
    super.bind(wrapperItem, listener)

    // A null metadata ends the bind here, after the base bind, leaving every view as the previous
    // bind set it.
    val metadata: Metadata = wrapperItem.item.metadata ?: return

    // also shows the icon and sets its scale type and accessibility text, and let then loads the
    // image. gone runs only for a null icon, because Glide's into always returns a target.
    metadata.icon
        ?.also { icon ->
          iconView.visible()
          iconView.setImageScaleType(scalingMode = icon.scalingMode)
          iconView.setAccessibilityText(accessibilityText = icon.accessibilityText)
        }
        ?.let { icon -> Glide.with(iconView.context).load(icon.url).apply(RequestOptions().dontAnimate()).into(iconView) }
        ?: iconView.gone()

    metadata.title
        ?.apply {
          titleView.visible()
          titleView.text = this
        }
        ?: titleView.gone()

    // Both and the row's click listener are reset before the type switch. Metadata types with no
    // action, and cash back items whose details carry no action, end with neither shown.
    buttonView.gone()
    caretView.gone()
    itemView.setOnClickListener(null)

    // item is the same metadata read again, so past the early return the null-safe calls here
    // never meet a null metadata.
    val item= wrapperItem.item.metadata
    descriptionView.text = item?.description
    timestampView.text = StringUtils.formatDate(item?.timestamp, itemView.context)

    when (metadata) {
      is LinkCardItemMetadata -> setButtonAction(itemView, metadata.buttonTitle) {
        // The link card's action only reports a dismissal; no data from the metadata is passed on.
        listener.onDismissed()
      }
      is VerifyEmailItemMetadata -> setButtonAction(itemView, metadata.buttonTitle) {
        listener.onEmailSubmitted(email = metadata.emailId)
      }
      is DeeplinkItemMetadata -> setButtonAction(itemView, metadata.button) {
        listener.onDeepLinkClicked(deepLinkManager.parse(action = metadata.action))
      }
      is CashBackActivityItemMetadata -> {
        // A cash back item is actionable only when its details carry an action. The button label
        // comes separately from metadata.button, and a null label falls back to the caret form.
        val buttonAction = metadata.details.action
        if (buttonAction != null) {
          setButtonAction(itemView, metadata.button) {
            listener.onDeepLinkClicked(
                deepLinkManager.parse(action = buttonAction)
            )
          }
        }
      }
      else -> noOp()
    }
  }

  companion object {
    /**
     * The DeepLinkManager is passed through to the holder for parsing deep link actions; the view
     * is inflated without being attached.
     */
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup, deepLinkManager: DeepLinkManager): NotificationRowViewHolder {
      val view = layoutInflater.inflate(R.layout.activity_notification_row_item, parent, false)
      return NotificationRowViewHolder(view, deepLinkManager)
    }
  }
}
