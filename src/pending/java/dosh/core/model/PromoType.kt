package dosh.core.model

/**
 * Kind of a cash-back promotion. The constant names are the schema's raw values.
 */
enum class PromoType {
    CASH_FLASH
}
