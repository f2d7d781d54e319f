/*
 * Builds the core Brand model from brand details, copying the id and name and mapping the optional
 * logo.
 */
package app.mapping

import app.feed.CoreBrandDetails
import app.mapper.ImageMapper
import dosh.core.model.brand.Brand

object BrandMapper {

    fun toBrand(data: CoreBrandDetails): Brand =
          Brand(
                id = data.id(),
                name = data.name(),
                logo = ImageMapper.nullableImage(data.logo()?.fragments()?.imageDetails())
          )
}
