/*
 * Carries the chosen account and the wallet for the account flow's amount step, with equality,
 * hashing and text all built from those two fields.
 */
package app.donate

import com.solsaren.client.model.Account
import dosh.core.model.wallet.Wallet

class AccountAmountStep(
    val selectedAccount: Account,
    val wallet: Wallet
) : AccountStep() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountAmountStep) return false

        if (selectedAccount != other.selectedAccount) return false
        if (wallet != other.wallet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedAccount.hashCode()
        // Factor 31 mixes the two hashes, over the same fields equals compares, so equal steps
        // always hash alike.
        result = 31 * result + wallet.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectAmountStep(selectedAccount=$selectedAccount, wallet=$wallet)"
    }
}
