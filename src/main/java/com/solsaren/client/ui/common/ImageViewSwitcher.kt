/*
 * Swaps between two image views, loading each new Image into the hidden one with Glide and
 * switching to it only when loading succeeds. The setter applies the Image's accessibility text
 * and scale mode, hides the target view and starts the request, and the listener calls showNext on
 * success. Null or unchanged values start no load.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import dosh.core.model.Image

/**
 * Loads images into the next view and switches to it once loaded
 */
class ImageViewSwitcher(context: Context, attrs: AttributeSet) : ViewSwitcher(context, attrs) {

    var image: Image? = null
        set(value) {
            if (value == null) {
                return
            }
            if (field == value) {
                return
            }
            field = value
            (nextView as? ImageView)?.apply {
                setAccessibilityText(value.accessibilityText)
                // Kept invisible until the load finishes, so the view is not shown before its
                // image is ready.
                invisible()
                Glide.with(this)
                        .load(value.url)
                        .apply(RequestOptions().dontAnimate().setScaleMode(value.scalingMode))
                        .addListener(object : RequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                showNext()
                                // Returning false lets Glide go on to put the drawable into this
                                // view.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                // Returning true marks the failure as handled, so Glide does not
                                // pass it on to the target, and the switcher keeps showing the
                                // current view.
                                return true
                            }
                        })
                        .into(this)
            }
        }
}
