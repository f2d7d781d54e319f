/*
 * Supplies the sort and filter base fragment an AuthedTravelSortFilterViewModel from a factory
 * passed in at construction.
 */
package com.solsaren.client.ui.main.travel.sortandfilter

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.travel.filter.AuthedTravelSortFilterViewModel
import app.travel.filter.TravelSortFilterFragment

class SortAndFilterFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : TravelSortFilterFragment() {

    /**
     * Lazy, so the factory is only used when the view model is first read.
     */
    override val viewModel: AuthedTravelSortFilterViewModel by viewModels { viewModelFactory }
}
