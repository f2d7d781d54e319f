/*
 * Reuses the shared travel calendar screen for signed-out users, taking its
 * UnauthTravelPropertyViewModel from a factory given in the constructor, so the fragment must be
 * built by a fragment factory rather than by reflection.
 */
package com.solsaren.client.ui.unauthenticated.travel

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.TravelCalendarFragment
import app.factory.unauthed.UnauthTravelPropertyViewModel

class UnAuthedCalendarFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : TravelCalendarFragment() {

    override val viewModel by viewModels<UnauthTravelPropertyViewModel> { viewModelFactory }
}
