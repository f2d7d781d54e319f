package com.solsaren.client.extensions

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Extension function to tint particular view elements when a View, such as a Button is pressed.
 * @param colorDown the tint colour to apply when the View is "pressed"/touched
 * @param colorUp the tint colour to apply when the touch is released
 * @param tintOnUpEvent should the tints associated with touch events be applied or removed when the touch is released
 */
@SuppressLint("ClickableViewAccessibility")
fun ViewGroup.onPressedTintChildren(@ColorInt colorDown: Int, @ColorInt colorUp: Int, tintOnUpEvent: Boolean = true) {

    // Hit rectangle of this view in parent coordinates while a press is in progress; null once the
    // touch is released, cancelled or has left the view.
    var viewRect: Rect? = null

    /**
     * Method to tint any children elements in the view, i.e. text or imagery.
     */
    fun tintChildren(@ColorInt colorTint: Int) {
        for (i in 0..childCount) {
            getChildAt(i)?.let {
                when (it) {
                    is ImageView -> {
                        // SRC_IN replaces the image's colours with the tint but keeps its alpha,
                        // so the shape stays the same.
                        it.setColorFilter(colorTint, PorterDuff.Mode.SRC_IN)
                    }
                    is TextView -> {
                        it.setTextColor(colorTint)
                    }
                }
            }
        }
    }

    // The listener never calls performClick; returning false leaves click handling to the view
    // itself.
    setOnTouchListener { _, motionEvent ->
        when(motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                viewRect = Rect()
                // getHitRect is in parent coordinates, so ACTION_MOVE converts the touch point the
                // same way.
                getHitRect(viewRect)
                tintChildren(colorDown)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                viewRect = null
                // Restoring after the tap timeout keeps the pressed tint visible briefly on a
                // quick tap.
                if (tintOnUpEvent) postDelayed({ tintChildren(colorUp) }, ViewConfiguration.getTapTimeout() .toLong())
            }
            MotionEvent.ACTION_MOVE -> viewRect?.let {
                // The local touch point plus the view's offset gives parent coordinates, e.g.
                // x=100 and event x=20 gives 120.
                if (!it.contains((x + motionEvent.x).roundToInt(), (y + motionEvent.y).roundToInt())) {
                    // Cleared so further moves outside do not tint again.
                    viewRect = null
                    tintChildren(colorUp)
                }
            }
        }
        // Not consumed, so the view's own touch and click handling still runs.
        false
    }
}
