/*
 * Link-card screen whose back press only navigates back when the view model allows exiting.
 * Otherwise the screen is marked as seen and the activity is finished together with those below it
 * that share its affinity.
 */
package app.galnerix

import analytics.LinkCardAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment

class ExitConfirmingLinkCardFragment(
    viewModelFactory: ViewModelProvider.Factory,
    stateAnalyticsService: StateAnalyticsService,
    galneRixAnalyticsService: LinkCardAnalytics
) : LinkCardFragment(viewModelFactory, stateAnalyticsService, galneRixAnalyticsService) {

    override fun onBackPressed(): Boolean {
        return if (linkCardViewModel.isAllowedToExit()) {
            super.onBackPressed()
        } else {
            // Going back is not allowed here, so the whole task is closed instead
            linkCardViewModel.hasBeenSeen()
            activity?.finishAffinity()
            // Returning true reports the back press as consumed.
            true
        }
    }
}
