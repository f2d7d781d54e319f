package dosh.core.model.travel

/**
 * Affiliate network that handles a travel booking; restored by constant name.
 */
enum class AffiliateNetworkType {
    BUTTON,
    UNKNOWN
}
