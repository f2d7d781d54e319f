/*
 * Maps the set-transaction-data-enabled mutation result into the core model, copying
 * isTransactionsEnabled into enabled and copying the account id as is.
 */
package app.mapper

import app.graphql.SetTransactionDataEnabledForAccountMutation
import dosh.core.model.SetTransactionDataEnabledForAccount

object SetTransactionDataEnabledForAccountMapper {

    fun toSetTransactionDataEnabledForAccount(
        data: SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2
    ) = SetTransactionDataEnabledForAccount(
        enabled = data.isTransactionsEnabled,
        accountId = data.accountId
    )
}
