/*
 * Declares the reads feature code makes against the root state: the feature state itself, boolean
 * feature switches, and the endpoint to call. It also declares one action that applies a project
 * join experiment.
 */
package dosh.core.arch.redux.translator

import app.network.GraphqlEndpoint
import dosh.core.model.features.ProjectJoinFeature
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeaturesAppState

/**
 * Used to get specific app state data from the root app state.
 */
interface FeatureTranslator {
    fun getFeatureAppState(state: BaseAppState): FeaturesAppState?
    fun isBoostFeatureEnabled(state: BaseAppState): Boolean
    fun isShareButtonDepositEnabled(state: BaseAppState): Boolean
    fun isShareButtonBrandDetailsEnabled(state: BaseAppState): Boolean
    fun isSearchFeatureEnabled(state: BaseAppState): Boolean
    fun getEndPoint(state: BaseAppState): GraphqlEndpoint
    /**
     * Unlike the other members this returns no value and takes an ExperimentHandler, a screen and
     * an isDisabled flag beyond the state.
     */
    fun projectJoinApplyExperiment(
        state: BaseAppState,
        handler: ProjectJoinFeature.ExperimentHandler,
        screen: ProjectJoinFeature.Screens,
        isDisabled: Boolean
    )
}
