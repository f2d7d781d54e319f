/*
 * Models timed intervals as a closed set of metric records. Each record holds a start and an end
 * instant and reports the milliseconds between them. Most subclasses also implement AppMetric and
 * fix an OperationPhase tag. The network subclass instead carries its request headers, already
 * serialized to one string, and an operation name read from the header that the shared constant
 * names.
 */
package dosh.core.performance

import org.joda.time.DateTime

sealed class PerformanceMetric(
    open val startDateTime: DateTime,
    open val endDateTime: DateTime
) {

    /**
     * Computed on each read from the two instants, and negative if the end comes before the start;
     * for example, start 1000 ms and end 1250 ms give 250.
     */
    val duration: Long
        get() = endDateTime.millis - startDateTime.millis

    companion object {
        /**
         * Header key whose value TimePerformanceInspector copies into
         * NetworkRequest.operationName; the key must match exactly, including case.
         */
        const val OPERATION_HEADER: String = "X-APOLLO-OPERATION-NAME"
    }

    data class FeedAppStateUpdated(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation: OperationPhase = OperationPhase.UPDATE_FEED_APP_STATE
    }

    data class FeedViewModelPopulated(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation: OperationPhase = OperationPhase.UPDATE_FEED_VIEW_MODEL
    }

    data class MainFeedRender(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation: OperationPhase = OperationPhase.MAIN_FEED_RENDER
    }


    /**
     * Unlike its siblings it has no fixed OperationPhase; its headers field holds the whole header
     * list as one formatted string.
     */
    data class NetworkRequest(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime,
        override val headers: String,
        override val operationName: String
    ) : PerformanceMetric(startDateTime, endDateTime), NetworkMetric

    data class FeedNetworkResponseDeserialized(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation: OperationPhase = OperationPhase.PARSE_FEED_RESPONSE
    }

    data class Presentation(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation: OperationPhase = OperationPhase.PRESENTATION
    }
}
