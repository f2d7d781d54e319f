/*
 * Reads the state before forwarding each action to the next handler, then reacts to chosen action
 * types only when that state was non-null. Experiment updates, excluded-event lists and URL
 * tracking go to the analytics tracker. Experiment activation asks the network API about features
 * not yet marked active and stores them on a true result. Any other action goes to an overridable
 * hook that does nothing by default.
 */
package dosh.core.arch.redux.middleware

import android.content.Context
import analytics.cae.CaeTracker
import app.gateway.AppApi
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

/**
 * Implements the curried middleware shape: given dispatch and a state getter, it returns a
 * function that wraps next into an action handler.
 */
open class AnalyticsMiddleware(
    val networkApi: AppApi,
    val caeAnalyticsService: CaeTracker,
    val globalPreferences: IGlobalPreferences,
    val brandTranslator: BrandTranslator,
    private val context: Context
) : (
    (Action) -> Unit,
    () -> BaseAppState?
    ) -> ((Action) -> Unit) -> (Action) -> Unit {

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> BaseAppState?
    ): ((Action) -> Unit) -> (Action) -> Unit {
        // When state() returns null, the action is forwarded to next but not handled here.
        return { next ->
            { action ->
                val currentState = state()
                // The state was read before next runs, so the handling below uses whatever state()
                // returned before this action was passed on.
                next(action)
                currentState?.let { tempState ->
                    when (action) {
                        is FeatureExperimentAction.UpdateExperiments -> {
                            caeAnalyticsService.trackUserExperiments(action.experiments)
                        }
                        is SessionAction.ExcludedEventsUpdated -> {
                            caeAnalyticsService.caeProvider.setExcludedEvents(action.events)
                        }
                        is FeatureExperimentAction.ActivateExperiment -> {
                            // The onboarding join card is always re-checked, even when already activated
                            val featureToCheck =
                                action.featureNames
                                    .filterNot {
                                        // With featureNames ["a", "ca_onboarding_join_card"] and
                                        // both already activated, featureToCheck becomes
                                        // ["ca_onboarding_join_card"].
                                        globalPreferences.isFeatureActivated(it) && it != "ca_onboarding_join_card"
                                    }
                            // If every name is filtered out, no network call is made.
                            if (featureToCheck.isNotEmpty()) {
                                networkApi.checkFeatures(
                                    features = featureToCheck,
                                    endPoint = brandTranslator.getEndPoint(state = tempState),
                                    onSuccess = {
                                        if (it) {
                                            // Only the filtered names are stored; on false or
                                            // error nothing is stored, so those names are checked
                                            // again on the next activation.
                                            globalPreferences.setFeaturesActivated(featureToCheck)
                                        }
                                    },
                                    onError = { /* Do nothing */ }
                                )
                            }
                        }
                        is UrlAnalyticsAction.Track -> {
                            caeAnalyticsService.trackUrlAction(analytics = action.analytics)
                        }
                        else -> {
                            handleOtherAction(
                                action = action,
                                safeState = tempState,
                                dispatch = dispatch
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives only unmatched actions seen with a non-null state, after next has run; the dispatch
     * passed in is the one given to invoke.
     */
    open fun handleOtherAction(
        action: Action,
        safeState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
    }
}
