/*
 * Translates the core AffiliateNetworkType into schema enums, with one function for each target
 * enum.
 */
package app.mapper

import dosh.core.model.travel.AffiliateNetworkType
import dosh.schema.model.authed.type.ActionType
import dosh.schema.model.authed.type.ClaimMethod

object AffiliateNetworkMapper {
    /**
     * Exhaustive when, so adding a value to AffiliateNetworkType stops compilation until both
     * functions here map it.
     */
    fun toSchemaNetwork(network: AffiliateNetworkType) = when (network) {
        AffiliateNetworkType.BUTTON -> ClaimMethod.BUTTON
        AffiliateNetworkType.UNKNOWN -> ClaimMethod.`$UNKNOWN`
    }

    fun toActionType(network: AffiliateNetworkType) = when (network) {
        AffiliateNetworkType.BUTTON -> ActionType.BUTTON
        AffiliateNetworkType.UNKNOWN -> ActionType.`$UNKNOWN`
    }
}
