/*
 * Maps operation phases to analytics operations: main feed render and presentation have matching
 * operations, and any other phase yields null, which the dispatcher treats as not reportable.
 */
package dosh.core.arch.performance

import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.OperationPhase

open class PerformanceMetricsTranslator: MetricsTranslator {
    override fun translateOperationPhase(operationPhase: OperationPhase): MetricsSpec.Operation? {
        return when (operationPhase) {
            OperationPhase.MAIN_FEED_RENDER -> MetricsSpec.Operation.MAIN_FEED_RENDER
            OperationPhase.PRESENTATION -> MetricsSpec.Operation.SDK_PRESENTATION
            else -> null
        }
    }
}
