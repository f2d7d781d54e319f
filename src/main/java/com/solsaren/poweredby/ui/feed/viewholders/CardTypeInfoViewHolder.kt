/*
 * Renders one feed item that lists card brands, with a title, a row of card images, a
 * supported-cards caption and an optional action link. On each bind, the holder styles and
 * constrains its views for SDK or app builds according to BuildConfig.IS_SDK. It then fills the
 * text and hands the nested CardTypeAdapter a list of image and supported-flag pairs. Each inner
 * holder loads its image with Glide and dims unsupported cards under a strike-through overlay.
 * Impressions report a single view event for the last bound item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

import app.extensions.applyScalingMode

import app.resources.LayoutIds

import ui.binding.BadgeFrameBinding
import ui.binding.RecyclerLayoutBinding

/**
 * The view must come from the CARD_TYPE_INFO layout, because RecyclerLayoutBinding.bind expects
 * that layout's views.
 */
internal class CardTypeInfoViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.CardTypeInfo, FeedListener>(itemView) {

  private val binding: RecyclerLayoutBinding = RecyclerLayoutBinding.bind(itemView)
  private val constraintLayout: ConstraintLayout = binding.container
  private val titleView: TextView = binding.firstText
  private val cardsRecyclerView: RecyclerView = binding.recyclerView
  private val supportedCardsText: TextView = binding.secondText
  private val actionText: TextView = binding.thirdText

  /**
   * One adapter lives for the whole life of this holder, and each bind only replaces its list.
   */
  private val cardTypeAdapter: CardTypeAdapter = CardTypeAdapter()

  /**
   * These styles stay the same across binds, but bind sets the action text color again for each
   * build type.
   */
  init {
    cardsRecyclerView.adapter = cardTypeAdapter
    titleView.setTextColor { it.lightGray }
    titleView.setTypeface(PoweredByDoshFontStyle.Regular)
    actionText.setTextColor { it.primary }
    actionText.setTypeface(PoweredByDoshFontStyle.Medium)
  }

  /**
   * App layout: images sit at the top start, the action text is centered vertically on the images
   * at the end, and the title sits 5dp below the images with the supported text 3dp to its right.
   */
  private fun bindUiForApp() {
    // The params are mutated and then assigned back, because setLayoutParams is what requests a
    // new layout pass.
    cardsRecyclerView.layoutParams = (cardsRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
      topToTop = constraintLayout.id
      startToStart = constraintLayout.id
    }
    actionText.layoutParams = (actionText.layoutParams as ConstraintLayout.LayoutParams).apply {
      topToTop = cardsRecyclerView.id
      bottomToBottom = cardsRecyclerView.id
      endToEnd = constraintLayout.id
    }
    titleView.textSize = 10f
    titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
      topMargin = 5.dp
      topToBottom = cardsRecyclerView.id
      startToStart = constraintLayout.id
    }

