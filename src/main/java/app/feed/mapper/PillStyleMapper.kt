package app.feed.mapper

import dosh.core.model.feed.PillStyle
import dosh.schema.model.authed.type.BadgeColor

internal object PillStyleMapper {
    /**
     * Each schema badge colour maps to the pill style of the same name; unknown values map to
     * UNKNOWN.
     */
    fun toPillStyle(style: BadgeColor): PillStyle = when (style) {
        BadgeColor.GREEN -> PillStyle.GREEN
        BadgeColor.PURPLE -> PillStyle.PURPLE
        BadgeColor.DARK_PURPLE -> PillStyle.DARK_PURPLE
        BadgeColor.PINK -> PillStyle.PINK
        BadgeColor.RED -> PillStyle.RED
        BadgeColor.GRAY -> PillStyle.GRAY
        BadgeColor.`$UNKNOWN` -> PillStyle.UNKNOWN
    }
}
