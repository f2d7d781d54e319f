/*
 * Holds the existing accounts and the account types that can be added, for the account flow's
 * selection step.
 */
package app.donate

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType

class AccountSelectionStep(
    val accounts: List<Account>,
    val accountTypesToAdd: List<AccountType>
) : AccountStep() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSelectionStep) return false

        // List equality goes element by element in order, so the same accounts in another order
        // give an unequal step.
        if (accounts != other.accounts) return false
        if (accountTypesToAdd != other.accountTypesToAdd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accounts.hashCode()
        result = 31 * result + accountTypesToAdd.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectAccountStep(accounts=$accounts, accountTypesToAdd=$accountTypesToAdd)"
    }
}
