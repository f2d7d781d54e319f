/*
 * Turns feed-layer cash-back fragments into the core CashBackRepresentableDetails, which holds an
 * optional fixed value and an optional range. Fixed values dispatch on money versus percentage,
 * and each value's modifier is mapped through CashBackAmplifiedMapper.toCashBackAmplifiedDetails.
 * Ranges reuse the fixed mapping for both ends. The nullable-receiver extensions let callers pass
 * a missing fragment straight through as null.
 */
package app.mapper

import app.feed.CashBackRepresentableDetails2
import app.feed.CashBackMoneyDetails
import app.feed.CashBackPercentageDetails
import app.feed.CashBackFixedDetails
import app.feed.CashBackRangeDetails
import dosh.core.model.CashBackRepresentableDetails

object CashBackRepresentableMapper {

    /**
     * The fixed and range parts are mapped separately, so either one can be null in the result
     * while the other is set.
     */
    fun toCashBackRepresentableDetails(data: CashBackRepresentableDetails2) = with(data.fragments) {
        CashBackRepresentableDetails(
            cashBackFixedDetails = toFixedDetails(cashBackFixedDetails),
            cashBackRangeDetails = toRangeDetails(cashBackRangeDetails)
        )
    }

    /**
     * Returns null for a null input and for any subtype other than money or percentage.
     */
    fun toFixedDetails(data: CashBackFixedDetails?): CashBackRepresentableDetails.CashBackFixedDetails? {
        return when (data) {
            is CashBackFixedDetails.AsCashBackMoney -> data.fragments.cashBackMoneyDetails.toNullableMoneyDetails()
            is CashBackFixedDetails.AsCashBackPercentage -> data.fragments.cashBackPercentageDetails.toPercentageDetails()
            else -> null
        }
    }

    /**
     * Null when the range, its minimum or its maximum is missing.
     */
    fun toRangeDetails(data: CashBackRangeDetails?): CashBackRepresentableDetails.CashBackRangeDetails? {
        // A null range, or a min that is not money or percentage, returns null before the max is
        // read.
        val min = toFixedDetails(data?.min?.fragments?.cashBackFixedDetails) ?: return null
        val max = toFixedDetails(data?.max?.fragments?.cashBackFixedDetails) ?: return null
        // The !! cannot fail here, because reaching this line means data?.min was non-null, so
        // data is non-null.
        return CashBackRepresentableDetails.CashBackRangeDetails(min, max, data!!.display, data.label)
    }

    /**
     * Copies the source's modifier after mapping it through CashBackAmplifiedMapper. A missing
     * modifier fragment passes null in and so gives a null modifier.
     */
    fun CashBackMoneyDetails.toMoneyDetails(): CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails {
        return CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
            amount = amount.fragments.moneyDetails.let { MoneyDetailsMapper.toMoneyDetails(it) },
            label = label,
            display = display,
            modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(modifier?.fragments?.cashBackModifierDetails)
        )
    }

    fun CashBackMoneyDetails?.toNullableMoneyDetails() =
        this?.let { it.toMoneyDetails() }

    /**
     * The percentage's modifier is read from its amplified field, and a missing one maps to a null
     * modifier.
     */
    fun CashBackPercentageDetails?.toPercentageDetails() =
        if (this != null) {
            CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                basisPoints = basisPoints,
                display = display,
                modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(amplified?.fragments?.cashBackItem),
                label = label
            )
        } else {
            null
        }

    /**
     * Lets a nullable fragment map to null without a separate check at the call site.
     */
    fun CashBackRepresentableDetails2?.toNullableRepresentableDetails() =
        this?.let { toCashBackRepresentableDetails(it) }
}
