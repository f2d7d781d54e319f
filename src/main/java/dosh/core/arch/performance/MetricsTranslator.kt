package dosh.core.arch.performance

import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.OperationPhase

/**
 * Maps an app operation phase to the operation the metrics spec reports, or null to skip it.
 */
interface MetricsTranslator {
    fun translateOperationPhase(operationPhase: OperationPhase): MetricsSpec.Operation?
}
