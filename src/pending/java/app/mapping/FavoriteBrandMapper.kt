/*
 * Wraps the fragments returned by the favorite-brand mutation in a FavoriteBrandResponse without
 * changing them.
 */
package app.mapping

import app.graphql.FavoriteBrandMutation
import dosh.core.model.brand.FavoriteBrandResponse

object FavoriteBrandMapper {

    fun toFavoriteBrandResponse(data: FavoriteBrandMutation.Data): FavoriteBrandResponse =
          FavoriteBrandResponse(fragments = data.favoriteBrand.fragments)
}
