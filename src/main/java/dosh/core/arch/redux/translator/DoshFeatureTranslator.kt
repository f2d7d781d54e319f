/*
 * Open translator for feature flags and the endpoint. Each check goes from BaseAppState through
 * the AppState cast into featuresAppState, so a base state that is not an AppState behaves like
 * one with missing features. Subclasses may override any method.
 */
package dosh.core.arch.redux.translator

import dosh.core.model.features.ProjectJoinFeature
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeaturesAppState
import app.network.GraphqlEndpoint

open class DoshFeatureTranslator : FeatureTranslator {

    override fun getFeatureAppState(state: BaseAppState): FeaturesAppState? {
        return state.convertToAppState()?.featuresAppState
    }

    /**
     * Same rule as the brand translator: only isAuthenticated == true selects AGraphql.
     */
    override fun getEndPoint(state: BaseAppState): GraphqlEndpoint {
        val appState = state.convertToAppState()
        return if (appState?.isAuthenticated == true) {
            GraphqlEndpoint.AGraphql
        } else {
            GraphqlEndpoint.UGraphql
        }
    }

    /**
     * A missing feature entry or a null enabled value counts as disabled.
     */
    override fun isShareButtonDepositEnabled(state: BaseAppState): Boolean =
        state.convertToAppState()?.featuresAppState?.shareButtonDeposit?.enabled == true

    override fun isShareButtonBrandDetailsEnabled(state: BaseAppState): Boolean =
        state.convertToAppState()?.featuresAppState?.shareButtonBrandDetails?.enabled == true

    override fun isBoostFeatureEnabled(state: BaseAppState): Boolean =
        state.convertToAppState()?.featuresAppState?.boostV1?.enabled == true

    /**
     * Unlike the other flags, search defaults to enabled when the feature state or its entry is
     * missing, and only an explicit false turns it off.
     */
    override fun isSearchFeatureEnabled(state: BaseAppState): Boolean =
        getFeatureAppState(state)?.searchContentFeed?.enabled ?: true


    override fun projectJoinApplyExperiment(
        state: BaseAppState,
        handler: ProjectJoinFeature.ExperimentHandler,
        screen: ProjectJoinFeature.Screens,
        isDisabled: Boolean
    ) {
        // Nothing happens if projectJoin is absent; otherwise the feature object applies the
        // experiment itself.
        state.convertToAppState()?.featuresAppState?.projectJoin?.apply {
            applyExperiment(handler, screen, isDisabled)
        }
    }
}
