/*
 * Clips the image to a rounded rectangle through the view's outline: the provider set in init
 * builds that outline from the view's current size and cornerRadius, and clipToOutline applies it
 * to the drawn content.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * An image view whose content is clipped to rounded corners, for images shown as cards.
 */
class RoundedCornersImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var cornerRadius: Float = getDp(8).toFloat()
        set(value) {
            field = value
            // invalidateOutline makes the provider build the outline again, so the new radius
            // shows on the next draw.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is read from the view's current width and height, so it follows any
                // resize.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
