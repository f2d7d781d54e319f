/*
 * Full-screen property map that builds its StoreTitleViewModel from an injected factory and gives
 * its base class one map fragment created with it.
 */
package com.solsaren.client.ui.main.travel.maps

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.travel.propertymap.StoreTitleViewModel
import app.travel.propertymap.TravelPropertyFragment

class TravelPropertyFullScreenMapFragment : TravelPropertyFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    override val viewModel: StoreTitleViewModel by viewModels { viewModelFactory }
    /**
     * Created once with this fragment, so createMapFragment returns the same instance on every
     * call.
     */
    private val mapFragment = TravelPropertyMapFragment()

    override fun createMapFragment(): TravelPropertyMapFragment = mapFragment
}
