/*
 * Builds a core CardType from a card-type fragment, keeping the name and converting the icon
 * through ImageMapper.
 */
package app.mapper

import app.feed.CardTypeDetails
import dosh.core.model.CardType

object CardTypeMapper {

    fun mapCardType(data: CardTypeDetails) = CardType(
        name = data.name,
        icon = ImageMapper.toImage(data.icon.fragments.imageDetails)
    )
}
