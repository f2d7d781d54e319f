/*
 * Fits the offers list and content below the inline header. If binding.recycler is already laid
 * out with no pending layout, the work runs now; otherwise an InlineHeaderDoOnLayoutListener does
 * the same work after the next layout. Both paths pad the list top through the fragment, keep the
 * list's scroll state across that change, and set the content's top margin to the header height.
 */
package com.solsaren.poweredby.ui.feed

import androidx.core.view.ViewCompat
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import ui.binding.OffersBinding

private class InlineHeaderLayoutAction(
    private val binding: OffersBinding,
    private val fragment: FeedFragment
) : () -> Unit {

    override fun invoke() {
        val recyclerView = binding.offersList
        val inlineView = binding.recycler

        // Run now if already laid out, otherwise after the next layout.
        if (ViewCompat.isLaidOut(inlineView) && !inlineView.isLayoutRequested) {
            // Save the RecyclerView's scroll position.
            val recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()

            fragment.adjustRecyclerViewTopPaddingForInlineHeader(
                inlineHeader = inlineView,
                recyclerView = recyclerView
            )

            // Restore the RecyclerView's scroll position.
            recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)

            binding.content.updateMargin(top = inlineView.height)
        } else {
            // The header height is not yet valid, so the work is deferred; the listener removes
            // itself after firing once.
            inlineView.addOnLayoutChangeListener(
                InlineHeaderDoOnLayoutListener(
                    binding = binding,
                    fragment = fragment
                )
            )
        }
    }
}
