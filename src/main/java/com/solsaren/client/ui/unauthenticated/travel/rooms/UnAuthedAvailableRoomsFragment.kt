/*
 * Shows available rooms to a user who is not signed in. The TravelViewModel is built lazily from
 * the injected factory. Picking a rate books it on that view model and then navigates to search.
 */
package com.solsaren.client.ui.unauthenticated.travel.rooms

import androidx.fragment.app.createViewModelLazy
import com.solsaren.client.model.travel.TravelPropertyRate
import app.di.factories.ViewModelFactory
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import travel.availablerooms.BaseAvailableRoomsFragment
import travel.ui.TravelViewModel
import javax.inject.Inject

class UnAuthedAvailableRoomsFragment : BaseAvailableRoomsFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda is read only on first access of viewModel, so injection must have filled
     * viewModelFactory by then or the lateinit read throws.
     */
    private val viewModelDelegate = createViewModelLazy(TravelViewModel::class, { viewModelStore },
            { viewModelFactory })

    override val viewModel: TravelViewModel get() = viewModelDelegate.value

    override fun onRoomSelected(rate: TravelPropertyRate) {
        viewModel.bookRate(rate)
        DestinationNavigator.getInstance()?.navigate(Destination.Search)
    }
}
