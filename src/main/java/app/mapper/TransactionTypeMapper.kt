/*
 * Maps the schema RewardType enum one-to-one onto the core TransactionType enum, sending each
 * constant to the one of the same name.
 */
package app.mapper

import dosh.core.model.TransactionType
import dosh.schema.model.authed.type.RewardType

object TransactionTypeMapper {
    fun toTransactionType(
        data: RewardType
    ): TransactionType {
        // There is no else branch, so the when must cover every RewardType, and a new schema
        // constant fails compilation here until it is mapped.
        return when (data) {
            RewardType.CLO -> TransactionType.CLO
            RewardType.CARDLINK_BONUS -> TransactionType.CARDLINK_BONUS
            RewardType.MULTIPLIER -> TransactionType.MULTIPLIER
            RewardType.TRAVEL -> TransactionType.TRAVEL
            RewardType.REFERRAL_BONUS -> TransactionType.REFERRAL_BONUS
            RewardType.GENERIC -> TransactionType.GENERIC
            RewardType.OFFLINE -> TransactionType.OFFLINE
            RewardType.BENEVITY -> TransactionType.BENEVITY
            RewardType.PAYPAL -> TransactionType.PAYPAL
            RewardType.VENMO -> TransactionType.VENMO
            RewardType.ACH -> TransactionType.ACH
            RewardType.FEE -> TransactionType.FEE
            // The schema's $UNKNOWN catch-all becomes TransactionType.UNKNOWN.
            RewardType.`$UNKNOWN` -> TransactionType.UNKNOWN
        }
    }
}
