/*
 * Shows a text header with an animated arrow at its end edge, and swaps in and starts one of two
 * animated vector drawables when it expands or collapses.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.solsaren.client.R

class ExpandableHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val hoursOfOperationExpandableArrow: AnimatedVectorDrawableCompat?
    private val hoursOfOperationCollapsibleArrow: AnimatedVectorDrawableCompat?

    init {
        // Each drawable is mutated so that its animation state is not shared with other drawables
        // loaded from the same resource.
        this.hoursOfOperationExpandableArrow = mutate(AnimatedVectorDrawableCompat.create(context, R.drawable.collapse_arrow))
        this.hoursOfOperationCollapsibleArrow = mutate(AnimatedVectorDrawableCompat.create(context, R.drawable.expand_arrow))
        // The drawable built from R.drawable.collapse_arrow is shown first.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, hoursOfOperationExpandableArrow, null)
    }

    fun expand() {
        startArrowAnimation(hoursOfOperationExpandableArrow)
    }

    fun collapse() {
        startArrowAnimation(hoursOfOperationCollapsibleArrow)
    }

    private fun mutate(animation: AnimatedVectorDrawableCompat?): AnimatedVectorDrawableCompat? = animation?.mutate() as AnimatedVectorDrawableCompat?

    private fun startArrowAnimation(animation: AnimatedVectorDrawableCompat?) {
        // If a drawable could not be created, the call does nothing and the current arrow stays in
        // place.
        if (animation == null) {
            return
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, animation, null)
        animation.start()
    }
}
