/*
 * Adapts the modal to list content: after base setup it forces a height cap and turns dragging
 * off. When the base pre-draw applies the cap, this class also clears the slidable layout's
 * vertical padding and caps the RecyclerView's height using the subclass's own estimate.
 */
package com.solsaren.poweredby.ui.common.modals

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.math.min

abstract class RecyclerViewModalFragment<T : ViewBinding> : ModalFragment<T>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes effect because the base reads it only when the pre-draw listener fires, after this
        // method returns.
        constrainedHeight = true
        draggable = false
    }

    abstract fun getRecyclerView(view: View): RecyclerView

    abstract fun getConstraintLayout(view: View): ConstraintLayout

    abstract fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int

    override fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        super.updateMaxHeightConstraints(view, maxAvailableHeight)

        rootBinding.slidableLayout.setPadding(
            rootBinding.slidableLayout.paddingLeft,
            0,
            rootBinding.slidableLayout.paddingRight,
            0
        )

        val target = getRecyclerView(view)
        val targetHeight = calculateRecyclerViewHeight(view, maxAvailableHeight)
        // The list never exceeds the available space. For example, with 1200 available, an
        // estimate of 900 gives 900 and an estimate of 1500 gives 1200.
        val heightConstraint = min(maxAvailableHeight, targetHeight)

        constraintSet.apply {
            val constraintLayout = getConstraintLayout(view)
            // Reuses the shared constraintSet, cloning it from the content layout so the earlier
            // root-level cap is not applied here.
            clone(constraintLayout)

            constrainMaxHeight(target.id, heightConstraint)
            applyTo(constraintLayout)
        }
    }
}
