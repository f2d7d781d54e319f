package com.solsaren.client.model

import com.solsaren.client.utils.RegexUtils

/**
 * Reassigning number leaves digitsOnlyNumber stale, and equals() ignores it; copy() recomputes it.
 */
data class CardModel(
    var type: DoshCardType = DoshCardType.EMPTY,
    var number: String = "",
    var expDate: String = "",
    var cvv: String = "",
    var zipCode: String = ""
) {
    // Computed once from the number given at construction
    val digitsOnlyNumber: String = RegexUtils.applyOnlyDigits(number)
}
