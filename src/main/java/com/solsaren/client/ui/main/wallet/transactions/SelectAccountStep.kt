/*
 * Transfer step listing selectable accounts and the account types offered for adding.
 */
package com.solsaren.client.ui.main.wallet.transactions

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType

data class SelectAccountStep(
    val accounts: List<Account>,
    val accountTypesToAdd: List<AccountType>
) : TransferStep()
