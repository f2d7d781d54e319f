/*
 * Maps each cash-back amount state to the color resource id that its color property holds.
 */
package com.solsaren.poweredby.ui

import androidx.annotation.ColorRes
import com.solsaren.client.R

internal enum class CashBackAmountColors(@ColorRes val color: Int) {
    PENDING(R.color.dosh_green),
    SUCCEEDED(R.color.dosh_core_primary),
    WITHDRAW(R.color.dosh_medium_gray),
    FAILURE(R.color.dosh_red),
    CANCELLED(R.color.dosh_orange)
}
