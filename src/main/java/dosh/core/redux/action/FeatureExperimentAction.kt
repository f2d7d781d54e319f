/*
 * Actions for feature flags and experiments. The base reduce does nothing, so
 * FetchFeatureVisibility and ActivateExperiment change no state when reduced.
 * UpdateFeatureVisibility and UpdateExperiments each replace the whole features or experiments
 * state with a new object built from the received data.
 */
package dosh.core.redux.action

import dosh.core.model.Experiments
import dosh.core.model.Features
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ExperimentsAppState
import dosh.core.redux.appstate.FeaturesAppState

sealed class FeatureExperimentAction : DoshAction() {
    override fun reduce(state: AppState) {
    }

    object FetchFeatureVisibility : FeatureExperimentAction()
    class UpdateFeatureVisibility(private val featureFlags: Features) : FeatureExperimentAction() {
        override fun reduce(state: AppState) {
            state.featuresAppState = featureFlags.run {
                // Arguments are positional, so their order must match the FeaturesAppState
                // constructor. The leading true is passed in the first position on every update.
                FeaturesAppState(
                    true,
                    travelComparePricing,
                    travelPromo,
                    buttonOfferPromo,
                    travelPromoCodeField,
                    cardLinkRegistration,
                    unauthenticatedOnboarding,
                    travelPropertyDetailsV2,
                    projectJoin,
                    onboardingEmailFirst,
                    instantOffersIcon,
                    searchContentFeed,
                    showCfsWidget,
                    favoriting,
                    moreInfoButtons,
                    boostV1,
                    shareButtonDeposit,
                    shareButtonBrandDetails,
                    spotLightCards,
                    travel,
                )
            }
        }
    }
    class UpdateExperiments(val experiments: Experiments) : FeatureExperimentAction() {
        override fun reduce(state: AppState) {
            // Replaces the previous experiments instead of merging with them.
            state.experimentsAppState = ExperimentsAppState(experiments.experimentsMap)
        }
    }
    class ActivateExperiment(val featureNames: List<String>) : FeatureExperimentAction()
}
