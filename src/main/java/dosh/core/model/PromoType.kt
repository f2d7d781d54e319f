package dosh.core.model

/**
 * Kind of cash-back promotion behind an amplified offer; the names match the server's cash-back
 * types.
 */
enum class PromoType {
    CASH_FLASH
}
