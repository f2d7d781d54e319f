/*
 * A stateless Rx mapping step that hands the whole phone query data to PhoneMapper and returns the
 * Phone model it builds.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.Phone
import com.solsaren.client.network.apollo.mappers.PhoneMapper
import app.graphql.GetPhoneQuery
import rx.functions.Func1

internal object PhoneFunc : Func1<GetPhoneQuery.GetPhoneData, Phone> {
    override fun call(data: GetPhoneQuery.GetPhoneData): Phone {
        return PhoneMapper.from(data)
    }
}
