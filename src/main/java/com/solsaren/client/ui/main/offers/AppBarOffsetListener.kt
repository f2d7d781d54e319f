/*
 * Sets the opacity of an image inside the navigation bar of the given root view from how far the
 * app bar has collapsed.
 */
package com.solsaren.client.ui.main.offers

import android.view.View
import android.widget.ImageView

import com.solsaren.client.R
import com.solsaren.client.ui.common.NavigationBarLayout
import com.google.android.material.appbar.AppBarLayout

internal class AppBarOffsetListener(private val view: View) : AppBarLayout.OnOffsetChangedListener {

    // Fades the icon in as the app bar collapses.
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 down to minus the scroll range, so -75 of 150 gives alpha 0.5. If
        // totalScrollRange is 0, this float division gives NaN or infinity rather than throwing.
        val alpha = Math.abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
        // If the navigation bar or the icon is missing, the safe calls skip the update.
        view.findViewById<NavigationBarLayout>(R.id.navBarLayout)?.findViewById<ImageView>(R.id.doshIcon)?.alpha = alpha
    }
}
