/*
 * Builds a heart pop animation by running a scale-down and a scale-up animator from
 * SearchAnimatorHelper together under one spring interpolator.
 */
package com.solsaren.poweredby.ui.favorites

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import com.solsaren.poweredby.ui.utils.SpringInterpolator

object HeartAnimatorHelper {

    fun getHeartAnimatorSet(view: View): AnimatorSet {
        val scaleDown = SearchAnimatorHelper.createScaleAnimator(view, false) as ValueAnimator
        val scaleUp = SearchAnimatorHelper.createScaleAnimator(view, true)

        val interpolator = SpringInterpolator(0.5f)
        val animatorSet = AnimatorSet()
        // The set's duration and interpolator override those of both children, so each of them
        // runs for 1300 ms.
        animatorSet.duration = 1300
        animatorSet.playTogether(scaleDown, scaleUp)
        animatorSet.interpolator = interpolator
        return animatorSet
    }
}
