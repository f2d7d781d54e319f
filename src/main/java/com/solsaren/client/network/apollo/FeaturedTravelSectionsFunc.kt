/*
 * A stateless Rx mapping step that passes the featuredTravelSections field to
 * FeaturedTravelSectionsMapper.fromNullable and returns its TravelFeaturedData. The field is not
 * checked here, so the mapper decides how each value is handled.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelFeaturedData
import com.solsaren.client.network.apollo.mappers.travel.FeaturedTravelSectionsMapper
import app.graphql.GetFeaturedTravelSectionsQuery
import rx.functions.Func1

internal object FeaturedTravelSectionsFunc : Func1<GetFeaturedTravelSectionsQuery.Data, TravelFeaturedData> {
    override fun call(data: GetFeaturedTravelSectionsQuery.Data): TravelFeaturedData {
        return FeaturedTravelSectionsMapper.fromNullable(data.featuredTravelSections)
    }
}
