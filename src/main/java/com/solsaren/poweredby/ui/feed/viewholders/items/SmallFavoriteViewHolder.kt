/*
 * Shows one small favorite feed item: a logo, a title and a heart that is filled when the item is
 * a favorite. bind fills the views and can play a heart animation. It routes heart taps to
 * onFavoriteSelected and row taps to onFeedItemActionClicked. The running animation is kept in
 * animatorSet so that a later bind or recycle can cancel it.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

import app.resources.LayoutIds

import ui.binding.SmallFavoriteViewBinding

internal class SmallFavoriteViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.SmallFavorite, FeedListener>(itemView) {

    private val binding = SmallFavoriteViewBinding.bind(itemView)

    private val logoView: DoshLogoImageView = binding.logo
    private val titleView: TextView = binding.title
    private val favoritedView: ImageView = binding.favorited

    /**
     * Holds at most one heart animation per holder; it is replaced on each animated bind and
     * cleared by recycle.
     */
    private var animatorSet: AnimatorSet? = null

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SmallFavoriteViewHolder = layoutInflater.inflate(LayoutIds.smallFavoriteItem, parent, false).let { itemView ->
            SmallFavoriteViewHolder(
                itemView,
            )
        }
    }

    init {
        titleView.setTextColor { it.darkText }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        // The float setter takes scaled pixels, so this is 15sp.
        titleView.textSize = 15f
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.SmallFavorite, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // The item@ label lets the heart's click handler reach the item's id, because inside
        // favoritedView.run a bare id would be the ImageView's own view id.
        wrapperItem.item.run item@{
            titleView.text = title
            logoView.loadLogo(logo)
            favoritedView.run {
                if (wrapperItem.item.shouldAnimate) {
                    // Cancel any earlier animation first so that two animator sets never drive
                    // this view at once.
                    animatorSet?.cancel()
                    animatorSet = HeartAnimatorHelper.getHeartAnimatorSet(favoritedView).apply { start() }
                }
                // A non-favorite gets the same heart drawn with a transparent color argument.
                val icon = if (isFavorite) {
                    PoweredByDoshIconFactory.getHeart(itemView.context)
                } else {
                    PoweredByDoshIconFactory.getHeart(itemView.context, PoweredByDoshCommonColors.TRANSPARENT)
                }
                setImageDrawable(icon)
                // The listener receives isFavorite as it stood at bind time and decides the new
                // state itself.
                setOnClickListener {
                    listener.onFavoriteSelected(
                        this@item.id,
                        title,
                        isFavorite,
                    )
                }
            }

            itemView.setOnClickListener { listener.onFeedItemActionClicked(action, analytics) }
        }
    }

    override fun getVisibleImpressions() = lastWrapperItem?.item?.let {
        listOf(ImpressionMetadata(it.id, ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
    }

    /**
     * Stops the heart animation so that it cannot keep running on a view that will next show
     * another item.
     */
    override fun recycle() {
        super.recycle()
        animatorSet?.cancel()
        animatorSet = null
    }
}
