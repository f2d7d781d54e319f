/*
 * Builds a schema BillingAddress from a TravelGuestInfo, mapping the name through NameInputMapper
 * and copying address, city, state and zip directly.
 */
package app.travel3

import app.mapping2.NameInputMapper
import com.solsaren.client.model.travel.TravelGuestInfo
import dosh.schema.model.authed.type.BillingAddress

object GuestInfoMapper {
    fun toGuestInfoInput(data: TravelGuestInfo): BillingAddress {
        // The builder sends only these five fields; any other guest info is not part of the
        // billing address.
        return BillingAddress.builder()
            .name(NameInputMapper.mapNameInput(data.name))
            .address(data.address)
            .city(data.city)
            .state(data.state)
            .zip(data.zip)
            .build()
    }
}
