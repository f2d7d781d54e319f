package dosh.core.extensions

import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.ui.common.genericadapter.Differentiator
import dosh.core.ui.common.adapter.GenericAdapter

/**
 * Run the action sandwiched between recording the state of this Recycler View and restoring it.
 * This action should be local to this Recycler View and should not impact any related RecyclerViews (example:
 * inside and outside a strip when a new strip is being added).
 *
 * @param[action] actions before and after running this action.
 */
fun RecyclerView.restoreStateAfter(action: RecyclerView.() -> Unit) {
    // State is captured before the action runs and restored afterwards, so the scroll position
    // survives changes made by the action.
    layoutManager?.onSaveInstanceState()
        .also { action() }
        .also { layoutManager?.onRestoreInstanceState(it) }
}

/**
 * Replaces the RecyclerView items and attempts to restore any scroll position.
 *
 * @param[items] the items to set on the RecyclerView.
 */
fun RecyclerView.setItemsAndRestoreInstanceState(items: List<Differentiator>) {
    val recordedState = layoutManager?.onSaveInstanceState()
    (adapter as? GenericAdapter<Differentiator, *>)?.let { adapter ->
        adapter.onItemsSetCallback = {
            layoutManager?.onRestoreInstanceState(recordedState)
            adapter.onItemsSetCallback = null
        }
        adapter.setItems(items)
    }
}
