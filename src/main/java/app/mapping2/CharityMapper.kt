/*
 * Maps featured and searched charity results to lists of Charity using the same per-item mapping.
 * Id, title and detail come from each charity fragment. The icon's image details are reached
 * through null-safe calls and go to ImageMapper.nullableImage, so a missing icon at any step still
 * reaches that mapper as null.
 */
package app.mapping2

import app.graphql.GetFeaturedCharitiesQuery
import app.graphql.SearchCharitiesQuery
import app.mapper.ImageMapper
import dosh.core.model.Charity

object CharityMapper {

    fun toCharities(data: GetFeaturedCharitiesQuery.FeaturedCharities): List<Charity> =
        data.results.map {
            Charity(
                id = it.fragments.charityDetails.id(),
                icon = ImageMapper.nullableImage(it.fragments.charityDetails.icon()?.fragments()?.imageDetails()),
                title = it.fragments.charityDetails.title(),
                detail = it.fragments.charityDetails.detail(),
            )
        }

    /**
     * Repeats the per-item mapping of toCharities; the two differ only in their input type.
     */
    fun toSearchCharities(data: SearchCharitiesQuery.SearchCharities): List<Charity> =
        data.results.map {
            Charity(
                id = it.fragments.charityDetails.id(),
                icon = ImageMapper.nullableImage(it.fragments.charityDetails.icon()?.fragments()?.imageDetails()),
                title = it.fragments.charityDetails.title(),
                detail = it.fragments.charityDetails.detail(),
            )
        }
}
