/*
 * Shows a product offer row whose icon turns into a check mark when the user activates the offer.
 * bind loads the image and text, decides whether the offer counts as activated, and resets the
 * icon without animation. A tap on an inactive row plays a shrink-then-spring animation, and the
 * listener is asked to activate and open the offer only when that animation ends. The animator
 * field holds whichever stage is running, so a rebind or recycle can cancel it.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.SpringInterpolator

import ui.binding.ProductOfferActivationBinding

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.theme.PoweredByDoshFontStyle

import imageloader.ImageLoader
import imageloader.DefaultImageLoader

import com.solsaren.client.R

class ProductOfferActivationViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader
) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.ProductOfferActivation, FeedListener>(itemView) {

    private val binding = ProductOfferActivationBinding.bind(itemView)
    val offerImageView: ImageView = binding.offerImage
    val titleView: TextView = binding.title
    val subtitleView: TextView = binding.subtitle
    val activationImageView: ImageView = binding.activationImage

    /**
     * Holds the running stage of the activation animation; it is set back to null only when the
     * second stage finishes normally.
     */
    private var animator: ViewPropertyAnimator? = null

    init {
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextColor { it.interactive }
        }

        activationImageView.setImageDrawable(PoweredByDoshIconFactory.getProductOfferActivate(activationImageView.context))
    }

    /**
     * The first stage shrinks the icon to 0 over 125 ms. The second stage swaps in the check mark
     * and springs back to full size over 300 ms. A ViewPropertyAnimator runs its end action only
     * on normal completion, so cancelling either stage means onAnimationEnd never fires.
     */
    private fun animateActivation(onAnimationEnd: (() -> Unit)?) {
        animator = activationImageView.animate()
            .setDuration(125L)
            .scaleX(0.0f)
            .scaleY(0.0f)
            .withEndAction {
            // The image is swapped while this second animator is being built, when the icon is at
            // scale 0, so the change is hidden.
            animator = activationImageView.animate()
                .setDuration(300L)
                .setInterpolator(SpringInterpolator(0.6f))
                .scaleX(1.0f)
                .scaleY(1.0f)
                .also { activationImageView.setImageResource(R.drawable.dosh_ic_check_circle_filled_24x24px) }
                .withEndAction {
                    onAnimationEnd?.invoke()
                    animator = null
                }.also(ViewPropertyAnimator::start)
        }.also(ViewPropertyAnimator::start)
    }

    /**
     * The activated value is fixed when the listener is installed, so the row has to be rebound or
     * the listener replaced before its behavior changes.
     */
    private fun setupClickListener(item: SectionContentItem.ContentFeedItemProductOfferActivation, activated: Boolean, listener: FeedListener) {
        itemView.setOnClickListener {
            if (activated) {
                listener.onFeedItemActionClicked(item.action, item.analytics)
            } else {
                // Removing the listener before animating means repeated taps during the animation
                // cannot request activation twice.
                itemView.setOnClickListener(null)
                // After the animation, the offer is activated, its action is opened, and a
                // listener that only opens the action is installed in place of the activation
                // path.
                updateActivationImage(true, true) {
                    listener.activateProductOffer(item.offerItemActivationDetails)
                    listener.onFeedItemActionClicked(item.action, item.analytics)
                    itemView.setOnClickListener {
                        listener.onFeedItemActionClicked(item.action, item.analytics)
                    }
                }
            }
        }
    }

    /**
     * The scale is reset to 1 because a cancelled animation can leave the icon partly shrunk. For
     * example, cancelling during the first stage could leave it at 0.4.
     */
    private fun updateActivationImage(activated: Boolean, animated: Boolean, onAnimationEnd: (() -> Unit)? = null) {
        animator?.cancel()
        activationImageView.scaleX = 1.0f
        activationImageView.scaleY = 1.0f
        if (activated) {
            if (animated) {
                animateActivation(onAnimationEnd)
            } else {
                activationImageView.setImageResource(R.drawable.dosh_ic_check_circle_filled_24x24px)
            }
        } else {
            activationImageView.setImageDrawable(PoweredByDoshIconFactory.getProductOfferActivate(activationImageView.context))
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.ProductOfferActivation, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        wrapperItem.item.apply {
            imageLoader.load(
                target = offerImageView,
                imageSpec = this.image
            )
            titleView.text = title
            subtitleView.text = subtitle
            // Either source is enough. A wrapper flag of false with activation details of true
            // still shows the check mark and skips activation on tap.
            val activated = wrapperItem.activated || this.offerItemActivationDetails.activated
            // Not animated, so rebinding an already activated row shows the check mark without
            // replaying the animation.
            updateActivationImage(activated, false)
            setupClickListener(wrapperItem.item, activated, listener)
        }
    }

    /**
     * Returns null when nothing has been bound, otherwise exactly one impression for the row.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    id = item.id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = item.analytics
                )
            )
        }
    }

    override fun recycle() {
        super.recycle()
        // Cancelling here stops a pending end action from calling the listener for the previous
        // item after the holder is reused.
        animator?.cancel()
    }

    companion object {
        /**
         * The image loader is injectable, with DefaultImageLoader used when the caller gives none.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, imageLoader: ImageLoader = DefaultImageLoader()) =
            ProductOfferActivationViewHolder(
                itemView = layoutInflater.inflate(R.layout.dosh_layout_product_offer_activation, parent, false),
                imageLoader = imageLoader
            )
    }
}
