/*
 * Builds unstarted animators that fade, scale or slide a view. Each function first snaps the view
 * to the start value, so the view jumps there before the caller starts the returned Animator.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object ViewAnimations {

    fun animateAlpha(view: View, toTransparent: Boolean): Animator {
        val from = if (toTransparent) 1.0f else .0f
        val to = if (toTransparent) 0f else 1.0f

        view.alpha = from

        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
    }

    fun animateScale(view: View, toOriginalScale: Boolean): Animator {
        // With toOriginalScale true, the view grows from 0 to 1; with false, it shrinks from 1 to
        // 0. One value drives both axes.
        val from = if (toOriginalScale) .0f else 1.0f
        val to = if (toOriginalScale) 1.0f else 0f

        view.scaleX = from
        view.scaleY = from

        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                updateScale(view, it)
            }
        }
    }

    fun animateTranslationX(view: View, translation: Int, toOriginalPosition: Boolean): Animator {
        // For example, translation 200 with toOriginalPosition true slides from 200 to 0; with
        // false, it slides from 0 to 200.
        val from = if (toOriginalPosition) translation.toFloat() else .0f
        val to = if (toOriginalPosition) 0f else translation.toFloat()

        view.translationX = from

        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to)
    }

    private fun updateScale(view: View, animation: ValueAnimator) {
        // The cast holds because the animator was created with ofFloat.
        val value = (animation.animatedValue as Float)
        view.scaleX = value
        view.scaleY = value
    }
}
