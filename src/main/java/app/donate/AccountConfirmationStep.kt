/*
 * Carries the chosen account plus the already formatted selected and remaining amounts for the
 * account flow's confirmation step; equality and hashing cover all three fields.
 */
package app.donate

import com.solsaren.client.model.Account

class AccountConfirmationStep(
    val selectedAccount: Account,
    val selectedAmountToDisplay: String,
    val remainingAmountToDisplay: String
) : AccountStep() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountConfirmationStep) return false

        if (selectedAccount != other.selectedAccount) return false
        // Amounts are compared as display strings, so the same value formatted in two ways makes
        // two steps unequal.
        if (selectedAmountToDisplay != other.selectedAmountToDisplay) return false
        if (remainingAmountToDisplay != other.remainingAmountToDisplay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedAccount.hashCode()
        result = 31 * result + selectedAmountToDisplay.hashCode()
        result = 31 * result + remainingAmountToDisplay.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the label ConfirmationStep, the same label CharityConfirmationStep prints.
        return "ConfirmationStep(selectedAccount=$selectedAccount, " +
                "selectedAmountToDisplay=$selectedAmountToDisplay, " +
                "remainingAmountToDisplay=$remainingAmountToDisplay)"
    }
}
