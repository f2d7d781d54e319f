package com.solsaren.client.ui.common.modals

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.ui.common.DraggableScrollView
import kotlin.math.min

/**
 * Subclasses supply the list and its ConstraintLayout; the list is sized to fit its content but
 * never exceeds the space the modal has.
 */
abstract class RecyclerViewModalFragment : ModalFragment(), DraggableScrollView.SlideListener, DraggableScrollView.MovementListener {

    abstract fun getRecyclerView(view: View): RecyclerView

    /**
     * @param maxAvailableHeight the maximum height, in px, that this view may take up.
     * @return the height, in px, that your RecyclerView should be given that all of its children are visible
     */
    abstract fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int

    abstract fun getConstraintLayout(view: View): ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        constrainedHeight = true
        draggable = false
    }

    override fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        super.updateMaxHeightConstraints(view, maxAvailableHeight)
        val paddingLeft = view.findViewById<DraggableScrollView>(R.id.slidableLayout).paddingLeft
        val paddingRight = view.findViewById<DraggableScrollView>(R.id.slidableLayout).paddingRight
        // Top and bottom padding are zeroed so they don't eat into the available height; left and
        // right are read first so setPadding keeps them.
        view.findViewById<DraggableScrollView>(R.id.slidableLayout).setPadding(paddingLeft, 0, paddingRight,  0)

        val recyclerView = getRecyclerView(view)
        val recyclerViewConstraintParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // Without constrainedHeight, a wrap_content height ignores the max height constraint set
        // below.
        recyclerViewConstraintParams.constrainedHeight = true

        // Cap the RecyclerView at the smaller of the available height and its own content height
        val constraintLayout = getConstraintLayout(view)
        // Cloning first keeps the layout's other constraints, since applyTo writes every
        // constraint in the set back to the layout.
        constraintSet.clone(constraintLayout)
        constraintSet.constrainMaxHeight(
            recyclerView.id,
            min(maxAvailableHeight, calculateRecyclerViewHeight(view, maxAvailableHeight))
        )
        constraintSet.applyTo(constraintLayout)
    }
}
