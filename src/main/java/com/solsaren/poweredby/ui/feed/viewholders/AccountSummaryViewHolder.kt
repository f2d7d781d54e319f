/*
 * Renders the feed's account summary card: name, optional subtitle, optional avatar, and lifetime
 * and current-year reward rows. The constructor styles the text once. bind fills every field for
 * each item, picks one of two constraint arrangements for the avatar by screen width, and sends
 * taps to the listener with the item's action. Both arrangements clear an anchor before
 * reconnecting it, because a recycled holder still carries the previous item's constraints.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.client.ui.util.UiUtil
import dosh.cae.event.ImpressionMetadata
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.DetailsBinding

class AccountSummaryViewHolder(itemView: View) :
  ImpressionTrackingViewHolder<FeedItemWrapper.AccountSummaryCard, FeedListener>(itemView) {

  companion object {

    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AccountSummaryViewHolder {
      val itemView = layoutInflater.inflate(LayoutIds.account_summary, parent, false)
      return AccountSummaryViewHolder(itemView)
    }
  }

  private val binding = DetailsBinding.bind(itemView)

  private val name = binding.name
  private val lifeTimeRewardLayout = binding.lifetimeRewardLayout
  private val profileImage = binding.profileImage
  private val description = binding.description
  private val yearRewardLayout = binding.yearRewardLayout
  private val yearReward = binding.yearReward
  private val yearRewardTitle = binding.yearRewardTitle

  private val lifetimeReward = binding.lifetimeReward
  private val lifetimeRewardTitle = binding.lifetimeRewardTitle

  private val constraintLayout = binding.layoutParent

  init {
    binding.apply {
      caret.setColorFilter { it.primary }
      root.makeItFocusable()
      name.setTextColor { it.darkText }
      name.setTypeface(PoweredByDoshFontStyle.Bold)
      lifetimeReward.setTextColor { it.darkText }
      lifetimeReward.setTypeface(PoweredByDoshFontStyle.Bold)
      yearReward.setTextColor { it.darkText }
      yearReward.setTypeface(PoweredByDoshFontStyle.Bold)

      yearRewardTitle.setTextColor { it.darkGray }
      yearRewardTitle.setTypeface(PoweredByDoshFontStyle.Regular)
      lifetimeRewardTitle.setTextColor { it.darkGray }
      lifetimeRewardTitle.setTypeface(PoweredByDoshFontStyle.Regular)

      description.setTextColor { it.darkGray }
      description.setTypeface(PoweredByDoshFontStyle.Regular)
    }
  }

  /**
   * Stacks the avatar above the name. Cloning the live constraints keeps every other anchor as it
   * is. The name's start aligns with the avatar's start and its top with the avatar's bottom, and
   * the description's bottom anchor is released.
   */
  private fun moveImageAboveName() {
    ConstraintSet().run {
      clone(constraintLayout)

      setMargin(profileImage.id, ConstraintSet.START, 20.dp)

      clear(name.id, ConstraintSet.START)
      connect(name.id, ConstraintSet.START, profileImage.id, ConstraintSet.START)

      clear(name.id, ConstraintSet.TOP)
      connect(name.id, ConstraintSet.TOP, profileImage.id, ConstraintSet.BOTTOM)

      clear(description.id, ConstraintSet.BOTTOM)

      applyTo(constraintLayout)
    }
  }

  /**
   * Places the avatar beside the name: the name starts 20dp after the avatar's end with their tops
   * aligned, and the description's bottom is tied to the avatar's bottom, so the text block ends
   * level with the avatar.
   */
  private fun moveImageToLeftOfName() {
    ConstraintSet().run {
      clone(constraintLayout)
      setMargin(profileImage.id, ConstraintSet.START, 0.dp)
      clear(name.id, ConstraintSet.START)
      connect(name.id, ConstraintSet.START, profileImage.id, ConstraintSet.END)
      setMargin(name.id, ConstraintSet.START, 20.dp)
      clear(name.id, ConstraintSet.TOP)
      connect(name.id, ConstraintSet.TOP, profileImage.id, ConstraintSet.TOP)
      clear(description.id, ConstraintSet.BOTTOM)
      connect(description.id, ConstraintSet.BOTTOM, profileImage.id, ConstraintSet.BOTTOM)
      applyTo(constraintLayout)
    }
  }

  override fun bind(wrapperItem: FeedItemWrapper.AccountSummaryCard, listener: FeedListener) {
    super.bind(wrapperItem, listener)

    // Requires the item view's context to be an Activity; any other context makes this cast throw
    // ClassCastException.
    val displayWidth = UiUtil.getScreenWidth(itemView.context as Activity)

    // Set again on every bind, so a recycled holder fires the current item's action and not the
    // previous one's.
    itemView.setOnClickListener {
      listener.onFeedItemActionClicked(wrapperItem.item.action, null)
    }

    wrapperItem.item.apply {
      // The description is shown only for a non-null subtitle, so an empty string still leaves the
      // view visible.
      subtitle?.let {
        description.setText(it)
        description.visible()
      } ?: description.gone()

      if (profileImageUrl.isNullOrEmpty()) {
        profileImage.gone()
      } else {
        // Narrow screens stack the avatar above the name
        if (displayWidth <= 480) {
          moveImageAboveName()
        } else {
          moveImageToLeftOfName()
        }
        profileImage.visible()
        LogoImageLoader.loadAvatar(
          profileImage,
          Image(profileImageUrl!!, Image.ScalingMode.FILL),
          DrawableIds.avatar_placeholder
        )
        // Clips the avatar's drawing to the view's outline, so the shape from its background or
        // outline provider applies to the image.
        profileImage.clipToOutline = true
      }

      if (name.isNullOrBlank()) {
        // The qualifier selects the view field, because inside apply a bare name resolves to the
        // item's name; a null or blank item name falls back to the default string.
        this@AccountSummaryViewHolder.name.setText(itemView.context?.getString(StringIds.account_summary_default_name))
      } else {
        this@AccountSummaryViewHolder.name.setText(wrapperItem.item.name)
      }

      if (lifeTimeReward.money.amount == 0 && lifeTimeReward.money.amount == 0) {
        lifeTimeRewardLayout.gone()
        yearRewardLayout.gone()
      } else {
        // Equal amounts hide the year row. For example, lifetime 500 and year 500 show only the
        // lifetime row, while 500 and 120 show both.
        if (lifeTimeReward.money.amount == currentYearReward.money.amount) {
          yearRewardLayout.gone()
        } else {
          yearRewardLayout.visible()
        }

        lifeTimeRewardLayout.visible()
        // Titles and display strings come straight from the model; no formatting happens here.
        lifetimeRewardTitle.setText(lifeTimeReward.title)
        lifetimeReward.setText(lifeTimeReward.money.display)

        yearRewardTitle.setText(currentYearReward.title)
        yearReward.setText(currentYearReward.money.display)
      }
    }
  }

  /**
   * Supplies no impression metadata for this card.
   */
  override fun getVisibleImpressions(): List<ImpressionMetadata>? {
    return null
  }
}
