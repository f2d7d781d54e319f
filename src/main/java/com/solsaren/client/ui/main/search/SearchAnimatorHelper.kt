/*
 * Builds animators for the search screen's show and hide transitions: fading, sliding on either
 * axis, fading a TextView's hint color and scaling. Every factory writes the start value onto the
 * view at once, so the view shows its start state before the animator runs. The caller then
 * starts, times and combines the returned animators.
 */
package com.solsaren.client.ui.main.search

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object SearchAnimatorHelper {

    fun createAlphaAnimator(view: View, toTransparent: Boolean): Animator {
        val finalAlpha = if (toTransparent) 0f else 1f
        val initialAlpha = if (toTransparent) 1f else 0f
        view.alpha = initialAlpha
        return ObjectAnimator.ofFloat(view, View.ALPHA, initialAlpha, finalAlpha)
    }

    /**
     * The translation is an offset in pixels from the view's layout position. With translation 200
     * and toOriginalPosition true, the view moves from 200f to 0f; with false, it moves from 0f to
     * 200f.
     */
    fun createTranslateAnimatorX(view: View, translation: Int, toOriginalPosition: Boolean): Animator {
        val finalTranslateX = if (toOriginalPosition) 0f else translation.toFloat()
        val initialTranslateX = if (toOriginalPosition) translation.toFloat() else 0f
        view.translationX = initialTranslateX
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, initialTranslateX, finalTranslateX)
    }

    fun createTranslateAnimatorY(view: View, translation: Int, toOriginalPosition: Boolean): Animator {
        val finalTranslateY = if (toOriginalPosition) 0f else translation.toFloat()
        val initialTranslateY = if (toOriginalPosition) translation.toFloat() else 0f
        view.translationY = initialTranslateY
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, initialTranslateY, finalTranslateY)
    }

    fun createHintColorAnimator(
        textView: TextView,
        toTransparent: Boolean,
        @ColorRes hintColor: Int
    ): Animator {
        // Here, transparent is color int 0. ValueAnimator.ofArgb interpolates each ARGB channel
        // separately, so the hint's alpha and RGB channels all run between the resolved resource
        // color and zero.
        val finalColor = if (toTransparent) 0 else ContextCompat.getColor(textView.context, hintColor)
        val initialColor = if (toTransparent) ContextCompat.getColor(textView.context, hintColor) else 0
        textView.setHintTextColor(initialColor)
        // A hint color has no animatable View property, so a plain ValueAnimator is used, and its
        // listener writes each frame's color to the hint.
        return ValueAnimator.ofArgb(initialColor, finalColor)
            .apply {
                addUpdateListener {
                    textView.setHintTextColor(it.animatedValue as Int)
                }
            }
    }

    fun createScaleAnimator(
        view: View,
        toOriginalScale: Boolean
    ): Animator {
        val finalScale = if (toOriginalScale) 1f else 0f
        val initialScale = if (toOriginalScale) 0f else 1f
        view.scaleX = initialScale
        view.scaleY = initialScale
        // One animator drives both scaleX and scaleY, so the two axes stay equal. A scale of 0f
        // shrinks the view to nothing about its pivot.
        return ValueAnimator.ofFloat(initialScale, finalScale)
            .apply {
                addUpdateListener {
                    val scaleInValue = it.animatedValue as Float
                    view.scaleX = scaleInValue
                    view.scaleY = scaleInValue
                }
            }
    }
}
