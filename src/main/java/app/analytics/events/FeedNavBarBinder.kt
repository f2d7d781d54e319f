package app.analytics.events

import analytics.events.UnauthedOnboardingTracker
import android.content.Intent
import androidx.fragment.app.Fragment
import app.di.activity.OnboardingViewModel
import com.solsaren.client.R
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity
import com.solsaren.poweredby.ui.common.NavigationBarLayout

/**
 * Binds the navigation bar of a signed-out screen: its right-hand item opens the log-in screen
 * and reports which tab it was opened from.
 */
class FeedNavBarBinder(
    private val fragment: Fragment,
    private val unAuthedAnalyticsService: UnauthedOnboardingTracker,
    private val navBarLayout: NavigationBarLayout
) {

    /**
     * selectedItemId gives the bottom tab item of the screen, read at the time of the tap; an id
     * without a log-in source (e.g. -1) opens log-in without reporting.
     */
    fun bind(selectedItemId: () -> Int) {
        navBarLayout.rightContainerClickListener = {
            toLogInSource(selectedItemId())?.let { unAuthedAnalyticsService.trackLogInSelected(it) }
            val intent = Intent(fragment.requireContext(), UnAuthenticatedActivity::class.java)
            intent.putExtra("start_screen", OnboardingViewModel.OnboardingAction.LOG_IN)
            fragment.startActivity(intent)
        }
    }

    private fun toLogInSource(itemId: Int): AnalyticsLogInSource? = when (itemId) {
        R.id.offers -> AnalyticsLogInSource.OFFERS
        R.id.nearby -> AnalyticsLogInSource.NEARBY
        R.id.travel -> AnalyticsLogInSource.TRAVEL
        R.id.wallet -> AnalyticsLogInSource.WALLET
        R.id.activity -> AnalyticsLogInSource.ACTIVITY
        else -> null
    }
}
