/*
 * Converts cash-back items from the feed layer into the core cash-back model.
 * toCashBackAmplifiedDetails picks one of four amplified shapes by the runtime subtype of the
 * item. It maps the item's fixed cash back through mapCashBackFixedDetails and parses any start or
 * end with the shared parser. The modifier and card methods each wrap the fixed details produced
 * by CashBackRepresentableMapper.toFixedDetails, and that mapper calls back into
 * toCashBackAmplifiedDetails for a fixed value's modifier. Fixed details built inside
 * mapCashBackFixedDetails set their modifier to null, so an amplified value does not nest another
 * amplified value.
 */
package app.mapper

import app.date.DateParser
import app.date.ExpirationParser
import app.feed.CashBackItem
import app.feed.CashBackOption
import app.feed.ContentFeedItemSlideToRevealDetails
import app.feed.ContentFeedItemTimeBasedOfferCardDetails
import app.feed.ModifierDetails
import app.feed.SecondaryModifierDetails
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.PromoType
import dosh.schema.model.authed.type.CashbackType

object CashBackAmplifiedMapper {

    /**
     * One ExpirationParser instance serves every call on this object and is never reassigned here,
     * so every start and end goes through the same parsing.
     */
    private var dateParser: DateParser = ExpirationParser()

    /**
     * Looks up the PromoType constant whose name equals the schema value's raw string;
     * Enum.valueOf throws IllegalArgumentException when no constant has that name, which makes the
     * whole mapping fail.
     */
    private fun CashbackType.toPromoType(): PromoType {
        return PromoType.valueOf(rawValue())
    }

    /**
     * Returns null for a null item and for any subtype not matched below, so the caller gets no
     * modifier rather than an error.
     */
    fun toCashBackAmplifiedDetails(data: CashBackItem?): CashBackAmplifiedDetails? {
        return when (data) {
            is CashBackItem.AsCashBackAmplifiedTimeRange -> {
                // The fixed cash back is null when the option is neither percentage nor money, and
                // the result is still built with that null.
                val fixedDetails = mapCashBackFixedDetails(data.cashBack.fragments.cashBackFixedWithoutModifierDetails)
                // Start and end are parsed independently, and whatever the parser returns for each
                // is passed on unchanged.
                val start = dateParser.parse(data.start)
                val end = dateParser.parse(data.end)

                CashBackAmplifiedDetails.CashBackAmplifiedTimeRange(
                    cashBack = fixedDetails,
                    start = start,
                    end = end
                )
            }
            is CashBackItem.AsCashBackAmplifiedCountdown -> {
                val fixedDetails = mapCashBackFixedDetails(data.cashBack.fragments.cashBackFixedWithoutModifierDetails)
                // The countdown shape keeps only an end, while the time range keeps both ends.
                val end = dateParser.parse(data.end)
                CashBackAmplifiedDetails.CashBackAmplifiedCountDown(
                    cashBack = fixedDetails,
                    end = end
                )
            }
            is CashBackItem.AsCashBackAmplified -> {
                val fixedDetails = mapCashBackFixedDetails(data.cashBack.fragments.cashBackFixedWithoutModifierDetails)
                CashBackAmplifiedDetails.CashBackAmplified(
                    cashBack = fixedDetails
                )
            }
            is CashBackItem.AsCashBackAmplifiedPromotion -> {
                val fixedDetails = mapCashBackFixedDetails(data.cashBack.fragments.cashBackFixedWithoutModifierDetails)
                // This line can throw when the schema's promo type name has no PromoType
                // counterpart.
                val promotion = data.promoType.toPromoType()
                CashBackAmplifiedDetails.CashBackAmplifiedPromotion(
                    cashBack = fixedDetails,
                    promoType = promotion
                )
            }
            else -> null
        }
    }

    /**
     * Modifier and secondary-modifier cash back reduce to the same wrapper around fixed details. A
     * value that is neither money nor percentage yields a wrapper whose fixed details are null.
     */
    fun toModifierDetails(data: ModifierDetails.CashBack): CashBackModifierRepresentableDetails {
        return CashBackModifierRepresentableDetails(
            cashBackFixedDetails = CashBackRepresentableMapper.toFixedDetails(data.fragments().cashBackFixedDetails())
        )
    }

    fun toSecondaryModifierDetails(data: SecondaryModifierDetails.CashBack): CashBackModifierRepresentableDetails {
        return CashBackModifierRepresentableDetails(
            cashBackFixedDetails = CashBackRepresentableMapper.toFixedDetails(data.fragments().cashBackFixedDetails())
        )
    }

    /**
     * The cash back of a time-based offer card and of a slide-to-reveal card map the same way as a
     * modifier's.
     */
    fun mapTimeBasedOfferCashBack(data: ContentFeedItemTimeBasedOfferCardDetails.CashBack2): CashBackModifierRepresentableDetails {
        return CashBackModifierRepresentableDetails(
            cashBackFixedDetails = CashBackRepresentableMapper.toFixedDetails(data.fragments().cashBackFixedDetails())
        )
    }

    fun mapSlideToRevealCashBack(data: ContentFeedItemSlideToRevealDetails.CashBack2): CashBackModifierRepresentableDetails {
        return CashBackModifierRepresentableDetails(
            cashBackFixedDetails = CashBackRepresentableMapper.toFixedDetails(data.fragments().cashBackFixedDetails())
        )
    }

    /**
     * Maps only the percentage and money options, and any other option subtype returns null. Both
     * branches set the modifier to null, whereas CashBackRepresentableMapper fills the modifier
     * from the source.
     */
    fun mapCashBackFixedDetails(data: CashBackOption): CashBackRepresentableDetails.CashBackFixedDetails? {

        return when (data) {
            is CashBackOption.AsCashBackPercentage -> {
                CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                    basisPoints = data.basisPoints,
                    display = data.display,
                    label = data.label,
                    modifier = null
                )
            }
            is CashBackOption.AsCashBackMoney -> {
                // Money amounts go through MoneyDetailsMapper, while percentages above stay as raw
                // basis points; for example, 250 basis points is 2.5%.
                val moneyDetails = MoneyDetailsMapper.toMoneyDetails(data.amount.fragments.moneyDetails)
                CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
                    amount = moneyDetails,
                    label = data.label,
                    display = data.display,
                    modifier = null
                )
            }
            else -> null
        }
    }
}
