/*
 * Tracks the profile's phone-number change flow: two screen views sent through trackScreen as
 * ScreenEvents and one success event sent by name through trackEvent, with no attributes and no
 * state.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import analytics.ScreenEvent
import dosh.cae.spec.generated.ProfileSpec

open class ProfileAnalytics(
    analyticsProvidersDAO: AnalyticsProviderRegistry,
) : BaseAnalytics(analyticsProvidersDAO) {

    fun changePhoneNumberEnterPhoneScreen() {
        val event = ProfileSpec.ChangePhoneNumberEnterPhoneScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun phoneNumberChangeSuccess() {
        trackEvent(ProfileSpec.PhoneNumberChangeSuccess().name)
    }

    fun changePhoneNumberVerifyPhoneScreen() {
        val event = ProfileSpec.ChangePhoneNumberVerifyPhoneScreen()
        trackScreen(ScreenEvent(event.name))
    }
}
