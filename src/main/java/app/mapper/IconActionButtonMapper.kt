/*
 * Builds an IconActionButton from its GraphQL fragment, or returns null when the fragment is null.
 */
package app.mapper

import app.feed.IconActionButtonDetails
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.IconActionButton

object IconActionButtonMapper {

  /**
   * The action goes through DeepLinkActionMapper with the given DeepLinkManager. A missing icon
   * passes null on to ImageMapper.nullableImage.
   */
  fun toIconActionButton(deepLinkManager: DeepLinkManager, data: IconActionButtonDetails?) = data?.run {
    IconActionButton(
      title = title(),
      action = action().fragments().urlActionDetails().let {
        DeepLinkActionMapper.buildUrlAction(deepLinkManager, it)
      },
      icon = ImageMapper.nullableImage(icon()?.fragments()?.imageDetails())
    )
  }
}
