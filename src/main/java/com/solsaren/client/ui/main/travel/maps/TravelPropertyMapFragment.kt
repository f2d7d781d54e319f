/*
 * Property map fragment whose StorePropertyViewModel is built lazily from viewModelFactory, so the
 * factory must be assigned before the view model is first read.
 */
package com.solsaren.client.ui.main.travel.maps

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.travel.propertymap.PropertyMapFragment
import app.travel.propertymap.StorePropertyViewModel

class TravelPropertyMapFragment : PropertyMapFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    override val viewModel: StorePropertyViewModel by viewModels { viewModelFactory }
}
