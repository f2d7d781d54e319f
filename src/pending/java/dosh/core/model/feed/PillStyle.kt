package dosh.core.model.feed

/**
 * Colour style of a feed item pill (the server's badge colours).
 */
enum class PillStyle {
    GREEN,
    PURPLE,
    DARK_PURPLE,
    PINK,
    RED,
    GRAY
}
