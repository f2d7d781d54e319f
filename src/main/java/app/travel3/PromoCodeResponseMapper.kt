/*
 * Turns a promo code query payload into the app's promo code response. The schema's application
 * status is translated into the app status enum, and the optional rate goes through
 * PropertyRateMapper.
 */
package app.travel3

import app.graphql.PropertyRatePromoCodeQuery
import dosh.core.model.travel.TravelPropertyRatePromoCodeResponse
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus
import dosh.schema.model.authed.type.OfferApplicationStatus

object PromoCodeResponseMapper {

    /**
     * A null payload gives a null response, not an UNKNOWN status. propertyRate is null whenever
     * the response carries no rate.
     */
    fun toPromoCodeResponse(data: PropertyRatePromoCodeQuery.PropertyRatePromoCode?): TravelPropertyRatePromoCodeResponse? {
        return data?.let {
            TravelPropertyRatePromoCodeResponse(
                status = toPromoCodeStatus(it.status()),
                statusMessage = it.statusMessage(),
                propertyRate = PropertyRateMapper.toNullablePropertyRate(it.rate()?.fragments()?.propertyRateDetails())
            )
        }
    }

    private fun toPromoCodeStatus(status: OfferApplicationStatus): TravelPropertyRatePromoCodeStatus {
        // This when has no else branch, so it compiles only while it covers every schema constant.
        // A constant added to the schema enum stops compilation here until it is mapped. The
        // `$UNKNOWN` constant becomes UNKNOWN.
        return when (status) {
            OfferApplicationStatus.APPLIED -> TravelPropertyRatePromoCodeStatus.APPLIED
            OfferApplicationStatus.OVERRIDDEN -> TravelPropertyRatePromoCodeStatus.OVERRIDDEN
            OfferApplicationStatus.REJECTED -> TravelPropertyRatePromoCodeStatus.REJECTED
            OfferApplicationStatus.`$UNKNOWN` -> TravelPropertyRatePromoCodeStatus.UNKNOWN
        }
    }
}
