/*
 * Turns the user-configuration query result into a ConfigurationResponse of features, experiments,
 * user ids, vendor keys, click-event exclusions and marketplace environment.
 * toConfigurationResponse first requires a user configuration, then calls toExperiments and
 * toFeatures. Each of these builds a name-keyed map from the query's list before wrapping it. A
 * feature's enabled state combines the server flag with membership in the local FeatureFlags set,
 * and toFeatures picks named entries from that map with per-feature defaults.
 */
package app.mapper

import androidx.annotation.VisibleForTesting
import app.graphql.UserConfigurationQuery
import dosh.core.model.ConfigurationResponse
import dosh.core.model.Experiment
import dosh.core.model.Experiments
import dosh.core.model.Feature
import dosh.core.model.Features
import dosh.core.model.VendorKeys
import dosh.core.model.features.ProjectJoinFeature

object ConfigurationMapper {

    /**
     * Keys experiments by name, so a repeated name keeps the later entry; a missing list gives an
     * empty map.
     */
    private fun experimentMap(data: UserConfigurationQuery.Data): HashMap<String, Experiment> {
        val experimentsMap = hashMapOf<String, Experiment>()
        val experiments = data.userConfiguration()?.experiments()
        if (experiments != null) {
            for (item in experiments) {
                val name = item.name()
                experimentsMap[name] = Experiment(item.name(), item.variant())
            }
        }
        return experimentsMap
    }

    /**
     * The variables casts use as?, so a value of another runtime type becomes null instead of
     * throwing. Generic type arguments are not checked at runtime, which is the warning being
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun featureMap(data: UserConfigurationQuery.Data): HashMap<String, Feature> {
        val configurationFeaturesMap = hashMapOf<String, Feature>()
        val features = data.userConfiguration()?.features()
        if (features != null) {
            for (item in features) {
                val featureName = item.name()
                // A feature is stored as enabled only when the server enables it and its name is
                // also in FeatureFlags.featureFlags. For example, enabled() true with a name
                // absent from that set stores false.
                val internalEnabled = FeatureFlags.featureFlags.contains(featureName)
                val isOnboardingCardFeature = featureName == "ca_onboarding_card_link_v2" || featureName == "ca_onboarding_join_card"
                val isEnabled = item.enabled() && internalEnabled

                // The two onboarding card features carry key-value variables and are cast to
                // LinkedHashMap; every other feature's variables are cast to an ArrayList of
                // strings.
                if (isOnboardingCardFeature) {
                    configurationFeaturesMap[featureName] = Feature(isEnabled, item.variables() as? LinkedHashMap<String, String>, featureName)
                } else {
                    configurationFeaturesMap[featureName] = Feature(isEnabled, item.variables() as? ArrayList<String>, featureName)
                }
            }
        }
        return configurationFeaturesMap
    }

    fun toConfigurationResponse(data: UserConfigurationQuery.Data): ConfigurationResponse {
        // Throws IllegalStateException when the user configuration is missing; without this check
        // the mappers below would quietly yield empty maps and blank ids.
        if (data.userConfiguration() == null) {
            throw IllegalStateException("User Configuration cannot be null")
        }
        val experiments = toExperiments(data)
        val features = toFeatures(data)
        // A missing user or id becomes an empty string, while externalUserId and the environment
        // stay null when absent.
        val userId = data.userConfiguration()?.user()?.userId() ?: ""
        val marketplaceId = data.userConfiguration()?.user()?.marketplaceUserId() ?: ""
        val vendorKeys = VendorKeys(buttonApplicationId = data.vendorKeys()?.buttonApplicationId())
        val externalUserId = data.userConfiguration()?.user()?.externalUserId()
        val clickEventsExclusions = data.consumerAppEventsConfig()?.exclusions()
        val environment = data.userConfiguration()?.user()?.marketplaceEnvironment()?.let { MarketplaceEnvironmentMapper.toMarketplaceEnvironment(it) }

        // Arguments are positional, so their order must follow the ConfigurationResponse
        // constructor.
        return ConfigurationResponse(features, experiments, userId, marketplaceId, vendorKeys, externalUserId, clickEventsExclusions, environment)
    }

    @VisibleForTesting
    fun toExperiments(data: UserConfigurationQuery.Data): Experiments {
        val experiments = experimentMap(data)
        return Experiments(experiments)
    }

    /**
     * Several properties read a server key with a different name, for example travelPromoCodeField
     * reads travelPromoCode.
     */
    fun toFeatures(data: UserConfigurationQuery.Data): Features {
        val featureMap = featureMap(data)
        // Absent keys fall back to Feature(). travelPromoCodeField, unauthenticatedOnboarding and
        // travelPropertyDetailsV2 fall back to Feature(true) instead. ProjectJoinFeature takes the
        // raw nullable entry.
        val features = Features(
            travelComparePricing = featureMap["travelComparePricing"] ?: Feature(),
            travelPromo = featureMap["travelPromo"] ?: Feature(),
            buttonOfferPromo = featureMap["buttonOfferPromo"] ?: Feature(),
            travelPromoCodeField = featureMap["travelPromoCode"] ?: Feature(true),
            cardLinkRegistration = featureMap["ca_onboarding_card_link_v2"] ?: Feature(),
            unauthenticatedOnboarding = featureMap["unauthenticatedOnboarding"] ?: Feature(true),
            travelPropertyDetailsV2 = featureMap["ca_travel_property_details_v2"] ?: Feature(true),
            projectJoin = ProjectJoinFeature(featureMap["ca_onboarding_join_card"]),
            onboardingEmailFirst = featureMap["ca_onboarding_email_first"] ?: Feature(),
            instantOffersIcon = featureMap["ca_instant_offer_icons"] ?: Feature(),
            searchContentFeed = featureMap["ca_content_feed_search"] ?: Feature(),
            showCfsWidget = featureMap["ca_show_cfs_widget"] ?: Feature(),
            moreInfoButtons = featureMap["ca_more_info_buttons"] ?: Feature(),
            boostV1 = featureMap["ca_boost_v1"] ?: Feature(),
            shareButtonDeposit = featureMap["ca_deposit_offer_share_v1"] ?: Feature(),
            shareButtonBrandDetails = featureMap["ca_brand_offer_share_v1"] ?: Feature(),
            spotLightCards = featureMap["ca_spotlight_cards_v1"] ?: Feature(),
            travel = featureMap["travel"] ?: Feature()
        )

        return features
    }
}
