package dosh.core.model

/**
 * What a created share link points at; ShareLinkFeatureMapper turns it into the schema's ShareType.
 */
enum class ShareLinkFeature {
    SHARE_OFFER,
    SHARE_BRAND,
    SHARE_TRAVEL
}
