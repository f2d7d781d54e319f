/*
 * Signed-out full-screen property map that gives the base map screen a fragment-scoped view model
 * from the injected factory and a map fragment made once per instance.
 */
package com.solsaren.client.ui.unauthenticated.travel.maps

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.injection.travelmap.InjectedViewModelFragment
import app.injection.travelmap.StoreSubscriberViewModel
import app.travel.propertymap.TravelPropertyFragment
import javax.inject.Inject

class UnAuthedTravelPropertyFullScreenMapFragment : TravelPropertyFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val mapViewModel by viewModels<StoreSubscriberViewModel> { viewModelFactory }
    private val adapter = InjectedViewModelFragment()

    /**
     * Returns the same fragment instance on every call rather than creating a new one.
     */
    override fun createMapFragment() = adapter

    override val viewModel: StoreSubscriberViewModel get() {
        return mapViewModel
    }
}
