package dosh.core.model

/**
 * The marketplace environment the user's configuration names.
 */
enum class MarketplaceEnvironment {
    LIVE,
    SANDBOX,
    UNKNOWN
}
