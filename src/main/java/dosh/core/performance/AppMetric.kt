package dosh.core.performance

/**
 * A metric of a phase inside the app.
 */
interface AppMetric {
    val operation: OperationPhase
}
