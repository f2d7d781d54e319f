package dosh.core.model.feed

/**
 * Effect an inline header shows while the feed scrolls under it.
 */
enum class InlineHeaderScrollEffect {
    NONE,
    FADE,
    SHADOW
}
