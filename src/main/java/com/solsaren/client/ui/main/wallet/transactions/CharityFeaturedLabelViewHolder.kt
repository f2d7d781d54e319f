/*
 * Creates the view holder for the featured-label row from a fixed layout. It adds no binding of
 * its own, so any content comes from the layout alone.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class CharityFeaturedLabelViewHolder(view: View) : GenericViewHolder<CharityWrapper.FeaturedLabel, CharityAdapter.Listener>(view) {
    companion object {
        /**
         * Inflating with attachToRoot false leaves attaching the row to the list.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ) =
            CharityFeaturedLabelViewHolder(
                layoutInflater.inflate(R.layout.donation_charity_featured_label, parent, false)
            )
    }
}
