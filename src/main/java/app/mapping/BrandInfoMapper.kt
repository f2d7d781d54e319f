/*
 * Converts optional brand-info modifier details into the feed's modifier model. It yields null
 * when the details or their background are missing.
 */
package app.mapping

import app.feed.BrandInfoModifierDetails
import app.mapper.ImageMapper
import dosh.core.SectionContentItem

object BrandInfoMapper {

    fun toBrandInfoModifier(details: BrandInfoModifierDetails?): SectionContentItem.ContentFeedItemBrandInfo.BrandInfoModifier? =
          details?.background()?.let { background ->
              SectionContentItem.ContentFeedItemBrandInfo.BrandInfoModifier(background = ImageMapper.toImage(background.fragments().imageDetails()))
          }
}
