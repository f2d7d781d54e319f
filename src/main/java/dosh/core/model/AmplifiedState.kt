package dosh.core.model

/**
 * Phase of an amplified cash back offer's time window, as CashBackAmplifiedDetails computes it.
 */
enum class AmplifiedState {
    UNDEFINED,
    UPCOMING,
    STARTED,
    ENDED,
    FINISHED
}
