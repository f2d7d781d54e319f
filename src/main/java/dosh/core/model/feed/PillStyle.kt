package dosh.core.model.feed

/**
 * The colour style of a feed item pill (Descriptor.FeedItemPill), one per schema BadgeColor.
 */
enum class PillStyle {
    GREEN,
    PURPLE,
    DARK_PURPLE,
    PINK,
    RED,
    GRAY,
    UNKNOWN
}
