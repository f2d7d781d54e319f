package app.mapper

import dosh.core.model.MarketplaceEnvironment
import dosh.schema.model.authed.type.Environment

object MarketplaceEnvironmentMapper {

    fun toMarketplaceEnvironment(data: Environment): MarketplaceEnvironment {
        // This when is exhaustive, so a new Environment constant stops compilation until it is
        // mapped here.
        return when (data) {
            Environment.LIVE -> MarketplaceEnvironment.LIVE
            Environment.SANDBOX -> MarketplaceEnvironment.SANDBOX
            Environment.`$UNKNOWN` -> MarketplaceEnvironment.UNKNOWN
        }
    }
}
