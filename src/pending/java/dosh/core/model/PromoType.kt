package dosh.core.model

/**
 * The kind of promotion behind an amplified cash back (CashBackAmplifiedDetails.CashBackAmplifiedPromotion);
 * its names are the raw values of the schema's CashbackType.
 */
enum class PromoType {
    CASH_FLASH
}
