/*
 * Converts the featured-travel GraphQL result into the app's TravelFeaturedData model.
 * fromNullable builds the search context and the section list, and hands each section's items to
 * fromItems. fromItems maps each item's kind through getItemType and its image through
 * ImageMapper. A null response still yields an object: a default context and no sections.
 */
package com.solsaren.client.network.apollo.mappers.travel

import dosh.core.Location
import com.solsaren.client.model.travel.TravelFeaturedData
import dosh.core.model.travel.TravelFeaturedItem
import com.solsaren.client.model.travel.TravelFeaturedItemType
import com.solsaren.client.model.travel.TravelFeaturedSearchContext
import com.solsaren.client.model.travel.TravelFeaturedSection
import app.mapper.ImageMapper

import app.graphql.GetFeaturedTravelSectionsQuery
import dosh.schema.model.authed.type.LocationKind as FeaturedTravelItemType

import org.joda.time.LocalDate

object FeaturedTravelSectionsMapper {

    fun fromNullable(data: GetFeaturedTravelSectionsQuery.FeaturedTravelSections?): TravelFeaturedData {

        // A missing search context becomes an empty session id, today as both dates and zero
        // adults, children and rooms.
        val searchContext = data?.searchContext?.let {
            TravelFeaturedSearchContext(
                it.searchSessionId ?: "",
                it.checkin.let { date -> LocalDate.parse(date) } ?: LocalDate.now(),
                it.checkout.let { date -> LocalDate.parse(date) } ?: LocalDate.now(),
                it.adults,
                it.children,
                it.rooms
            )
        } ?: TravelFeaturedSearchContext("", LocalDate.now(), LocalDate.now(), 0, 0, 0)

        // A null response or null section list gives an empty list. Each section keeps its title
        // and subtitle, and its items keep the order the server sent.
        val sections = data?.sections?.map { section ->
            TravelFeaturedSection(
                section.title,
                section.subtitle,
                fromItems(section.items)
            )
        } ?: emptyList()

        return TravelFeaturedData(searchContext, sections)
    }

    private fun fromItems(data: List<GetFeaturedTravelSectionsQuery.Item>): List<TravelFeaturedItem> {
        return data.map {
            // Each query item becomes one TravelFeaturedItem. The item's latitude and longitude
            // form a Location, and its LocationKind is translated by getItemType.
            TravelFeaturedItem(
                it.id,
                it.title,
                it.description,
                it.avgNightlyCost,
                it.avgCashBack,
                ImageMapper.imageFromQueryData(it.image),
                Location(it.location.lat, it.location.lng),
                getItemType(it.itemType)
            )
        }
    }

    private fun getItemType(type: FeaturedTravelItemType): TravelFeaturedItemType {
        // This when has no else branch, so it must list every LocationKind value. A new schema
        // value stops compilation here until it is mapped.
        return when (type) {
            FeaturedTravelItemType.PROPERTY -> TravelFeaturedItemType.PROPERTY
            FeaturedTravelItemType.LOCATION -> TravelFeaturedItemType.LOCATION
            FeaturedTravelItemType.`$UNKNOWN` -> TravelFeaturedItemType.UNKNOWN
        }
    }
}
