/*
 * A stateless Rx mapping step in which PropertyMapper.toPropertyDetails converts the
 * propertyDetails() field. The resulting TravelProperty may be null.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelProperty
import app.travel3.PropertyMapper
import app.graphql.GetPropertyQuery
import rx.functions.Func1

internal object PropertyDetailsFunc : Func1<GetPropertyQuery.Data, TravelProperty?> {
    override fun call(response: GetPropertyQuery.Data): TravelProperty? {
        return PropertyMapper.toPropertyDetails(response.propertyDetails())
    }
}
