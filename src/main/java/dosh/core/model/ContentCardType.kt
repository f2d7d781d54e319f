package dosh.core.model

/**
 * The Braze content card layouts the activity feed shows.
 */
enum class ContentCardType {
    CLASSIC,
    CAPTIONED_IMAGE
}
