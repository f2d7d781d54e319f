/*
 * Hides the soft keyboard as soon as the user starts dragging the list, so typing into the charity
 * search does not cover the results. Other scroll states, such as settling or idle, leave the
 * keyboard alone.
 */
package com.solsaren.client.ui.main.wallet.transactions

import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard

class HideKeyboardOnScrollListener internal constructor(
    private val view: DonationCharitiesView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the start of a drag triggers the hide, so it runs once per gesture rather than on
        // every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) view.hideKeyboard(recyclerView)
    }
}
