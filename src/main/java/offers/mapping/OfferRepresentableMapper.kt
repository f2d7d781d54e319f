/*
 * Builds an OfferRepresentable from feed offer details by converting its cash back, parsing its
 * optional expiration and converting its optional activation details. map is the null-tolerant
 * entry point, while toOfferRepresentable needs a non-null input.
 */
package offers.mapping

import app.date.ExpirationParser
import dosh.core.model.offers.OfferRepresentable
import app.feed.OfferRepresentableDetails
import app.mapper.CashBackRepresentableMapper
import app.mapper.OfferItemActivationMapper

object OfferRepresentableMapper {

    /**
     * One parser instance is shared by every call on this object.
     */
    private val dateParser = ExpirationParser()

    fun map(data: OfferRepresentableDetails?): OfferRepresentable? {
        return data?.let { toOfferRepresentable(it) }
    }

    fun toOfferRepresentable(data: OfferRepresentableDetails): OfferRepresentable {

        val cashBackRepresentableDetails = CashBackRepresentableMapper
            .toCashBackRepresentableDetails(data.cashBack.fragments.cashBackRepresentableDetails)

        // A null expiration stays null, because the parser is only called when a value is present.
        val expiration = data.expiration?.let { dateParser.parse(it) }

        // A missing activationDetails or fragment passes null to the activation mapper.
        val activationDetails = OfferItemActivationMapper.optionalActivationDetails(
            data.activationDetails?.fragments?.offerItemActivationDetails
        )

        return OfferRepresentable(
            cashBack = cashBackRepresentableDetails,
            expiration = expiration,
            activationDetails = activationDetails
        )
    }
}
