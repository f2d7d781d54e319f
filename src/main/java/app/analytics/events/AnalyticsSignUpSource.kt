package app.analytics.events

/** Where a signed-out user chose to sign up; mapped to OnboardingUnauthedAppSpec.SignUpSource. */
enum class AnalyticsSignUpSource {
    OFFERS,
    NEARBY,
    TRAVEL,
    TRAVEL_CREATE_WALLET,
    WALLET,
    ACTIVITY,
    DEEPLINK
}
