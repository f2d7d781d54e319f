package dosh.core.redux.appstate

import dosh.core.model.Feature
import dosh.core.model.features.ProjectJoinFeature

/**
 * Any flag not passed in keeps its default here: those built with enabled = true start enabled,
 * and the rest take Feature()'s own default.
 */
data class FeaturesAppState(
    var configurationUpdated: Boolean = false,
    val travelComparePricing: Feature = Feature(),
    val travelPromo: Feature = Feature(),
    val buttonEdu: Feature = Feature(enabled = true),
    val travelPromoCodeField: Feature = Feature(enabled = true),

    val cardLinkRegistration: Feature = Feature(),

    val unAuthenticatedOnboarding: Feature = Feature(enabled = true),
    val travelPropertyDetailsV2: Feature = Feature(enabled = true),

    val projectJoin: ProjectJoinFeature = ProjectJoinFeature(),

    val onboardingEmailFirst: Feature = Feature(),

    val instantOffersIcon: Feature = Feature(),

    val searchContentFeed: Feature = Feature(),

    val showCfsWidget: Feature = Feature(),
    val showFavoritesSideMenu: Feature = Feature(enabled = true),
    val moreInfoButtons: Feature = Feature(),
    val boostV1: Feature = Feature(),
    val shareButtonDeposit: Feature = Feature(),
    val shareButtonBrandDetails: Feature = Feature(),
    val spotLightCards: Feature = Feature(),
    val travel: Feature = Feature(),
)
