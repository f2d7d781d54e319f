/*
 * Builds the same FavoriteBrandResponse from the unfavorite-brand mutation's fragments, so both
 * mutations share one response model.
 */
package app.mapping

import app.graphql.UnfavoriteBrandMutation
import dosh.core.model.brand.FavoriteBrandResponse

object FavoriteBrandResponseMapper {

    fun toFavoriteBrandResponse(data: UnfavoriteBrandMutation.Data): FavoriteBrandResponse =
          FavoriteBrandResponse(
                fragments = data.unfavoriteBrand.fragments
          )
}
