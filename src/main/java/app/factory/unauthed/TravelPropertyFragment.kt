package app.factory.unauthed

import androidx.fragment.app.activityViewModels
import app.base.travel.PropertyMapFragmentBase
import app.di.factories.ViewModelFactory
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.model.travel.TravelProperty

/**
 * Shows properties on a map in the unauthenticated flow; when one is picked, it stores it in the
 * activity-scoped view model and navigates.
 */
class TravelPropertyFragment : PropertyMapFragmentBase() {

    /**
     * Must be assigned before viewModel is first read, since the delegate asks for the factory
     * then.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel: UnauthTravelViewModel by activityViewModels { viewModelFactory }

    /**
     * With the property details v2 flag on, the property opens in details v2, otherwise in details.
     */
    private fun updateNavigation() {
        // Flag on goes to Notifications, flag off to Wallet2; with no navigator instance, nothing
        // happens.
        if (viewModel.isTravelPropertyDetailsV2Enabled()) {
            DestinationNavigator.instance?.navigate(Destination.Notifications)
        } else {
            DestinationNavigator.instance?.navigate(Destination.Wallet2)
        }
    }
    override fun onPropertySelected(property: TravelProperty) {
        viewModel.openProperty(property)
        updateNavigation()
    }

}
