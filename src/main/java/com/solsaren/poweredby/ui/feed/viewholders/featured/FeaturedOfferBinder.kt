/*
 * Base class for binders that fill in a featured-offer item view. The init block finds the shared
 * child views, stretches the item to full width, turns off child clipping and makes the item
 * focusable. It also applies the fixed fonts, the description color and the pill background.
 * Subclasses implement initialize and bind, and reuse handleItemClick, loadLogo and loadBackground
 * to wire clicks, show or hide the logo and load the banner with Glide. When the item gains focus,
 * the auto-scroll of an enclosing LoopRecyclerViewPager stops.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.solsaren.client.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import dosh.core.extensions.isSDK
import dosh.core.model.Image
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.FeedItemFeaturedBackground
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

abstract class FeaturedOfferBinder(
    protected val itemView: View,
    protected val calloutType: FeaturedItemCalloutViewHolder.CalloutType
) {

    protected val offerLogo: ImageView
    protected val offerTitle: TextView
    protected val offerSubtitle: TextView
    protected val offerDescription: TextView
    protected val banner: ImageView
    protected val calloutButton: TextView
    protected val lockedView: TextView


    abstract fun initialize()
    abstract fun bind(item: FeaturedItemWrapper, listener: FeaturedItemAdapter.Listener)

    /**
     * Sets or clears the click listener on each call, so a reused view with a null action does not
     * keep firing the previous item's action.
     */
    protected fun handleItemClick(action: UrlAction?, analytics: List<Analytic>?, listener: FeaturedItemAdapter.Listener) {
        if (action != null) {
            itemView.setOnClickListener {
                listener.onClicked(action, analytics)
            }
        } else {
            itemView.setOnClickListener(null)
        }
    }

    /**
     * Runs inside the base constructor, so these view fields are already assigned when any
     * subclass initializer or override first reads them.
     */
    init {
        val view = itemView
        offerLogo = view.findViewById(R.id.offerLogo)
        offerTitle = view.findViewById(R.id.offerTitle)
        offerSubtitle = view.findViewById(R.id.offerSubtitle)
        offerDescription = view.findViewById(R.id.offerDescription)
        banner = view.findViewById(R.id.banner)
        calloutButton = view.findViewById(R.id.calloutButton)
        lockedView = view.findViewById(R.id.lockedView)

        // Set the full width.
        val lp = view.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the params, rather than only mutating them, makes the view request a new
        // layout with the full width.
        view.layoutParams = lp

        (view as? ViewGroup)?.run {
            // Turn off the clipping.
            clipChildren = false
            clipToPadding = false
        }
        itemView.makeItFocusable(true)
        // Only gaining focus matters here. Losing focus does not restart the auto-scroll, and
        // nothing happens when the parent is not a LoopRecyclerViewPager.
        itemView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            // if an item has focus, turn off the autoscroll of the pager.
            if (hasFocus) {
                (itemView.parent as? LoopRecyclerViewPager)?.stopAutoScroll()
            }
        }

        offerDescription.setTypeface(PoweredByDoshFontStyle.Medium)
        // With isSDK() true and a non-RESPONSIVE callout, the description is white. A RESPONSIVE
        // callout, or isSDK() false, gets the theme palette's primary color.
        if (isSDK() && calloutType != FeaturedItemCalloutViewHolder.CalloutType.RESPONSIVE) {
            offerDescription.setTextColor(PoweredByDoshCommonColors.WHITE)
        } else {
            offerDescription.setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(offerDescription.context)
                                                  .palette
                                                  .primary)
        }

        calloutButton.setTypeface(PoweredByDoshFontStyle.Medium)
        calloutButton.background = PoweredByDoshIconFactory.getMainPill(calloutButton.context)
        lockedView.applyStyle(FeedLockedStyle)
    }

    protected fun loadLogo(icon: Image?) {
        if (icon != null) {
            offerLogo.visible()
            // A new LogoBitmapLoader is created on every call.
            LogoBitmapLoader().loadLogoBitmap(offerLogo, icon)
        } else {
            offerLogo.gone()
        }
    }

    protected fun loadBackground(background: FeedItemFeaturedBackground?, hasResponsiveBackground: Boolean) {
        when (background) {
            is FeedItemFeaturedBackground.AsImage -> {
                try {
                    val image = background.image
                    // Without a responsive background, the image loads immediately with only the
                    // scale mode applied.
                    if (!hasResponsiveBackground) {
                        Glide.with(banner)
                            .load(image.url)
                            .apply(RequestOptions().setScaleMode(image.scalingMode))
                            .into(banner)
                    } else {
                        // Wait for the banner to be measured so the image is loaded at its size
                        banner.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Removing the listener first makes the load run once, on the
                                // first pre-draw after measurement, rather than on every frame.
                                banner.viewTreeObserver.removeOnPreDrawListener(this)
                                val viewWidth = banner.width
                                val viewHeight = banner.height
                                // The override pins the request to the banner's measured size. For
                                // example, a 1080 by 400 banner requests a 1080 by 400 image.
                                Glide.with(banner)
                                    .load(image.url)
                                    .override(viewWidth, viewHeight)
                                    .apply(RequestOptions()
                                            .setScaleMode(image.scalingMode)
                                    )
                                    .into(banner)
                                // Returning true lets the current draw pass go ahead.
                                return true
                            }
                        })
                    }

                    // The accessibility text is set as soon as the load is requested, before the
                    // image arrives.
                    banner.setAccessibilityText(image.accessibilityText)
                } catch (e: Exception) {
                    // Failures are logged with the stack trace as a single string and are not
                    // rethrown, so binding carries on.
                    Log.e("FeaturedItemCallout", e.stackTrace.contentToString())
                }
            }
            is FeedItemFeaturedBackground.AsVideo -> {
            }
            else -> {
            }
        }
    }
}
