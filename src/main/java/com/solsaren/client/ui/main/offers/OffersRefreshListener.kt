/*
 * Swipe-to-refresh handler that asks the fragment to reload offers, then resets the endless
 * recycler view inside the swipe layout. If that view is missing, the reset is skipped.
 */
package com.solsaren.client.ui.main.offers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.EndLessRecyclerView

internal class OffersRefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: OffersFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.refreshOffers()
        layout.findViewById<EndLessRecyclerView>(R.id.recyclerView)?.reset()
    }
}
