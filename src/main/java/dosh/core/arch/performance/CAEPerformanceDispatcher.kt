/*
 * Turns performance metrics into analytics events. Network metrics become request-metric events
 * carrying headers, operation name, formatted start and end dates and duration. App metrics become
 * performance-metric events only when the translator maps their operation phase.
 */
package dosh.core.arch.performance

import analytics.BaseAnalytics
import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.AppMetric
import dosh.core.performance.NetworkMetric
import dosh.core.performance.PerformanceInspectorDispatcher
import dosh.core.performance.PerformanceMetric
import dosh.core.utils.DateUtils

class CAEPerformanceDispatcher(
    private val analyticsService: BaseAnalytics,
    private val translator: PerformanceMetricsTranslator = PerformanceMetricsTranslator()
) : PerformanceInspectorDispatcher {

    override fun dispatch(metric: PerformanceMetric) {
        if (metric is NetworkMetric) {
            // The spec object's name and attribute array are passed to trackEvent, with the array
            // spread as varargs.
            MetricsSpec.RequestMetrics(
                headers = metric.headers,
                operationName = metric.operationName,
                startDate = DateUtils.toFormat(metric.startDateTime),
                endDate = DateUtils.toFormat(metric.endDateTime),
                duration = metric.duration.toFloat()
            ).let { analyticsService.trackEvent(it.name, *it.attributes) }
        } else if (metric is AppMetric) {
            // A null result means the phase has no analytics operation, so the metric is dropped
            // without an event; metrics of any other type are likewise ignored.
            val operation = translator.translateOperationPhase(metric.operation)
            operation?.let {
                MetricsSpec.PerformanceMetrics(
                    operation = operation,
                    startDate = DateUtils.toFormat(metric.startDateTime),
                    endDate = DateUtils.toFormat(metric.endDateTime),
                    duration = metric.duration.toFloat()
                ).let { analyticsService.trackEvent(it.name, *it.attributes) }
            }
        }
    }
}
