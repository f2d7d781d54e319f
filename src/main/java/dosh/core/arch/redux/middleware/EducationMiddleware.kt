/*
 * Loads an educational alert when a LoadEducationalAlert action arrives. The endpoint is taken
 * from the current state through the root translator. The request goes through AppApi, and its
 * callbacks dispatch a success or failure action.
 */
package dosh.core.arch.redux.middleware

import app.gateway.AppApi
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.redux.action.EducationAction
import dosh.core.redux.appstate.BaseAppState

import kotlin.Function2

import redux.Action

open class EducationMiddleware(internal val threadRepository: AppApi,
                               internal val rootTranslator: RootStateTranslator
) : Function2<(Action) -> Unit, () -> BaseAppState?, ((Action) -> Unit) -> (Action) -> Unit> {

    override fun invoke(dispatch: (Action) -> Unit, state: () -> BaseAppState?): ((Action) -> Unit) -> (Action) -> Unit {

        return { next ->
            { action ->
                // With no state the action is passed on to the next middleware but not handled here.
                val currentState = state()
                next(action)
                currentState?.let {
                    if (action is EducationAction.LoadEducationalAlert) {
                        val endPoint = rootTranslator.getEndPoint(it)
                        // The first callback's value goes into EducationalAlertSuccess and the
                        // second's into EducationalAlertFailure, each dispatched from the start of
                        // the chain.
                        threadRepository.getEducationalAlert(action.alertId, endPoint, { dispatch(EducationAction.EducationalAlertSuccess(it)) }, { dispatch(EducationAction.EducationalAlertFailure(it)) })
                    }
                }
            }
        }
    }
}
