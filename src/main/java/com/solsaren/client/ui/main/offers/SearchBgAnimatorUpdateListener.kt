/*
 * Sets the search background's width to the animator's current value on each frame, cloning the
 * top bar's constraints anew every time so the rest of the layout is kept.
 */
package com.solsaren.client.ui.main.offers

import android.animation.ValueAnimator
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.solsaren.client.R

class SearchBgAnimatorUpdateListener(
    val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast fails unless the animator yields Int values.
        val updatedWidth = animation.animatedValue as Int

        ConstraintSet().apply {
            clone(view.findViewById(R.id.top_bar) as ConstraintLayout)
            constrainWidth(R.id.background, updatedWidth)
            applyTo(view.findViewById(R.id.top_bar) as ConstraintLayout)
        }
    }
}
