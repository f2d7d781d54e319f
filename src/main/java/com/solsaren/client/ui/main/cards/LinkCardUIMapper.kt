/*
 * Turns the link-card app state into the card form's UI model. Each call starts from a copy of the
 * previous model, or a default one, and revalidates only when the card info has changed. On such a
 * change it reports analytics for a newly appearing number error and for each field that has just
 * become valid, then moves focus to the first field still invalid. The number is shown as its last
 * four digits whenever the number field is not focused. selectField and getBackField drive focus
 * changes between state updates.
 */
package com.solsaren.client.ui.main.cards

import androidx.annotation.VisibleForTesting
import com.solsaren.client.analytics.GalneRixAnalyticsService
import com.solsaren.client.arch.redux.cards.LinkCardAppState
import com.solsaren.client.model.CardModel
import com.solsaren.client.model.DoshCardType
import com.solsaren.client.model.DoshCardType.AMEX
import com.solsaren.client.model.DoshCardType.MASTERCARD
import com.solsaren.client.model.DoshCardType.PAYPAL
import com.solsaren.client.model.DoshCardType.VENMO
import com.solsaren.client.model.DoshCardType.VISA
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.ui.common.creditcard.CreditCardField
import com.solsaren.client.ui.common.creditcard.CreditCardField.CVV
import com.solsaren.client.ui.common.creditcard.CreditCardField.EXPIRATION_DATE
import com.solsaren.client.ui.common.creditcard.CreditCardField.NUMBER
import com.solsaren.client.ui.common.creditcard.CreditCardField.ZIP_CODE
import com.solsaren.client.utils.DateUtils
import com.solsaren.client.utils.RegexUtils
import org.joda.time.DateTime

/**
 * A mapper class to convert [LinkCardAppState] to [LinkCardUIModel] so that we can always render the correct
 * information without doing any heavy lifting in the views.
 */
