package dosh.core.model

/**
 * Theme colour that a dynamic colour names; DynamicColorMapper maps each ThemeStyle to one of these.
 */
enum class ThemeColor {
    HEADER,
    PRIMARY,
    INTERACTIVE,
    LIGHT_GRAY,
    MEDIUM_GRAY,
    DARK_GRAY,
    BLACK,
    NAV_BAR_TITLE,
    UNKNOWN
}
