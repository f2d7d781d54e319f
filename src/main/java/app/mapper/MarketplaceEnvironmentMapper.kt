package app.mapper

import dosh.core.model.MarketplaceEnvironment
import dosh.schema.model.authed.type.Environment2

object MarketplaceEnvironmentMapper {

    fun toMarketplaceEnvironment(data: Environment2): MarketplaceEnvironment {
        // This when is exhaustive, so a new Environment2 constant stops compilation until it is
        // mapped here.
        return when (data) {
            Environment2.LIVE -> MarketplaceEnvironment.LIVE
            Environment2.SANDBOX -> MarketplaceEnvironment.SANDBOX
            Environment2.`$UNKNOWN` -> MarketplaceEnvironment.UNKNOWN
        }
    }
}
