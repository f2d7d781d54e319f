/*
 * Creates the fade, slide, scale and hint-colour animators that both search transitions combine.
 * Each function writes its start value to the view at once and then returns an animator running
 * from that start value to the end value. A boolean picks the direction. Because the start value
 * is applied at creation, a view with a start delay already shows its starting state while it
 * waits.
 */
package com.solsaren.poweredby.ui.feed.search

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

internal object SearchAnimatorHelper {

    fun createAlphaAnimator(view: View, toTransparent: Boolean): Animator {
        val initialValue = if (toTransparent) 1.0F else 0.0F
        val finalValue = if (toTransparent) 0.0F else 1.0F
        // Applying alpha now keeps a fading-in view hidden during any start delay, before the
        // animator runs.
        view.alpha = initialValue
        return ObjectAnimator.ofFloat(view, View.ALPHA, initialValue, finalValue)
    }

    fun createTranslateAnimatorX(view: View, translation: Int, toOriginalPosition: Boolean): Animator {
        // When toOriginalPosition is true, the view moves from the offset back to 0. For example,
        // -20dp goes to 0. Otherwise it moves from 0 out to the offset.
        val initialValue = if (toOriginalPosition) translation.toFloat() else 0.0F
        val finalValue = if (toOriginalPosition) 0.0F else translation.toFloat()

        view.translationX = initialValue
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, initialValue, finalValue)
    }

    fun createTranslateAnimatorY(view: View, translation: Int, toOriginalPosition: Boolean): Animator {
        val initialValue = if (toOriginalPosition) translation.toFloat() else 0.0F
        val finalValue = if (toOriginalPosition) 0.0F else translation.toFloat()

        view.translationY = initialValue
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, initialValue, finalValue)
    }

    /**
     * Updates scaleX and scaleY together from one animated value, growing 0 to 1 when
     * toOriginalScale is true and shrinking 1 to 0 otherwise.
     */
    fun createScaleAnimator(view: View, toOriginalScale: Boolean): Animator {
        val initialValue = if (toOriginalScale) 0.0F else 1.0F
        val finalValue = if (toOriginalScale) 1.0F else 0.0F

        view.scaleX = initialValue
        view.scaleY = initialValue
        return ValueAnimator.ofFloat(initialValue, finalValue).apply {
            addUpdateListener {
                (it.animatedValue as Float).let { animatedValue ->
                    view.scaleX = animatedValue
                    view.scaleY = animatedValue
                }
            }
        }
    }

    fun createHintColorAnimator(textView: TextView, toTransparent: Boolean, @ColorInt hintColor: Int): Animator {
        val initialColor = if (toTransparent) hintColor else Color.TRANSPARENT
        val finalColor = if (toTransparent) Color.TRANSPARENT else hintColor

        textView.setHintTextColor(initialColor)
        // ofArgb interpolates each colour channel, alpha included, between the transparent value
        // and the given hint colour.
        return ValueAnimator.ofArgb(initialColor, finalColor).apply {
            addUpdateListener {
                // The hint colour is set on every frame because the update listener is the only
                // thing that applies the animated value.
                textView.setHintTextColor(it.animatedValue as Int)
            }
        }
    }
}
