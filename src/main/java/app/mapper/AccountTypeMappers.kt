/*
 * Translates between the schema FundingSource enum and the client AccountType enum in both
 * directions, pairing each constant with the one of the same name. Both functions live in a named
 * companion object, so no instance of AccountTypeMappers is needed to call them.
 */
package app.mapper

import com.solsaren.client.model.AccountType
import dosh.schema.model.authed.type.FundingSource

class AccountTypeMappers {
    companion object AccountTypeMapper {
        fun toAccountType(
            data: FundingSource
        ): AccountType {
            // The when has no else branch, so it must cover every FundingSource, and a constant
            // added to the schema stops compilation here until it is mapped. The schema's $UNKNOWN
            // catch-all becomes AccountType.UNKNOWN.
            return when (data) {
                FundingSource.BANK -> AccountType.BANK
                FundingSource.PAYPAL -> AccountType.PAYPAL
                FundingSource.PLAID -> AccountType.PLAID
                FundingSource.TOPUP -> AccountType.TOPUP
                FundingSource.VENMO -> AccountType.VENMO
                FundingSource.`$UNKNOWN` -> AccountType.UNKNOWN
            }
        }

        fun toSchemaAccountType(
            data: AccountType
        ): FundingSource {
            // This is the inverse of toAccountType: UNKNOWN goes back to $UNKNOWN, so converting
            // one way and then back returns the starting value.
            return when (data) {
                AccountType.BANK -> FundingSource.BANK
                AccountType.PAYPAL -> FundingSource.PAYPAL
                AccountType.PLAID -> FundingSource.PLAID
                AccountType.TOPUP -> FundingSource.TOPUP
                AccountType.VENMO -> FundingSource.VENMO
                AccountType.UNKNOWN -> FundingSource.`$UNKNOWN`
            }
        }
    }
}
