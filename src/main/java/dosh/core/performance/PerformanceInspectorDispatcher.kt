package dosh.core.performance

/**
 * Sends one performance metric on (to the log, to analytics).
 */
interface PerformanceInspectorDispatcher {
    fun dispatch(metric: PerformanceMetric)
}
