/*
 * Turns the data of an AddEmailAddressMutation into an EmailAddressesUpdate through
 * EmailAddressesUpdateMapper, as a stateless RxJava Func1 object.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.EmailAddressesUpdate
import com.solsaren.client.network.apollo.mappers.EmailAddressesUpdateMapper
import app.graphql.AddEmailAddressMutation
import rx.functions.Func1

internal object AddEmailFunc : Func1<AddEmailAddressMutation.AddEmailAddressData, EmailAddressesUpdate> {
    override fun call(data: AddEmailAddressMutation.AddEmailAddressData): EmailAddressesUpdate {
        // DeleteEmailFunc uses the same mapper, so both mutations give one result type.
        return EmailAddressesUpdateMapper.from(data.addEmailAddress)
    }
}
