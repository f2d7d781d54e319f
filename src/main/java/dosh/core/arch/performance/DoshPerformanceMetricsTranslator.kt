/*
 * Overrides the base mapping so the presentation phase reports as the Dosh presentation operation,
 * while every other phase falls back to the base translator's mapping.
 */
package dosh.core.arch.performance

import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.OperationPhase

class DoshPerformanceMetricsTranslator : PerformanceMetricsTranslator() {
    override fun translateOperationPhase(operationPhase: OperationPhase): MetricsSpec.Operation? {
        return when (operationPhase) {
            OperationPhase.PRESENTATION -> MetricsSpec.Operation.DOSH_PRESENTATION
            else -> super.translateOperationPhase(operationPhase)
        }
    }
}
