/*
 * Turns the charity lists from two GraphQL queries, featured and search, into lists of Charity
 * models. Both overloads read the shared charityDetails fragment field by field and send the icon
 * through ImageMapper.fromNullable.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Charity
import app.graphql.GetFeaturedCharitiesQuery
import app.graphql.SearchCharitiesQuery

internal object CharityMapper {
    /**
     * The output keeps the order and size of results, so an empty result set gives an empty list.
     * The icon chain uses safe calls, so a missing icon or missing fragments passes null on.
     */
    fun from(data: GetFeaturedCharitiesQuery.FeaturedCharities): List<Charity> {
        return data.results.map {
            Charity(
                id = it.fragments.charityDetails.id(),
                icon = ImageMapper.fromNullable(it.fragments.charityDetails.icon()?.fragments()?.imageDetails()),
                title = it.fragments.charityDetails.title(),
                detail = it.fragments.charityDetails.detail()
            )
        }
    }

    fun from(data: SearchCharitiesQuery.SearchCharities): List<Charity> {
        return data.results.map {
            Charity(
                id = it.fragments.charityDetails.id(),
                icon = ImageMapper.fromNullable(it.fragments.charityDetails.icon()?.fragments()?.imageDetails()),
                title = it.fragments.charityDetails.title(),
                detail = it.fragments.charityDetails.detail()
            )
        }
    }
}
