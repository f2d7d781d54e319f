/*
 * Supplies the hotel results base fragment with a view model built by the injected factory and a
 * map fragment.
 */
package com.solsaren.client.ui.main.travel.results

import androidx.fragment.app.viewModels
import app.base.travel.PropertyMapFragment
import app.base.unauth.HotelResultsBaseFragment
import app.base.unauth.TravelViewModel
import app.di.factories.ViewModelFactory
import javax.inject.Inject

class HotelResultsFragment : HotelResultsBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so viewModelFactory must be injected before this is first read or lateinit access
     * throws.
     */
    override val viewModel: TravelViewModel by viewModels { viewModelFactory }
    override val mapFragment: PropertyMapFragment = PropertyMapFragment()
}
