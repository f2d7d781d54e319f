package dosh.core.performance

/**
 * The kinds of performance event; a metric spans from the time of an event's dependency type to
 * the event (see PerformanceEvent.dependency).
 */
enum class PerformanceEventType {
    FeedRequest,
    FeedNetworkRequest,
    FeedNetworkResponse,
    FeedNetworkResponseDeserialize,
    FeedAppStateUpdate,
    FeedViewModelPopulate,
    FeedRender,
    OtherNetworkRequest,
    OtherNetworkResponse
}
