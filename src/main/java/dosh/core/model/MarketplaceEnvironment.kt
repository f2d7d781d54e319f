package dosh.core.model

/**
 * The marketplace environment the signed-in user belongs to (ConfigurationResponse), one per
 * schema Environment value.
 */
enum class MarketplaceEnvironment {
    LIVE,
    SANDBOX,
    UNKNOWN
}
