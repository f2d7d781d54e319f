/*
 * Three states: idle, ready, or failure carrying its cause.
 */
package analytics.cae

sealed class CaeResult {
    object Idle : CaeResult()

    object Ready : CaeResult()

    class Failure(val cause: Throwable) : CaeResult()
}
