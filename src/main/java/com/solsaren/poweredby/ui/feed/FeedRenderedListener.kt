/*
 * Registers FeedRendered with the fragment's performance inspector, posted through the recycler
 * view so it runs after work already queued on the UI thread.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import dosh.core.performance.PerformanceEvent

internal class FeedRenderedListener(
    private val fragment: FeedFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val recyclerView = fragment.binding.endlessRecyclerView
        recyclerView.post { fragment.performanceInspector.register(PerformanceEvent.FeedRendered) }
    }
}
