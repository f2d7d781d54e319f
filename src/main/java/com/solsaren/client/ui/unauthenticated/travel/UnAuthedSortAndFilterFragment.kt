/*
 * Sort and filter screen that takes its view model factory through the constructor instead of
 * injection, and uses it to lazily create an UnauthTravelHomeViewModel.
 */
package com.solsaren.client.ui.unauthenticated.travel

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.travel.filter.TravelSortFilterFragment
import app.factory.unauthed.UnauthTravelHomeViewModel

class UnAuthedSortAndFilterFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : TravelSortFilterFragment() {

    override val viewModel: UnauthTravelHomeViewModel by viewModels { viewModelFactory }
}
