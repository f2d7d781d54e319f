/*
 * Converts stored travel billing info into the schema's PaymentCardInput, copying the card, CVV
 * nonce and address fields directly and mapping the name through NameInputMapper.
 */
package app.travel3

import app.mapping2.NameInputMapper
import dosh.core.model.travel.TravelBillingInfo
import dosh.schema.model.authed.type.PaymentCardInput

object TravelBillingMapper {

    fun toBillingInput(data: TravelBillingInfo): PaymentCardInput = PaymentCardInput.builder()
        .cardId(data.cardId)
        .cardCvvNonce(data.cardCVVNonce)
        .name(NameInputMapper.mapNameInput(data.name))
        .address(data.address)
        .city(data.city)
        .state(data.state)
        .zip(data.zip)
        .build()
}
