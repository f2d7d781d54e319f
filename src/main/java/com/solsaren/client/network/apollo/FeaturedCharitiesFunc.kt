/*
 * A stateless Rx mapping step that reads only the featuredCharities field of the query data and
 * passes it to CharityMapper, returning the list of Charity models.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.Charity
import com.solsaren.client.network.apollo.mappers.CharityMapper
import app.graphql.GetFeaturedCharitiesQuery
import rx.functions.Func1

internal object FeaturedCharitiesFunc : Func1<GetFeaturedCharitiesQuery.GetFeaturedCharitiesData, List<Charity>> {
    override fun call(data: GetFeaturedCharitiesQuery.GetFeaturedCharitiesData): List<Charity> {
        return CharityMapper.from(data.featuredCharities)
    }
}
