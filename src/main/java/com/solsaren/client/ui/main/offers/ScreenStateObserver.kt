/*
 * Lifecycle observer that switches which sections of the offers screen are visible for each screen
 * state. EMPTY hides the refresh layout, collapses the app bar and shows the empty layout. DISPLAY
 * hides the empty layout and shows the refresh layout again. ERROR hides both. Each view is looked
 * up under the root on every change and is skipped if it is missing.
 */
package com.solsaren.client.ui.main.offers

import android.view.View

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.offers.OffersViewModel.ScreenState
import com.google.android.material.appbar.AppBarLayout

internal class ScreenStateObserver(private val view: View) : Observer<ScreenState> {

    override fun onChanged(screenState: ScreenState?) {
        // A null state changes nothing.
        screenState ?: return
        when (screenState) {
            ScreenState.EMPTY -> {
                view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.gone()
                // The app bar collapses without re-expanding later; DISPLAY does not call
                // setExpanded.
                view.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(false)
                view.findViewById<View>(R.id.emptyLayout)?.visible()
            }
            ScreenState.DISPLAY -> {
                view.findViewById<View>(R.id.emptyLayout)?.gone()
                view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.visible()
            }
            // Both sections are hidden here and the app bar is left as it is.
            ScreenState.ERROR -> {
                view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.gone()
                view.findViewById<View>(R.id.emptyLayout)?.gone()
            }
            else -> Unit
        }
    }
}
