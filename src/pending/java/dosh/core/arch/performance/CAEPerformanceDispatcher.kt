package dosh.core.arch.performance

import com.solsaren.client.analytics.AnalyticsService
import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.AppMetric
import dosh.core.performance.NetworkMetric
import dosh.core.performance.PerformanceInspectorDispatcher
import dosh.core.performance.PerformanceMetric
import dosh.core.utils.DateUtils

/**
 * The default translator maps PRESENTATION to SDK_PRESENTATION. Pass
 * DoshPerformanceMetricsTranslator to report DOSH_PRESENTATION instead.
 */
class CAEPerformanceDispatcher(
    private val analyticsService: AnalyticsService,
    private val translator: PerformanceMetricsTranslator = PerformanceMetricsTranslator()
) : PerformanceInspectorDispatcher {

    /**
     * Only NetworkMetric and AppMetric are sent. Any other PerformanceMetric is dropped without a
     * trace.
     */
    override fun dispatch(metric: PerformanceMetric) {
        if (metric is NetworkMetric) {
            analyticsService.trackRequestMetrics(
                MetricsSpec.RequestMetrics(
                    headers = metric.headers,
                    operationName = metric.operationName,
                    startTimestamp = DateUtils.toFormat(metric.startDateTime),
                    endTimestamp = DateUtils.toFormat(metric.endDateTime),
                    duration = metric.duration
                )
            )
        } else if (metric is AppMetric) {
            val operation = translator.translateOperationPhase(metric.operation)
            // Phases the translator maps to null are never tracked.
            operation?.let {
                analyticsService.trackPerformanceMetrics(
                    MetricsSpec.PerformanceMetrics(
                        operation = operation,
                        startTimestamp = DateUtils.toFormat(metric.startDateTime),
                        endTimestamp = DateUtils.toFormat(metric.endDateTime),
                        duration = metric.duration
                    )

                )
            }
        }
    }
}
