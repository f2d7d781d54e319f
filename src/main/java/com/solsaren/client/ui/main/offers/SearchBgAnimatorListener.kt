/*
 * At animation start, fixes the search background in the top bar to its current width. It
 * reattaches the background's end to the parent's end with a 10 dp margin and sets its horizontal
 * bias to 0, preparing it for per-frame width updates.
 */
package com.solsaren.client.ui.main.offers

import android.animation.Animator
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.solsaren.client.R
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.client.ui.util.UiUtil

internal class SearchBgAnimatorListener(
    val view: View,
    val currentWidth: Int
) : AbstractAnimatorListener() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        ConstraintSet().apply {
            clone(view.findViewById(R.id.top_bar) as ConstraintLayout)
            constrainWidth(R.id.background, currentWidth)
            // Clearing first drops the old end anchor, so only the parent edge constrains it.
            clear(R.id.background, ConstraintSet.END);
            connect(R.id.background, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, UiUtil.dpToPx(10f))
            setHorizontalBias(R.id.background, 0f);
            applyTo(view.findViewById(R.id.top_bar) as ConstraintLayout)
        }
    }
}
