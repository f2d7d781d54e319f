/*
 * Turns sources and screens from the signed-out parts of the app into OnboardingUnauthedAppSpec
 * and OnboardingSpec events. Taps are sent through trackEvent with the spec event's name and
 * attributes. Screen views are wrapped in a ScreenEvent holding only the spec name and sent
 * through trackScreen. The learn-more, log-in and sign-up mappers are when expressions without
 * else, so a new app source won't compile until it is mapped here. trackScreenViewed, by contrast,
 * ignores any screen it has no spec for.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import analytics.ScreenEvent
import app.analytics.events.AnalyticsLearnMoreSource
import app.analytics.events.AnalyticsLogInSource
import app.analytics.events.AnalyticsScreen
import app.analytics.events.AnalyticsSignUpSource
import dosh.cae.spec.generated.OnboardingSpec
import dosh.cae.spec.generated.OnboardingUnauthedAppSpec

open class UnauthedOnboardingTracker(analyticsProvidersDAO: AnalyticsProviderRegistry) : BaseAnalytics(analyticsProvidersDAO) {

    fun trackTravelWalletModalClosed() {
        trackEvent(OnboardingUnauthedAppSpec.UnauthenticatedTravelWalletModalCloseSelected().name)
    }

    fun trackSignUpSelected(source: OnboardingUnauthedAppSpec.SignUpSource) {
        val event = OnboardingUnauthedAppSpec.UnauthenticatedOnboardingSignUpSelected(source)
        trackEvent(event.name, *event.attributes)
    }

    fun trackLearnMoreSelected(learnMoreSource: AnalyticsLearnMoreSource) {
        // Only the welcome cards are renamed; for example, OFFERS_WELCOME becomes
        // CONTENT_FEED_WELCOME_CARD, while WALLET and ACTIVITY keep their names.
        val source = when (learnMoreSource) {
            AnalyticsLearnMoreSource.OFFERS_WELCOME -> OnboardingUnauthedAppSpec.LearnMoreSource.CONTENT_FEED_WELCOME_CARD
            AnalyticsLearnMoreSource.NEARBY_WELCOME -> OnboardingUnauthedAppSpec.LearnMoreSource.NEARBY_FEED_WELCOME_CARD
            AnalyticsLearnMoreSource.WALLET -> OnboardingUnauthedAppSpec.LearnMoreSource.WALLET
            AnalyticsLearnMoreSource.ACTIVITY -> OnboardingUnauthedAppSpec.LearnMoreSource.ACTIVITY
        }
        val event = OnboardingUnauthedAppSpec.UnauthenticatedOnboardingLearnMoreSelected(source)
        trackEvent(event.name, *event.attributes)
    }

    fun trackLogInSelected(logInSource: AnalyticsLogInSource) {
        // OFFERS maps to CONTENT_FEED and NEARBY to NEARBY_FEED, the same renaming
        // trackSignUpSourceSelected uses.
        val source = when (logInSource) {
            AnalyticsLogInSource.OFFERS -> OnboardingUnauthedAppSpec.LogInSource.CONTENT_FEED
            AnalyticsLogInSource.TRAVEL -> OnboardingUnauthedAppSpec.LogInSource.TRAVEL
            AnalyticsLogInSource.NEARBY -> OnboardingUnauthedAppSpec.LogInSource.NEARBY_FEED
            AnalyticsLogInSource.WALLET -> OnboardingUnauthedAppSpec.LogInSource.WALLET
            AnalyticsLogInSource.ACTIVITY -> OnboardingUnauthedAppSpec.LogInSource.ACTIVITY
        }

        trackLogInSource(source)
    }

    /**
     * Sends the same screen name as trackScreenViewed(AnalyticsScreen.OFFERS_MAP).
     */
    open fun trackMapScreenViewed() {
        val screen = OnboardingUnauthedAppSpec.UnauthenticatedMapScreen()
        trackScreen(ScreenEvent(screen.name))
    }

    open fun trackScreenViewed(screen: AnalyticsScreen) {
        // The nullable type together with the else branch lets any AnalyticsScreen not listed here
        // pass through without sending a screen event.
        val event: OnboardingUnauthedAppSpec.Screen? = when (screen) {
            AnalyticsScreen.TRAVEL -> OnboardingUnauthedAppSpec.UnauthenticatedTravelScreen()
            AnalyticsScreen.WALLET -> OnboardingUnauthedAppSpec.UnauthenticatedWalletScreen()
            AnalyticsScreen.ACTIVITY -> OnboardingUnauthedAppSpec.UnauthenticatedActivityScreen()
            AnalyticsScreen.OFFERS_MAP -> OnboardingUnauthedAppSpec.UnauthenticatedMapScreen()
            AnalyticsScreen.TRAVEL_SEARCH_RESULTS -> OnboardingUnauthedAppSpec.UnauthenticatedTravelSearchResultsScreen()
            AnalyticsScreen.TRAVEL_CREATE_WALLET -> OnboardingUnauthedAppSpec.UnauthenticatedTravelCreateWalletModalScreen()
            else -> null
        }
        event?.let { trackScreen(ScreenEvent(it.name)) }
    }

    /**
     * DEEPLINK becomes DEEP_LINK and TRAVEL_CREATE_WALLET becomes the modal source. The result
     * goes through trackSignUpSelected, so both entry points send the same
     * UnauthenticatedOnboardingSignUpSelected event.
     */
    open fun trackSignUpSourceSelected(signUpSource: AnalyticsSignUpSource) {
        val source = when (signUpSource) {
            AnalyticsSignUpSource.OFFERS -> OnboardingUnauthedAppSpec.SignUpSource.CONTENT_FEED
            AnalyticsSignUpSource.TRAVEL -> OnboardingUnauthedAppSpec.SignUpSource.TRAVEL
            AnalyticsSignUpSource.TRAVEL_CREATE_WALLET -> OnboardingUnauthedAppSpec.SignUpSource.TRAVEL_CREATE_WALLET_MODAL
            AnalyticsSignUpSource.NEARBY -> OnboardingUnauthedAppSpec.SignUpSource.NEARBY_FEED
            AnalyticsSignUpSource.WALLET -> OnboardingUnauthedAppSpec.SignUpSource.WALLET
            AnalyticsSignUpSource.ACTIVITY -> OnboardingUnauthedAppSpec.SignUpSource.ACTIVITY
            AnalyticsSignUpSource.DEEPLINK -> OnboardingUnauthedAppSpec.SignUpSource.DEEP_LINK
        }

        trackSignUpSelected(source)
    }

    /**
     * This is an event, while trackSignupEnterEmailScreen below records a screen view through
     * trackScreen.
     */
    fun trackSignupEmailEntered() {
        trackEvent(OnboardingSpec.SignupEmailEntered().name)
    }

    fun trackSignupEnterEmailScreen() {
        val event = OnboardingSpec.SignupEnterEmailScreen()
        trackScreen(ScreenEvent(event.name))
    }

    /**
     * trackLogInSelected is the only caller; it passes the source it has already mapped.
     */
    private fun trackLogInSource(source: OnboardingUnauthedAppSpec.LogInSource) {
        val event = OnboardingUnauthedAppSpec.UnauthenticatedOnboardingLogInSelected(source)
        trackEvent(event.name, *event.attributes)
    }
}
