package dosh.core.model.feed

/**
 * Colour style of a feed item pill. The constants follow the schema's badge colours; UNKNOWN
 * stands for any value the app does not know.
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
