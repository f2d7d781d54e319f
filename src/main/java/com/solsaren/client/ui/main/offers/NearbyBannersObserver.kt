/*
 * Lifecycle observer that binds each new banner list into the nearby banners view under the given
 * root view. A null list is ignored. If the view cannot be found, binding is skipped.
 */
package com.solsaren.client.ui.main.offers

import android.view.View

import androidx.lifecycle.Observer

import com.solsaren.client.R
import com.solsaren.client.ui.main.offers.banners.BannerWrapper
import com.solsaren.client.ui.main.offers.banners.BannersView

internal class NearbyBannersObserver(private val view: View) : Observer<List<BannerWrapper>?> {

    override fun onChanged(banners: List<BannerWrapper>?) {
        if (banners == null) {
            return
        }
        view.findViewById<BannersView>(R.id.nearbyBannersView)
                ?.bind(banners)
    }
}
