/*
 * Map screen that uses the activity-scoped PropertyViewModel and, when a property marker is
 * tapped, opens the property and then navigates.
 */
package app.base.travel

import androidx.fragment.app.createViewModelLazy
import app.di.factories.ViewModelFactory
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.model.travel.TravelProperty
import javax.inject.Inject

class PropertyMapFragment: PropertyMapFragmentBase() {
    /**
     * The factory is injected in the base class's onAttach, before this lazy delegate is first
     * read.
     */
    override val viewModel: PropertyViewModel by createViewModelLazy(PropertyViewModel::class, { requireActivity().viewModelStore }, { viewModelFactory })
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onPropertySelected(property: TravelProperty) {
        viewModel.openProperty(property)
        sendTrackingEvent()
    }

    private fun sendTrackingEvent() {
        val useNotifications = viewModel.isTravelPropertyDetailsV2Enabled()
        // Goes to Notifications when the details-V2 flag is on, otherwise to Wallet2. Nothing
        // happens if no navigator instance exists.
        DestinationNavigator.getInstance()?.navigate(if (useNotifications) Destination.Notifications else Destination.Wallet2)
    }
}
