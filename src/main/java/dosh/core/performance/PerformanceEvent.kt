/*
 * Models the timed steps of loading the feed and of other network calls as a sealed set of events,
 * each tagged with a PerformanceEventType. dependency looks up the type that must come before an
 * event in a map shared by all events. Response events also carry headers through NetworkEvent.
 * setEventDependencies swaps that map.
 */
package dosh.core.performance

import androidx.annotation.VisibleForTesting

sealed class PerformanceEvent(val type: PerformanceEventType) {

    /**
     * Read from the map on every access, so a swapped map affects events that already exist. The
     * result is null both for root types such as FeedRequest and for types not in the map, such as
     * FeedRender's intermediate steps like FeedAppStateUpdate.
     */
    val dependency: PerformanceEventType?
        get() = eventDependencies[type]

    object FeedRequested : PerformanceEvent(PerformanceEventType.FeedRequest)
    object FeedNetworkRequestSent : PerformanceEvent(PerformanceEventType.FeedNetworkRequest)
    data class FeedNetworkRequestReceived(
        override val headers: List<Pair<String, String>> = emptyList()
    ) : PerformanceEvent(PerformanceEventType.FeedNetworkResponse), NetworkEvent

    object FeedNetworkResponseDeserialized : PerformanceEvent(PerformanceEventType.FeedNetworkResponseDeserialize)
    object FeedAppStateUpdated : PerformanceEvent(PerformanceEventType.FeedAppStateUpdate)
    object FeedViewModelPopulated : PerformanceEvent(PerformanceEventType.FeedViewModelPopulate)
    object FeedRendered : PerformanceEvent(PerformanceEventType.FeedRender)

    object NetworkRequestSent : PerformanceEvent(PerformanceEventType.OtherNetworkRequest)
    data class NetworkRequestReceived(
        override val headers: List<Pair<String, String>> = emptyList()
    ) : PerformanceEvent(PerformanceEventType.OtherNetworkResponse), NetworkEvent

    companion object {
        /**
         * Chains are followed one step at a time. For example, FeedRender needs
         * FeedNetworkResponse, which needs FeedNetworkRequest, which needs FeedRequest, whose
         * dependency is null.
         */
        private var eventDependencies: Map<PerformanceEventType, PerformanceEventType?> = mapOf(
            PerformanceEventType.FeedRequest to null,
            PerformanceEventType.FeedNetworkRequest to PerformanceEventType.FeedRequest,
            PerformanceEventType.FeedNetworkResponse to PerformanceEventType.FeedNetworkRequest,
            PerformanceEventType.FeedRender to PerformanceEventType.FeedNetworkResponse,
            PerformanceEventType.OtherNetworkRequest to null,
            PerformanceEventType.OtherNetworkResponse to PerformanceEventType.OtherNetworkRequest
        )

        /**
         * Replaces the map for every event in the process. The change lasts until the method is
         * called again.
         */
        @VisibleForTesting
        fun setEventDependencies(newDependencies: Map<PerformanceEventType, PerformanceEventType?>) {
            eventDependencies = newDependencies
        }
    }
}
