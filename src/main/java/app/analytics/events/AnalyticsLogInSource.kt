package app.analytics.events

/** Where a signed-out user chose to log in; mapped to OnboardingUnauthedAppSpec.LogInSource. */
enum class AnalyticsLogInSource {
    OFFERS,
    NEARBY,
    TRAVEL,
    WALLET,
    ACTIVITY
}
