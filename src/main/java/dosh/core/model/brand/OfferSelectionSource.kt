package dosh.core.model.brand

/** Which screen an offer was selected from before its interstitials start. */
enum class OfferSelectionSource {
    BRAND_DETAILS,
    RESTRICTIONS
}
