package dosh.core.model.feed

/**
 * What the id of a content feed screen request names. Stored by constant name in parcels, and
 * mapped to the schema's IdentifierType by ContentFeedScreenIdTypeMapper.
 */
enum class ContentFeedScreenIdType {
    CONTENT_FEED_ID,
    BRAND_ID,
    UNKNOWN
}
