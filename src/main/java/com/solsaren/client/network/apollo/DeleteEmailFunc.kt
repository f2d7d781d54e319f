/*
 * Maps DeleteEmailAddressMutation data to an EmailAddressesUpdate, the type AddEmailFunc also
 * produces, through a stateless RxJava Func1 object.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.EmailAddressesUpdate
import com.solsaren.client.network.apollo.mappers.EmailAddressesUpdateMapper
import app.graphql.DeleteEmailAddressMutation
import rx.functions.Func1

internal object DeleteEmailFunc : Func1<DeleteEmailAddressMutation.Data, EmailAddressesUpdate> {
    override fun call(data: DeleteEmailAddressMutation.Data): EmailAddressesUpdate {
        // Only deleteEmailAddress is read and handed to the shared mapper.
        return EmailAddressesUpdateMapper.from(data.deleteEmailAddress)
    }
}
