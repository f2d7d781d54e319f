/*
 * Adds app-specific handling to the shared boost middleware for actions passed to
 * `handleOtherAction`. It records in global preferences that the boost education was shown. When
 * the auth session is cleared, it resets that flag and dispatches `ClearActivations`, so neither
 * the flag nor the boost activations carry into the next session.
 */
package app.boost

import android.app.Application
import app.core.AuthAction
import app.gateway.AccountApi
import dosh.core.arch.redux.middleware.BaseBoostMiddleware
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.redux.action.BoostAction
import dosh.core.redux.appstate.AppState
import redux.Action

class BoostMiddleware(
    private val globalPreferences: IGlobalPreferences,
    threadRepository: AccountApi,
    application: Application,
) : BaseBoostMiddleware<AppState>(threadRepository, application) {

    override fun handleOtherAction(action: Action, safeState: AppState, dispatch: (Action) -> Unit) {
        when (action) {
            is BoostAction.BoostEducationShownAction -> {
                globalPreferences.save("user_has_seen_boost_education", true)
            }
            is AuthAction.ClearSession -> {
                // The same key is written in both branches: true once education is shown, and
                // false again on session clear.
                globalPreferences.save("user_has_seen_boost_education", false)
                dispatch(BoostAction.ClearActivations)
            }
        }
    }
}
