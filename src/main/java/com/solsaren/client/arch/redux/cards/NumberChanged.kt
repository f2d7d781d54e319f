/*
 * Reducer for card number input: it strips non-digits, picks the card type (given, or detected
 * from the digits), trims the digits to that type's maximum length, and stores the formatted
 * number, type and linked account.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.DoshCardType
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.utils.RegexUtils

class NumberChanged(private val number: String, private val plaidAccount: PlaidFinancialAccount? = null, val providedCardType: DoshCardType? = null) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        val linkCardAppState = state.authedAppState.linkCardAppState
        // keep only digits
        val strippedDigits = RegexUtils.applyOnlyDigits(number)
        // A provided type is kept only until truncation; after trimming, the type is re-detected
        // from the shortened digits.
        var cardType = providedCardType ?: DoshCardType.forCardNumber(strippedDigits)
        // if the inputted number is longer than the max length, return the number up to the max length
        val newNumber = if (strippedDigits.length > cardType.maxCardLength) {
            // If maxCardLength is 16 and 17 digits arrive, the first 16 are kept.
            val num = strippedDigits.substring(0, cardType.maxCardLength)
            cardType = DoshCardType.forCardNumber(num)
            num
        } else strippedDigits

        val newFormattedNumber = cardType.format(newNumber)
        linkCardAppState.cardInfo.number = newFormattedNumber
        linkCardAppState.cardInfo.type = cardType
        linkCardAppState.plaidAccount = plaidAccount
    }
}
