/*
 * Converts cash-back fragments from the feed into core cash-back models. A representable value can
 * carry a fixed amount, a range, or both. A fixed amount is either a percentage in basis points or
 * a money amount. A range is built from two fixed bounds through the same fixed-amount mapping, so
 * both paths share one rule for unknown variants, which yield null. Money amounts and amplifier
 * details are delegated to other mappers.
 */
package app.mapper

import app.feed.CashBackFixedDetails
import app.feed.CashBackMoneyDetails
import app.feed.CashBackRangeDetails
import app.feed.CashBackRepresentableDetails2
import app.feed.CashBackDetails
import dosh.core.model.CashBack
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails

object CashBackMapper {

    /**
     * The three fields are copied across unchanged.
     */
    fun mapCashBack(cashBackDetails: CashBackDetails) = cashBackDetails.let {
        CashBack(
            analyticType = it.analyticType,
            analyticAmount = it.analyticAmount,
            display = it.display
        )
    }

    fun mapCashBackRepresentable(data: CashBackRepresentableDetails2?): CashBackRepresentableDetails? {
        // Null input or missing fragments give null; otherwise an object is returned even when
        // both the fixed and the range parts are null.
        return data?.fragments?.let { representable ->

            val fixed = representable.cashBackFixedDetails
            val range = representable.cashBackRangeDetails

            CashBackRepresentableDetails(
                cashBackFixedDetails = fixed?.let { mapCashBackFixed(it) },
                cashBackRangeDetails = range?.let { mapCashBackRange(it) })
        }
    }

    fun mapCashBackFixed(data: CashBackFixedDetails?) : CashBackRepresentableDetails.CashBackFixedDetails? {
        // The percentage variant takes its modifier from the amplified cash-back item, while the
        // money variant uses its modifier fragment; null input or any other variant gives null.
        return when (data) {
            is CashBackFixedDetails.AsCashBackPercentage -> data.fragments.cashBackPercentageDetails.let {
                CashBackPercentageDetails(
                    basisPoints = it.basisPoints,
                    display = it.display,
                    modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(it.amplified?.fragments?.cashBackItem),
                    label = it.label
                )
            }
            is CashBackFixedDetails.AsCashBackMoney -> data.fragments.cashBackMoneyDetails.let {
                CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
                    amount = MoneyDetailsMapper.toMoneyDetails(it.amount.fragments.moneyDetails),
                    display = it.display,
                    modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(it.modifier?.fragments?.cashBackModifierDetails),
                    label = it.label
                )
            }
            else -> null
        }
    }

    /**
     * Builds the same money model as the money branch of mapCashBackFixed, but from a standalone
     * money fragment; null input gives null.
     */
    fun mapCashBackMoney(data: CashBackMoneyDetails?) =
        data?.let {
            CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
                amount = MoneyDetailsMapper.toMoneyDetails(it.amount.fragments.moneyDetails),
                label = it.label,
                display = it.display,
                modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(it.modifier?.fragments?.cashBackModifierDetails)
            )
        }

    fun mapCashBackRange(details: CashBackRangeDetails?) =
        details?.let {
            // Each bound must be a percentage or money variant. Any other kind leaves the range
            // null.
            CashBackRepresentableDetails.CashBackRangeDetails(
                min = mapCashBackFixed(it.min.fragments.cashBackFixedDetails) ?: return@let null,
                max = mapCashBackFixed(it.max.fragments.cashBackFixedDetails) ?: return@let null,
                display = it.display,
                label = it.label,
            )
        }
}
