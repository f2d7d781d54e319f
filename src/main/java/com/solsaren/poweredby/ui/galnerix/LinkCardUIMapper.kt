/*
 * Turns link-card app state into a LinkCardUIModel for the credit card form, and always works on a
 * copy of the previous model. mapToUIModel recomputes field validations only when the card info in
 * the state differs from the model's. It fires analytics when fields turn valid or the number
 * turns invalid, and moves focus to the first field that is still invalid. selectField changes
 * focus on request. The shown number depends on the focused field, so both entry points rebuild it
 * after focus may have changed.
 */
package com.solsaren.poweredby.ui.galnerix

import androidx.annotation.VisibleForTesting
import analytics.LinkCardAnalytics
import dosh.core.model.CardModel
import dosh.core.model.DoshCardMatch
import dosh.core.redux.appstate.LinkCardAppState
import dosh.core.utils.DateUtils
import dosh.core.utils.RegexUtils
import org.joda.time.DateTime
import com.solsaren.client.ui.common.creditcard.CreditCardField

class LinkCardUIMapper(private val galneRixAnalyticsService: LinkCardAnalytics) {

    fun mapToUIModel(
        state: LinkCardAppState?,
        previousUIModel: LinkCardUIModel?
    ): LinkCardUIModel {
        // Copying leaves previousUIModel unchanged, and the transition checks below compare
        // against it.
        val uiModel = previousUIModel?.copy() ?: LinkCardUIModel()
        if (hasCardInfoChanged(
                state,
                uiModel
            )
        ) {
            uiModel.cardInfo = state?.cardInfo!!.copy()
            updateValidations(uiModel)
            // Tracks an invalid number only when hasNumberError goes from false to true and the
            // match's own check also fails; a null previous model gives no event.
            if (previousUIModel?.hasNumberError == false && uiModel.hasNumberError && !uiModel.cardInfo.match.validate(
                    uiModel.cardInfo.digitsOnlyNumber
                )
            ) {
                galneRixAnalyticsService.trackAddCardInvalidNumber()
            }
            // Focus moves only when some field has just become valid, e.g. a number turning valid
            // moves focus to EXPIRATION_DATE if that field is still invalid.
            if (hasNewValidationOccurred(
                    uiModel,
                    previousUIModel
                )
            ) {
                uiModel.focusedField = findNextInvalidField(uiModel)
            }
        }
        uiModel.displayNumber = getDisplayNumber(uiModel)
        uiModel.linkCardResponse = state?.response
        uiModel.error = state?.error
        uiModel.loading = state?.isLoading ?: false
        uiModel.cardLinkConfiguration = state?.cardLinkConfiguration
        uiModel.isLoadingCardLinkConfiguration = state?.isLoadingCardLinkConfiguration ?: false
        uiModel.cardLinkConfigurationError = state?.cardLinkConfigurationError
        // While a request is loading, or once it has a response or an error, no field keeps focus.
        if (uiModel.loading || state?.response != null || state?.error != null) {
            uiModel.focusedField =
                null
        }
        return uiModel
    }

    fun selectField(
        field: CreditCardField,
        previousUIModel: LinkCardUIModel?
    ): LinkCardUIModel {
        val uiModel = previousUIModel?.copy() ?: LinkCardUIModel()
        // Any earlier response and error are dropped when a field is picked.
        uiModel.linkCardResponse = null
        uiModel.error = null
        uiModel.focusedField = field
        uiModel.displayNumber =
            getDisplayNumber(uiModel)
        return uiModel
    }

    /**
     * Checks fields in form order, so the first invalid one wins; null means all four are valid.
     */
    fun findNextInvalidField(uiModel: LinkCardUIModel): CreditCardField? = when {
        !uiModel.validNumber -> CreditCardField.NUMBER
        !uiModel.validExpirationDate -> CreditCardField.EXPIRATION_DATE
        !uiModel.validCVV -> CreditCardField.CVV
        !uiModel.validZipCode -> CreditCardField.ZIP_CODE
        else -> null
    }

    /**
     * CVV goes back to EXPIRATION_DATE and ZIP_CODE goes back to CVV; every other value, including
     * null, EXPIRATION_DATE and NUMBER, gives NUMBER.
     */
    fun getBackField(currentField: CreditCardField?) = when (currentField) {
        CreditCardField.CVV -> CreditCardField.EXPIRATION_DATE
        CreditCardField.ZIP_CODE -> CreditCardField.CVV
        else -> CreditCardField.NUMBER
    }

