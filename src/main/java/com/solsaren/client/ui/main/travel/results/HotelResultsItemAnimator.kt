/*
 * Tunes RecyclerView item animations for the hotel results list.
 */
package com.solsaren.client.ui.main.travel.results

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

internal class HotelResultsItemAnimator : DefaultItemAnimator() {

    init {
        // With change animations off, changed rows are rebound in place without a crossfade.
        supportsChangeAnimations = false
    }

    /**
     * The parent sets alpha to 0 to fade the item in. Resetting it to 1 shows added rows fully at
     * once, and the true result still lets the pending animations run.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        val didAnimate = super.animateAdd(holder)
        holder?.itemView?.alpha = 1f
        return didAnimate
    }
}
