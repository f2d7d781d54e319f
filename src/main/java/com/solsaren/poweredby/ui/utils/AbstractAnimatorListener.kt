/*
 * Gives each one-argument Animator.AnimatorListener callback an empty body so subclasses override
 * only the events they need; the isReverse variants keep the interface defaults.
 */
package com.solsaren.poweredby.ui.utils

import android.animation.Animator

internal abstract class AbstractAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
