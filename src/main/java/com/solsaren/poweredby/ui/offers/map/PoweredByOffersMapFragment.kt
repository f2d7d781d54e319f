/*
 * Subclasses OffersMapFragment, passing all four dependencies straight to the parent constructor,
 * and changes only the navigation bar's left icon once the parent has built the view.
 */
package com.solsaren.poweredby.ui.offers.map

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.solsaren.client.analytics.StateAnalyticsService

import app.resources.ResourceIds

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory

import dosh.core.arch.utils.LocationUtils

public class PoweredByOffersMapFragment(
    stateAnalyticsService: StateAnalyticsService,
    locationUtils: LocationUtils,
    viewModelFactory: ViewModelProvider.Factory,
    impressionTrackerManagerFactory: ImpressionTrackerManagerFactory

): OffersMapFragment(
    stateAnalyticsService,
    locationUtils,
    viewModelFactory,
    impressionTrackerManagerFactory) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent call runs first so the view hierarchy exists before the lookup. When no view
        // with that id is found, the nullable cast and ?. skip the icon step.
        super.onViewCreated(view, savedInstanceState)
        (view.findViewById(ResourceIds.navigationBarLayout) as NavigationBarLayout?)?.setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(view.context))
    }

}
