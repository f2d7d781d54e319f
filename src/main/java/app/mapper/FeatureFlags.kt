/*
 * Holds a fixed, read-only list of feature flag keys in declaration order.
 */
package app.mapper

object FeatureFlags {
    /**
     * The keys mix camelCase and snake_case, and each is kept exactly as spelled, with no
     * normalization applied here.
     */
    val featureFlags = listOf(
        "travelComparePricing",
        "travelPromo",
        "buttonOfferPromo",
        "travelPromoCode",
        "ca_onboarding_card_link_v2",
        "unauthenticatedOnboarding",
        "ca_travel_property_details_v2",
        "ca_onboarding_join_card",
        "ca_onboarding_email_first",
        "ca_instant_offer_icons",
        "ca_content_feed_search",
        "ca_show_cfs_widget",
        "ca_favorites_v1",
        "ca_more_info_buttons",
        "ca_boost_v1",
        "ca_deposit_offer_share_v1",
        "ca_brand_offer_share_v1",
        "ca_spotlight_cards_v1",
        "travel",
    )
}