class LinkCardUIMapper(
        private val galneRixAnalyticsService: GalneRixAnalyticsService
) {

    companion object {
        private const val ABBREVIATED_NUMBER_LENGTH = 4
        /**
         * Card type is judged only once this many digits are typed, so short partial input is not
         * rejected.
         */
        private const val DIGITS_NEEDED_FOR_CARD_TYPE = 4
        private const val EXPIRATION_LENGTH = 5 // MM/YY
    }

    fun mapToUIModel(
            state: LinkCardAppState,
            previousUIModel: LinkCardUIModel?
    ): LinkCardUIModel {
        // Works on a copy, so previousUIModel keeps the old flags that the transition checks below
        // compare against.
        val uiModel = previousUIModel?.copy() ?: LinkCardUIModel()
        // Set before validation because isValidNumber reads uiModel.plaidAccount for the mask
        // check.
        uiModel.plaidAccount = state.plaidAccount

        // When card info is unchanged, the previous validation flags and focused field carry over
        // untouched.
        if (hasCardInfoChanged(state, uiModel)) {
            // Stored before updateValidations, which reads every check from uiModel.cardInfo.
            uiModel.cardInfo = state.cardInfo.copy()
            updateValidations(uiModel)

            // If we have new information, move the flagged invalid field back in focus
            if (previousUIModel != null) {

                // Report a newly appeared number error
                if (!previousUIModel.hasNumberError && uiModel.hasNumberError) {
                    // Break this down between invalid and mismatched number
                    if (!uiModel.cardInfo.type.validate(uiModel.cardInfo.digitsOnlyNumber)) {
                        // The card type's own check failed, as opposed to a Plaid mask mismatch;
                        // both events can fire for the same change.
                        galneRixAnalyticsService.addCardInvalidNumber()
                    }

                    if (!passesPlaidValidation(uiModel.cardInfo, uiModel.plaidAccount)) {
                        galneRixAnalyticsService.addCardMismatchNumber()
                    }
                }

                // Handle updating the focused field. When we detect that a valid field is newly entered (e.g., we
                // had an invalid number that changed to a valid number after a card info change), then focus on the
                // next invalid field if it exists
                if (hasNewValidationOccurred(uiModel, previousUIModel)) {
                    // If every field is valid, this is null and focus stays where the user put it.
                    val nextInvalidField = findNextInvalidField(uiModel)
                    if (nextInvalidField != null) {
                        uiModel.focusedField = nextInvalidField
                    }
                }
            }
        }

        // Recomputed on every call because the focused field may differ from when it was last
        // computed.
        uiModel.displayNumber = getDisplayNumber(uiModel)
        // Response, error and loading are copied from state on every call, even when card info has
        // not changed.
        uiModel.linkCardResponse = state.response
        uiModel.error = state.error
        uiModel.loading = state.isLoading

        return uiModel
    }

    fun selectField(
            field: CreditCardField, previousUIModel: LinkCardUIModel?
    ): LinkCardUIModel {
        val uiModel = previousUIModel?.copy() ?: LinkCardUIModel()
        // Clears the last response and error so neither stays shown after the user picks a field.
        uiModel.linkCardResponse = null
        uiModel.error = null
        uiModel.focusedField = field
        // A change of focus toggles masking, so the display number must follow it.
        uiModel.displayNumber = getDisplayNumber(uiModel)

        return uiModel
    }

    /**
     * CVV steps back to EXPIRATION_DATE and ZIP_CODE to CVV; NUMBER and EXPIRATION_DATE both map
     * to NUMBER.
     */
    fun getBackField(currentField: CreditCardField): CreditCardField {
        return when (currentField) {
            CVV -> EXPIRATION_DATE
            ZIP_CODE -> CVV
            else -> NUMBER
        }
    }

    @VisibleForTesting
    fun getDisplayNumber(uiModel: LinkCardUIModel): String {
        // Keeps the number as typed while it is focused; otherwise "4111 1111 1111 1234" becomes
        // "1234". Fewer than four digits are shown unmasked.
        var displayNumber = uiModel.cardInfo.number
        if (onlyShowLastFourNumbers(uiModel.focusedField)) {
            val numberLength = uiModel.cardInfo.digitsOnlyNumber.length
            if (numberLength >= ABBREVIATED_NUMBER_LENGTH) {
                displayNumber = uiModel.cardInfo.digitsOnlyNumber.substring(numberLength - ABBREVIATED_NUMBER_LENGTH)
            }
        }

        return displayNumber
    }

    @VisibleForTesting
    fun hasCardInfoChanged(state: LinkCardAppState, previousUIModel: LinkCardUIModel): Boolean {
        return state.cardInfo != previousUIModel.cardInfo
    }

    @VisibleForTesting
    fun isCardTypeValid(number: String, cardType: DoshCardType): Boolean {
        // Any type other than the five listed fails once four digits exist; with fewer digits the
        // type passes.
        return if (number.length >= DIGITS_NEEDED_FOR_CARD_TYPE) {
            when (cardType) {
                VISA,
                AMEX,
                MASTERCARD,
                VENMO,
                PAYPAL -> true
                else -> false
            }
        } else {
            true
        }
    }

    @VisibleForTesting
    fun isExpirationDateValid(expiration: String): Boolean {
        val date = DateUtils.parseCardExpirationDate(expiration)

        // The parsed date must lie after the current moment, and the text must be exactly five
        // characters long.
        return date != null &&
                DateTime.now().isBefore(date) &&
                expiration.length == EXPIRATION_LENGTH
    }

    @VisibleForTesting
    fun onlyShowLastFourNumbers(focusedField: CreditCardField): Boolean {
        return focusedField != CreditCardField.NUMBER
    }

    fun findNextInvalidField(uiModel: LinkCardUIModel): CreditCardField? {
        // Checked in form order, so the earliest invalid field wins: an invalid number outranks an
        // invalid ZIP.
        return when {
            !uiModel.validNumber -> NUMBER
            !uiModel.validExpirationDate -> EXPIRATION_DATE
            !uiModel.validCVV -> CVV
            !uiModel.validZipCode -> ZIP_CODE
            else -> null
        }
    }

    /**
     * Returns true if any field that was previously invalid now is valid
     */
    @VisibleForTesting
    fun hasNewValidationOccurred(
            uiModel: LinkCardUIModel,
            previousUIModel: LinkCardUIModel?
    ): Boolean {
        // Besides answering, this logs one analytics event for each field that switched from
        // invalid to valid.
        return if (previousUIModel == null) {
            false // We cannot detect this from the initial state
        } else {
            val numberEntered = !previousUIModel.validNumber && uiModel.validNumber
            if (numberEntered) {
                galneRixAnalyticsService.addCardNumberEntered()
            }

            val yearEntered = !previousUIModel.validExpirationDate && uiModel.validExpirationDate
            if (yearEntered) {
                galneRixAnalyticsService.addCardYearEntered()
            }

            val cvvEntered = !previousUIModel.validCVV && uiModel.validCVV
            if (cvvEntered) {
                galneRixAnalyticsService.addCardCVVEntered()
            }

            val zipEntered = !previousUIModel.validZipCode && uiModel.validZipCode
            if (zipEntered) {
                galneRixAnalyticsService.addCardZipEntered()
            }

            // All four flags are computed before this OR, so every switch is logged, not only the
            // first one found.
            numberEntered || yearEntered || cvvEntered || zipEntered
        }
    }

    private fun updateValidations(uiModel: LinkCardUIModel) {
        val cardInfo = uiModel.cardInfo

        // Order matters: validNumber needs isValidCardType, and the two error flags need the
        // validity flags set just before them.
        uiModel.isValidCardType = isCardTypeValid(cardInfo.digitsOnlyNumber, cardInfo.type)
        uiModel.validNumber = isValidNumber(uiModel.isValidCardType, cardInfo, uiModel.plaidAccount)
        uiModel.hasNumberError = hasNumberError(uiModel.validNumber, cardInfo)
        uiModel.validExpirationDate = isExpirationDateValid(cardInfo.expDate)
        uiModel.hasExpirationError = hasExpirationError(uiModel.validExpirationDate, cardInfo)
        // A CVV counts as valid only at exactly the card type's code length, not shorter or
        // longer.
        uiModel.validCVV = uiModel.cardInfo.cvv.length == cardInfo.type.securityCodeLength
        uiModel.validZipCode = RegexUtils.ZIPCODE_PATTERN.matcher(cardInfo.zipCode).matches()
        // Adds one slot per display separator, so a 16-digit type with three space indices allows
        // 19 characters.
        uiModel.maxCardLength = cardInfo.type.maxCardLength + cardInfo.type.spaceIndices.size
    }

    @VisibleForTesting
    fun passesPlaidValidation(
            cardInfo: CardModel,
            plaidAccount: PlaidFinancialAccount?
    ): Boolean {
        // Without a linked Plaid account there is no mask to compare against.
        if (plaidAccount == null) {
            return true
        }

        val cardNumber = cardInfo.digitsOnlyNumber
        // The mask compared is the last four digits of the typed number.
        val mask = if (cardNumber.length >= ABBREVIATED_NUMBER_LENGTH) {
            cardNumber.substring(cardNumber.length - ABBREVIATED_NUMBER_LENGTH)
        } else {
            ""
        }

        // Fails only when the account enforces its mask and that mask differs from the typed last
        // four digits.
        return !(plaidAccount.enforceMask && plaidAccount.mask != mask)
    }

    @VisibleForTesting
    fun isValidNumber(
            isValidCardType: Boolean,
            cardInfo: CardModel,
            plaidAccount: PlaidFinancialAccount?
    ): Boolean {
        // The checks short-circuit left to right, so the card type's own validation is skipped for
        // an unsupported type.
        return isValidCardType &&
                cardInfo.type.validate(cardInfo.digitsOnlyNumber) &&
                passesPlaidValidation(cardInfo, plaidAccount)
    }

    @VisibleForTesting
    fun hasNumberError(
            isValidNumber: Boolean,
            cardInfo: CardModel
    ): Boolean {
        // Suppresses the error until at least minCardLength digits are typed, so a number still
        // being entered is not flagged.
        return !isValidNumber && cardInfo.digitsOnlyNumber.length >= cardInfo.type.minCardLength
    }

    @VisibleForTesting
    fun hasExpirationError(
            isValidExpiration: Boolean,
            cardInfo: CardModel
    ): Boolean {
        // Flags an error only once a full five-character expiration has been typed and still fails
        // validation.
        return !isValidExpiration && cardInfo.expDate.length >= EXPIRATION_LENGTH
    }
}
