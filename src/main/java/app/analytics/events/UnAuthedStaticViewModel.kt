package app.analytics.events

import analytics.events.UnauthedOnboardingTracker
import androidx.lifecycle.ViewModel
import app.factory.livedata.ScreenNavigator

/**
 * View model of a signed-out placeholder screen (wallet, nearby, activity): reports the screen
 * and sends "learn more" through the app's ScreenNavigator, which UnAuthenticatedFeedActivity
 * carries out.
 */
class UnAuthedStaticViewModel(
    private val unAuthedAnalyticsService: UnauthedOnboardingTracker,
    private val screenNavigator: ScreenNavigator
) : ViewModel() {

    fun onScreenResumed(screen: AnalyticsScreen) {
        unAuthedAnalyticsService.trackScreenViewed(screen)
    }

    /**
     * A null source is not reported, but learn more still opens.
     */
    fun onLearnMoreClicked(source: AnalyticsLearnMoreSource?) {
        source?.let { unAuthedAnalyticsService.trackLearnMoreSelected(it) }
        screenNavigator.onLearnMore()
    }
}
