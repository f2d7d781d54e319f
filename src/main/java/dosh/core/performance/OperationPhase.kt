package dosh.core.performance

/**
 * The phases of showing the feed that an AppMetric measures.
 */
enum class OperationPhase {
    PRESENTATION,
    PARSE_FEED_RESPONSE,
    UPDATE_FEED_APP_STATE,
    UPDATE_FEED_VIEW_MODEL,
    MAIN_FEED_RENDER
}