    /**
     * Outside the number field, a number of at least four digits shows only its last four, e.g.
     * 4111111111111234 gives 1234; otherwise the number is shown as stored, so shorter numbers are
     * never cut.
     */
    @VisibleForTesting
    fun getDisplayNumber(uiModel: LinkCardUIModel): String = if (
        onlyShowLastFourNumbers(uiModel.focusedField) && uiModel.cardInfo.digitsOnlyNumber.length >= ABBREVIATED_NUMBER_LENGTH
    )
        uiModel.cardInfo.digitsOnlyNumber.substring(uiModel.cardInfo.digitsOnlyNumber.length - ABBREVIATED_NUMBER_LENGTH)
    else uiModel.cardInfo.number

    @VisibleForTesting
    fun hasCardInfoChanged(state: LinkCardAppState?, previousUIModel: LinkCardUIModel): Boolean =
        state?.cardInfo != previousUIModel.cardInfo

    @VisibleForTesting
    fun hasExpirationError(isValidExpiration: Boolean, cardInfo: CardModel): Boolean =
        !isValidExpiration && cardInfo.expDate.length >= EXPIRATION_LENGTH

    @VisibleForTesting
    fun hasNewValidationOccurred(uiModel: LinkCardUIModel, previousUIModel: LinkCardUIModel?): Boolean {
        // With no previous model, nothing counts as newly valid and no analytics fire.
        if (previousUIModel == null) return false

        // All four checks run without short-circuit, so one update can fire several events.
        val numberEntered = !previousUIModel.validNumber && uiModel.validNumber
        if (numberEntered) {
            galneRixAnalyticsService.trackAddCardNumberEntered()
        }
        val yearEntered = !previousUIModel.validExpirationDate && uiModel.validExpirationDate
        if (yearEntered) {
            galneRixAnalyticsService.trackAddCardYearEntered()
        }
        val cvvEntered = !previousUIModel.validCVV && uiModel.validCVV
        if (cvvEntered) {
            galneRixAnalyticsService.trackAddCardCvvEntered()
        }
        val zipEntered = !previousUIModel.validZipCode && uiModel.validZipCode
        if (zipEntered) {
            galneRixAnalyticsService.trackAddCardZipEntered()
        }
        return numberEntered || yearEntered || cvvEntered || zipEntered
    }

    /**
     * An invalid number is flagged only once it reaches the match's minimum length, e.g. 12 digits
     * against a minimum of 13 show no error.
     */
    @VisibleForTesting
    fun hasNumberError(isValidNumber: Boolean, cardInfo: CardModel): Boolean =
        !isValidNumber && cardInfo.digitsOnlyNumber.length >= cardInfo.match.minCardLength

    /**
     * An empty number counts as a valid type whatever the match says.
     */
    @VisibleForTesting
    fun isCardTypeValid(number: String, cardMatch: DoshCardMatch): Boolean =
        number.isEmpty() || cardMatch.isLinkingAllowed

    /**
     * Valid only if the parsed date is after now and the text is exactly five characters long; a
     * null parse gives false.
     */
    @VisibleForTesting
    fun isExpirationDateValid(expiration: String): Boolean =
        DateUtils.parseCardExpirationDate(expiration)?.let { DateTime.now().isBefore(it) } ?: false &&
            expiration.length == EXPIRATION_LENGTH

    @VisibleForTesting
    fun isValidNumber(isValidCardType: Boolean, cardInfo: CardModel): Boolean =
        isValidCardType && cardInfo.match.validate(cardInfo.digitsOnlyNumber)

    @VisibleForTesting
    fun onlyShowLastFourNumbers(focusedField: CreditCardField?): Boolean =
        focusedField != CreditCardField.NUMBER

    private fun updateValidations(uiModel: LinkCardUIModel) {
        with(uiModel.cardInfo) {
            uiModel.isValidCardType =
                isCardTypeValid(digitsOnlyNumber, match)
            uiModel.rejectionAlert = match.rejectionAlert
            uiModel.rejectionAnalytics = match.rejectionAnalytics
            uiModel.validNumber = isValidNumber(uiModel.isValidCardType, this)
            uiModel.hasNumberError = hasNumberError(uiModel.validNumber, this)
            uiModel.validExpirationDate =
                isExpirationDateValid(expDate)
            uiModel.hasExpirationError = hasExpirationError(uiModel.validExpirationDate, this)
            uiModel.validCVV = uiModel.cardInfo.cvv.length == this.match.securityCodeLength
            uiModel.validZipCode = RegexUtils.ZIPCODE_PATTERN.matcher(this.zipCode).matches()
            // Adds one per space index to the maximum digit count, e.g. 16 digits with three
            // indices gives 19.
            uiModel.maxCardLength = match.maxCardLength + match.spaceIndices.size
        }
    }

    companion object {
        private const val ABBREVIATED_NUMBER_LENGTH: Int = 4
        private const val EXPIRATION_LENGTH: Int = 5
    }
}
