package app.analytics.events

/** The unauthenticated screens whose views are tracked by UnauthedOnboardingTracker. */
enum class AnalyticsScreen {
    NEARBY,
    TRAVEL,
    TRAVEL_SEARCH_RESULTS,
    TRAVEL_CREATE_WALLET,
    WALLET,
    ACTIVITY,
    OFFERS_MAP
}
