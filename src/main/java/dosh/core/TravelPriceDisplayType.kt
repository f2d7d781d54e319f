package dosh.core

/**
 * How travel prices are shown: per night, or per night after cash back. Stored by name.
 */
enum class TravelPriceDisplayType {
    PRICE_PER_NIGHT, PRICE_PER_NIGHT_AFTER_CASH_BACK
}
