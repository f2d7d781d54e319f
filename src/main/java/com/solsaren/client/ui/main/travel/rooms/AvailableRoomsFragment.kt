/*
 * Gives the available rooms base fragment a fragment-scoped TravelRoomsViewModelImpl created by
 * the injected factory.
 */
package com.solsaren.client.ui.main.travel.rooms

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import javax.inject.Inject
import travel.availablerooms.BaseAvailableRoomsFragment
import travel.availablerooms.TravelRoomsViewModelImpl

class AvailableRoomsFragment : BaseAvailableRoomsFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Reading this before injection fails, since the factory is lateinit.
     */
    override val viewModel: TravelRoomsViewModelImpl by viewModels { viewModelFactory }
}
