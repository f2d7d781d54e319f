/*
 * Clips the map view to a rounded rectangle: init installs an outline provider and turns on
 * outline clipping. The radius starts at 8 dp, which getDp truncates to 12 pixels at density 1.5.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.gms.maps.MapView
import com.solsaren.poweredby.ui.common.extensions.getDp

/**
 * A map view whose content is clipped to rounded corners, for maps shown as cards.
 */
class RoundedCornersMapView : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The outline provider reads this each time the outline is rebuilt, so the setter has to
     * invalidate the outline for a new radius to show.
     */
    var cornerRadius: Float = getDp(8).toFloat()
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        // Without this, the outline would only shape the shadow; with it, the view's drawing is
        // cut to the rounded shape.
        clipToOutline = true
    }
}
