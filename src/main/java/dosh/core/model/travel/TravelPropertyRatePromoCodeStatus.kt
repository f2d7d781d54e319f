package dosh.core.model.travel

/**
 * Outcome of applying a promo code to a property rate; restored by constant name.
 */
enum class TravelPropertyRatePromoCodeStatus {
    APPLIED,
    OVERRIDDEN,
    REJECTED,
    UNKNOWN
}