    supportedCardsText.textSize = 10f
    supportedCardsText.setTextColor { it.header }
    supportedCardsText.setTypeface(PoweredByDoshFontStyle.Regular)
    supportedCardsText.layoutParams = (supportedCardsText.layoutParams as ConstraintLayout.LayoutParams).apply {
      marginStart = 3.dp
      topToTop = titleView.id
      bottomToBottom = titleView.id
      startToEnd = titleView.id
    }
  }

  /**
   * SDK layout: a centered vertical stack of title, images, supported text and action, with 10dp
   * gaps, and the action pinned to the container bottom.
   */
  private fun bindUiForSDK() {
    cardsRecyclerView.layoutParams = (cardsRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
      topMargin = 10.dp
      startToStart = constraintLayout.id
      endToEnd = constraintLayout.id
      topToBottom = titleView.id
    }
    actionText.layoutParams = (actionText.layoutParams as ConstraintLayout.LayoutParams).apply {
      topMargin = 10.dp
      startToStart = constraintLayout.id
      endToEnd = constraintLayout.id
      topToBottom = supportedCardsText.id
      bottomToBottom = constraintLayout.id
    }

    titleView.textSize = 12f
    titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
      startToStart = constraintLayout.id
      endToEnd = constraintLayout.id
      topToTop = constraintLayout.id
    }

    supportedCardsText.textSize = 14f
    supportedCardsText.setTextColor { it.darkGray }
    supportedCardsText.setTypeface(PoweredByDoshFontStyle.Medium)
    supportedCardsText.layoutParams = (supportedCardsText.layoutParams as ConstraintLayout.LayoutParams).apply {
      topMargin = 10.dp
      startToStart = constraintLayout.id
      endToEnd = constraintLayout.id
      topToBottom = cardsRecyclerView.id
    }
  }

  /**
   * Colors every "&" sign in the supported card text light gray.
   */
  private fun changeAndSignColorForApp(inputString: String?): SpannableString {
    // The index is counted by hand because forEach gives no position. For "Visa & Amex", the '&'
    // at index 5 gets a span over [5, 6).
    val spannableString = SpannableString(inputString)
    val grayColor = PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.lightGray.nativeColor
    var index = 0

    inputString?.forEach { char ->
      if (char == '&') {
        val closeGray = ForegroundColorSpan(grayColor)
        // The span covers exactly one character, so only the ampersand is recolored and the rest
        // keeps the view's text color.
        spannableString.setSpan(closeGray, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      }
      index++
    }

    return spannableString
  }

  override fun bind(wrapperItem: FeedItemWrapper.CardTypeInfo, listener: FeedListener) {
    super.bind(wrapperItem, listener)
    // The SDK build shows the text as given in the theme's primary action color. The app build
    // grays the ampersands and uses the fixed common blue.
    if (BuildConfig.IS_SDK) {
      supportedCardsText.text = wrapperItem.supportedCardText
      actionText.setTextColor { it.primary }
      bindUiForSDK()
    } else {
      supportedCardsText.text = changeAndSignColorForApp(wrapperItem.supportedCardText)
      actionText.setTextColor(PoweredByDoshCommonColors.BLUE)
      bindUiForApp()
    }
    // A null or empty title hides the view with gone, so it takes no space in the layout.
    if (wrapperItem.title.isNullOrEmpty()) {
      titleView.gone()
    } else {
      titleView.visible()
      titleView.text = wrapperItem.title
    }
    // Supported images come first, then unsupported ones. For example, supported [a, b] and
    // unsupported [c] become [(a, true), (b, true), (c, false)].
    cardTypeAdapter.supportCardTypeStates = wrapperItem.supportedCardsImages.map { it to true } + wrapperItem.unsupportedCardsImages.map { it to false }
    // The listener is replaced on every bind, so a recycled view fires the action of the item it
    // currently shows.
    if (wrapperItem.actionButton == null) {
      actionText.gone()
    } else {
      actionText.visible()
      actionText.setActionButtonText(wrapperItem.actionButton)
      actionText.setOnClickListener {
        listener.onDeepLinkAction(wrapperItem.actionButton.action)
      }
    }
  }

  /**
   * Returns null while no item has been bound. Otherwise it returns one impression built from the
   * item's id and analytics, with the content feed view event name and a null third argument.
   */
  override fun getVisibleImpressions(): List<ImpressionMetadata>? {
    return lastWrapperItem?.run {
      listOf(
        ImpressionMetadata(
          id,
          ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
          null,
          analytics
        )
      )
    }
  }

  private class CardTypeAdapter : RecyclerView.Adapter<CardTypeViewHolder>() {
    /**
     * Each assignment calls notifyDataSetChanged, so every image is rebound even when the list is
     * unchanged.
     */
    var supportCardTypeStates: List<Pair<Image, Boolean>> = emptyList()
      set(value) {
        field = value
        notifyDataSetChanged()
      }

    override fun getItemCount(): Int = supportCardTypeStates.size

    override fun onBindViewHolder(holder: CardTypeViewHolder, position: Int) {
      val (image, isSupported) = supportCardTypeStates[position]
      holder.bind(image, isSupported)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTypeViewHolder {
      return CardTypeViewHolder.create(parent)
    }
  }

  private class CardTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: BadgeFrameBinding = BadgeFrameBinding.bind(itemView)
    private val supportedCardImage: ImageView = binding.badgeImage
    private val cardStrikeThrough: FrameLayout = binding.frame

    init {
      // The image is clipped to the view's outline, so its drawing stays inside that shape.
      supportedCardImage.clipToOutline = true
    }

    fun bind(image: Image, supported: Boolean) {
      // Clearing the bitmap first keeps a recycled holder from showing the previous card while
      // Glide loads the new one.
      supportedCardImage.setImageBitmap(null)
      supportedCardImage.setAccessibilityText(image.accessibilityText)
      Glide.with(supportedCardImage)
        .load(image.url)
        .applyScalingMode(image.scalingMode)
        .into(supportedCardImage)
      // Both branches set alpha and overlay visibility, so no state from an earlier bind carries
      // over.
      if (supported) {
        supportedCardImage.alpha = SUPPORTED_ALPHA
        cardStrikeThrough.gone()
      } else {
        supportedCardImage.alpha = NON_SUPPORTED_ALPHA
        cardStrikeThrough.visible()
      }
    }

    companion object {
      private const val SUPPORTED_ALPHA = 1f
      private const val NON_SUPPORTED_ALPHA = 0.5f

      fun create(parent: ViewGroup): CardTypeViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself.
        val rootView: View = LayoutInflater.from(parent.context).inflate(LayoutIds.CARD_TYPE_ITEM, parent, false)
        return CardTypeViewHolder(rootView)
      }
    }
  }

  companion object {
    fun create(
      layoutInflater: LayoutInflater,
      parent: ViewGroup
    ): CardTypeInfoViewHolder {
      // Inflates CARD_TYPE_INFO without attaching it, for the same reason as the inner holder.
      val rootView: View = layoutInflater.inflate(LayoutIds.CARD_TYPE_INFO, parent, false)
      return CardTypeInfoViewHolder(rootView)
    }
  }
}
