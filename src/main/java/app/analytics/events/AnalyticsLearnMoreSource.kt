package app.analytics.events

/** Where a signed-out user chose to learn more; mapped to OnboardingUnauthedAppSpec.LearnMoreSource. */
enum class AnalyticsLearnMoreSource {
    OFFERS_WELCOME,
    NEARBY_WELCOME,
    WALLET,
    ACTIVITY
}
