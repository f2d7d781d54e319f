/*
 * Base view holder for banner pages. It looks up the shared views of one inflated item layout,
 * sizes the top shadow to the status-bar inset once the item is measured, and fills the common
 * title, description and background image. Subclasses fix the wrapper type and build on bind.
 */
package com.solsaren.client.ui.main.offers.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.utils.WindowInsetHelper

abstract class FeaturedBaseViewHolder<BW : BannerWrapper>(itemView: View) :
    GenericViewHolder<BW, BannerAdapter.BannerListener>(itemView) {

    companion object {

        /**
         * attachToRoot is false because the RecyclerView adds the returned view itself; parent is
         * passed so the layout params resolve.
         */
        fun createLayout(layoutInflater: LayoutInflater, parent: ViewGroup) : View {
            return layoutInflater.inflate(R.layout.featured_offer_item, parent, false)
        }

    }

    protected val banner = itemView.findViewById<ImageView>(R.id.banner)
    protected val offerLogo = itemView.findViewById<ImageView>(R.id.offerLogo)
    protected val calloutPreface = itemView.findViewById<TextView>(R.id.calloutPreface)
    protected val calloutTitle = itemView.findViewById<TextView>(R.id.calloutTitle)
    protected val calloutButton = itemView.findViewById<TextView>(R.id.calloutButton)
    protected val calloutSubtitle = itemView.findViewById<TextView>(R.id.calloutSubtitle)
    protected val offerTitle = itemView.findViewById<TextView>(R.id.offerTitle)
    protected val offerSubtitle = itemView.findViewById<TextView>(R.id.offerSubtitle)
    protected val outterConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.outterConstraintLayout)

    init {
        // Once measured, size the top shadow to cover the status bar inset plus a fixed share of the height
        outterConstraintLayout.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first so the resize runs once per holder; otherwise the constraint
                    // set would be reapplied before every draw.
                    outterConstraintLayout.viewTreeObserver.removeOnPreDrawListener(this)

                    val w: Int = outterConstraintLayout.width
                    val h: Int = outterConstraintLayout.height

                    val set = ConstraintSet()
                    set.clone(outterConstraintLayout)
                    // The percent height is 0.17 + inset / h. With a 72 px top inset and h = 720,
                    // 0.17 + 0.1 gives 0.27. With no recorded inset it is just 0.17.
                    set.constrainPercentHeight(R.id.bannersTopShadow, 0.17f + (WindowInsetHelper.getLastWindowInset()?.systemWindowInsetTop ?: 0).toFloat()/  h )
                    set.applyTo(outterConstraintLayout)
                    // Returning true lets the current frame draw; the new constraints take effect
                    // on the next layout pass.
                    return true
                }
            })
    }

    override fun bind(wrapperItem: BW, listener: BannerAdapter.BannerListener) {
        super.bind(wrapperItem, listener)
        // Hidden for every item here, so a subclass that uses the logo must show it after calling
        // super.bind.
        offerLogo.gone()
        val featuredContent = wrapperItem.featuredContent
        offerTitle.text = featuredContent.title
        offerSubtitle.text = featuredContent.description
        // Clearing before any new load keeps a recycled holder from showing the previous item's
        // image when the new item has none.
        Glide.with(banner).clear(banner)
        // With no background, a video background or an image with no data, the banner stays empty
        // after the clear above.
        featuredContent.background?.let { loadBackground(it) }
    }

    private fun loadBackground(background: FeaturedContent.Background) {
        when(background) {
            is FeaturedContent.Background.AsImage -> {
                background.image?.let {
                    Glide.with(banner)
                        .load(it.url)
                        .apply(RequestOptions().setScaleMode(it.scalingMode))
                        .into(banner)
                }
            }
            is FeaturedContent.Background.AsVideo -> {
                // Video backgrounds are not rendered
            }
        }
    }

}
