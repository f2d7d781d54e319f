/*
 * Builds TravelFeaturedData from the featured-sections query. It makes a search context, with
 * defaults for missing fields, and a list of sections whose items are mapped with images,
 * coordinates and item types.
 */
package app.travel3

import app.graphql.GetFeaturedTravelSectionsQuery
import app.mapper.ImageMapper
import dosh.core.Location
import dosh.core.model.travel.TravelFeaturedData
import dosh.core.model.travel.TravelFeaturedItem
import com.solsaren.client.model.travel.TravelFeaturedItemType
import com.solsaren.client.model.travel.TravelFeaturedSearchContext
import com.solsaren.client.model.travel.TravelFeaturedSection
import dosh.schema.model.authed.type.LocationKind
import org.joda.time.LocalDate

object TravelFeaturedMapper {

    /**
     * The when has no else branch, so a new LocationKind constant stops compilation until it is
     * mapped here.
     */
    private fun mapItemType(data: LocationKind) = when (data) {
        LocationKind.PROPERTY -> TravelFeaturedItemType.PROPERTY
        LocationKind.LOCATION -> TravelFeaturedItemType.LOCATION
        LocationKind.`$UNKNOWN` -> TravelFeaturedItemType.UNKNOWN
    }

    private fun mapItems(data: List<GetFeaturedTravelSectionsQuery.Item>) = data.map {
        TravelFeaturedItem(
            it.id,
            it.title,
            it.description,
            it.avgNightlyCost,
            it.avgCashBack,
            ImageMapper.imageFromQueryData(it.image),
            Location(it.location.lat, it.location.lng),
            mapItemType(it.itemType)
        )
    }

    /**
     * A null response or search context gives an empty session id, today's date for both check-in
     * and check-out, and zero adults, children and rooms. Missing sections become an empty list.
     * Dates that are present go through Joda's LocalDate.parse, which throws on a malformed
     * string.
     */
    fun mapFeatured(data: GetFeaturedTravelSectionsQuery.FeaturedTravelSections?) =
        TravelFeaturedData(
            TravelFeaturedSearchContext(
                data?.searchContext?.searchSessionId ?: "",
                data?.searchContext?.let { LocalDate.parse(it.checkin) } ?: LocalDate.now(),
                data?.searchContext?.let { LocalDate.parse(it.checkout) } ?: LocalDate.now(),
                data?.searchContext?.adults ?: 0,
                data?.searchContext?.children ?: 0,
                data?.searchContext?.rooms ?: 0
            ),
            data?.sections?.map {
                TravelFeaturedSection(it.title, it.subtitle, mapItems(it.items))
            } ?: emptyList()
        )
}
