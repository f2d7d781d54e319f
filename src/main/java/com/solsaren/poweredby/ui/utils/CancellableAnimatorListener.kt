/*
 * Animator listener that withholds end callbacks after a cancel. Start resets the cancelled flag,
 * cancel sets it, and both end overrides forward to onAnimatorEnd only while it is clear; the
 * platform calls onAnimationCancel before onAnimationEnd, so a cancelled run never reaches
 * onAnimatorEnd. Subclasses override the protected onAnimator hooks, since the end overrides are
 * final, and a cancel override must call super to keep the flag set.
 */
package com.solsaren.poweredby.ui.utils

import android.animation.Animator
import androidx.annotation.CallSuper

@Suppress("EmptyFunctionBlock")
internal abstract class CancellableAnimatorListener : AbstractAnimatorListener() {

    /**
     * Lasts from a cancel until the next start, so the same listener can serve repeated runs.
     */
    private var cancelled: Boolean = false

    @CallSuper
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        cancelled = true
        onAnimatorCanceled(animation)
    }

    final override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!cancelled) {
            onAnimatorEnd(animation)
        }
    }

    final override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        // super is the interface default, which calls the one-argument onAnimationEnd, so both
        // onAnimatorEnd hooks run for a single end event.
        super.onAnimationEnd(animation, isReverse)
        if (!cancelled) {
            onAnimatorEnd(animation, isReverse)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        cancelled = false
        onAnimatorStart(animation)
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        // As with end, the interface default reaches the one-argument start, so both
        // onAnimatorStart hooks run.
        super.onAnimationStart(animation, isReverse)
        cancelled = false
        onAnimatorStart(animation, isReverse)
    }

    protected open fun onAnimatorCanceled(animator: Animator) {
        // no op
    }

    protected open fun onAnimatorEnd(animator: Animator) {
        // no op
    }

    protected open fun onAnimatorEnd(animator: Animator, isReverse: Boolean) {
        // no op
    }

    protected open fun onAnimatorStart(animator: Animator) {
        // no op
    }

    protected open fun onAnimatorStart(animator: Animator, isReverse: Boolean) {
        // no op
    }
}
