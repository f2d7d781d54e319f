/*
 * Maps offer activation details, copying the activated flag, context and id. The cash-back
 * representation and the analytics event go to their own mappers.
 */
package app.mapper

import app.feed.OfferItemActivationDetails2
import app.mapper.CashBackRepresentableMapper.toNullableRepresentableDetails
import dosh.core.model.OfferItemActivationDetails

object OfferItemActivationMapper {
    fun optionalActivationDetails(data: OfferItemActivationDetails2?): OfferItemActivationDetails? {
        return data?.let { activation ->
            toActivationDetails(activation)
        }
    }

    fun toActivationDetails(data: OfferItemActivationDetails2): OfferItemActivationDetails {
        return OfferItemActivationDetails(
            activated = data.activated(),
            activationContext = data.activationContext(),
            activationId = data.activationId(),
            before = data.cashBackRepresentable()?.fragments()?.cashBackRepresentableDetails().toNullableRepresentableDetails(),
            analyticEvent = AnalyticsMapper.toAnalyticsDetails(data.analytic()?.fragments()?.analyticEventDetails())
        )
    }
}
