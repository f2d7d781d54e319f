package ui.extensions

import dosh.core.model.wallet.Balance

/**
 * Removes the negative sign from the balance display text.
 */
fun Balance.displayWithoutMinus(): String {
    // Removes every hyphen, not just a leading one, e.g. "-$5.00" becomes "$5.00".
    return display.replace("-", "")
}
