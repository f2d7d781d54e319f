package dosh.core.model

import dosh.core.model.features.ProjectJoinFeature

/**
 * Feature list. Each entry is used to conditionally enable parts of the UI.
 */
data class Features(

    /**
     * Travel compare pricing
     */
    val travelComparePricing: Feature = Feature(),

    /**
     * Travel promo
     */
    val travelPromo: Feature = Feature(),

    /**
     * Button offer promo
     */
    val buttonOfferPromo: Feature = Feature(),

    /**
     * Travel promo code field
     */
    val travelPromoCodeField: Feature = Feature(true),

    /**
     * Enables card linking flows
     */
    val cardLinkRegistration: Feature = Feature(),

    /**
     * Whether to support the unauthenticated onboarding Feature
     */
    val unauthenticatedOnboarding: Feature = Feature(true),

    /**
     * Travel property details v2
     */
    val travelPropertyDetailsV2: Feature = Feature(true),

    /**
     * Joining projects
     */
    val projectJoin: ProjectJoinFeature = ProjectJoinFeature(),

    /**
     * Email first onboarding experience
     */
    val onboardingEmailFirst: Feature = Feature(),

    /**
     * Instant offers icon
     */
    val instantOffersIcon: Feature = Feature(),

    /**
     * Search using the content feed
     */
    val searchContentFeed: Feature = Feature(),

    /**
     * Show or hide the CFS widget
     */
    val showCfsWidget: Feature = Feature(true),

    /**
     * Enable or disable favoriting
     */
    val favoriting: Feature = Feature(true),

    /**
     * More info buttons
     */
    val moreInfoButtons: Feature = Feature(),

    /**
     * Boost v1
     */
    val boostV1: Feature = Feature(),

    /**
     * Enable the share button on the Deposit page
     */
    val shareButtonDeposit: Feature = Feature(),

    /**
     * Enable the share button on the Brand Detail Pages
     */
    val shareButtonBrandDetails: Feature = Feature(),

    /**
     * Enable Spotlight Cards
     */
    val spotLightCards: Feature = Feature(),

    /**
     * GPS place transactions
     */
    val gpsPlaceTransaction: Feature = Feature(),

    /**
     * Top offer promo
     */
    val topOfferPromo: Feature = Feature(),

    /**
     * Travel (the main screen's travel tab)
     */
    val travel: Feature = Feature()
)
