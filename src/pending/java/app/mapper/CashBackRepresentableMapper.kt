package app.mapper

import app.feed.CashBackRepresentableDetails2
import app.feed.CashBackMoneyDetails
import app.feed.CashBackPercentageDetails
import app.feed.CashBackFixedDetails
import dosh.core.model.CashBackRepresentableDetails

object CashBackRepresentableMapper {

    /**
     * Fixed and range details come from the same fragment set and are mapped independently.
     */
    fun toCashBackRepresentableDetails(data: CashBackRepresentableDetails2) = with(data.fragments) {
        CashBackRepresentableDetails(
            cashBackFixedDetails = CashBackDetailsMapper.toCashBackFixedDetails(cashBackFixedDetails),
            cashBackRangeDetails = CashBackDetailsMapper.toCashBackRangeDetails(cashBackRangeDetails)
        )
    }

    /**
     * Null for null input or for option types other than money or percentage.
     */
    fun toFixedDetails(data: CashBackFixedDetails?): CashBackRepresentableDetails.CashBackFixedDetails? {
        return when (data) {
            is CashBackFixedDetails.AsCashBackMoney -> data.fragments.cashBackMoneyDetails.toNullableMoneyDetails()
            is CashBackFixedDetails.AsCashBackPercentage -> data.fragments.cashBackPercentageDetails.toPercentageDetails()
            else -> null
        }
    }

    /**
     * The modifier is null when there is none or when it is not an amplified kind that
     * toCashBackAmplifiedDetails recognises.
     */
    fun CashBackMoneyDetails.toMoneyDetails(): CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails {
        return CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
            amount = amount.fragments.moneyDetails.let { MoneyDetailsMapper.toMoneyDetails(it) },
            subtitle = label,
            display = display,
            modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(modifier?.fragments?.cashBackModifierDetails)
        )
    }

    fun CashBackMoneyDetails?.toNullableMoneyDetails() =
        this?.let { it.toMoneyDetails() }

    /**
     * The percentage modifier comes from amplified() rather than modifier(). Null input gives
     * null.
     */
    fun CashBackPercentageDetails?.toPercentageDetails() =
        if (this != null) {
            CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                basisPoints = basisPoints,
                display = display,
                modifier = CashBackAmplifiedMapper.toCashBackAmplifiedDetails(amplified?.fragments?.cashBackItem()),
                subtitle = label
            )
        } else {
            null
        }

    fun CashBackRepresentableDetails2?.toNullableRepresentableDetails() =
        this?.let { toCashBackRepresentableDetails(it) }
}
