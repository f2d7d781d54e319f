package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.network.apollo.mappers.travel.TravelPropertyMapper
import app.graphql.GetPropertyQuery
import rx.functions.Func1

/**
 * Result may be null; RxJava 1 lets a null value reach subscribers, so they must check it.
 */
internal object PropertyDetailsFunc : Func1<GetPropertyQuery.Data, TravelProperty?> {
    override fun call(response: GetPropertyQuery.Data): TravelProperty? {
        return TravelPropertyMapper.fromNullable(response.propertyDetails())
    }
}
