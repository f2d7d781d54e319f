/*
 * Same one-shot adjustment as InlineHeaderDoOnLayoutListener: after the inline header lays out, it
 * removes itself, has the fragment pad the offers list top with scroll state kept, and sets the
 * content's top margin to the header height.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import ui.binding.OffersBinding

private class InlineHeaderLayoutListener(
    private val binding: OffersBinding,
    private val fragment: FeedFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Remove the listener to avoid duplicate calls.
        v.removeOnLayoutChangeListener(this)
        val recyclerView = binding.offersList

        // Save the RecyclerView's scroll position.
        val recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()

        fragment.adjustRecyclerViewTopPaddingForInlineHeader(
            inlineHeader = v,
            recyclerView = recyclerView
        )

        // Restore the RecyclerView's scroll position.
        recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)

        // The margin follows the header height, so a 96 px header pushes the content down 96 px.
        binding.content.updateMargin(top = v.height)
    }
}
