/*
 * Declares two timing events, each recording a start date, an end date and a duration, plus either
 * a free-text operation name or an Operation constant. Both copy their arguments into an ordered
 * attributes array. The dates stay strings, and duration is stored as given rather than computed
 * from them.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class MetricsSpec {
    /**
     * If these constants are serialized with Gson, the SerializedName strings are written instead
     * of the Kotlin names; for example, MAIN_FEED_RENDER becomes "mainFeedRender".
     */
    enum class Operation {
        @SerializedName("doshPresentation") DOSH_PRESENTATION,
        @SerializedName("sdkPresentation") SDK_PRESENTATION,
        @SerializedName("mainFeedRender") MAIN_FEED_RENDER,
    }

    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    interface Error {
        val name: String

        val severity: String

        val message: String
    }

    /**
     * operationName accepts any String, while PerformanceMetrics limits its operation to the three
     * Operation constants.
     */
    class RequestMetrics(
        headers: String,
        operationName: String,
        startDate: String,
        endDate: String,
        duration: Float,
    ) : Event {
        override val name: String = "RequestMetrics"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("headers", headers),
                Pair("operationName", operationName),
                Pair("startDate", startDate),
                Pair("endDate", endDate),
                Pair("duration", duration),
            ).toTypedArray()
    }

    class PerformanceMetrics(
        operation: Operation,
        startDate: String,
        endDate: String,
        duration: Float,
    ) : Event {
        override val name: String = "PerformanceMetrics"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("operation", operation),
                Pair("startDate", startDate),
                Pair("endDate", endDate),
                Pair("duration", duration),
            ).toTypedArray()
    }
}
