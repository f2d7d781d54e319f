/*
 * Redux middleware that passes every action on unchanged. When the action is
 * AuthAction.ClearSession, it also writes 0 to the "button_promo" global preference.
 */
package app.providers.prefs

import app.core.AuthAction
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.redux.appstate.AppState
import redux.Action

class ButtonPromoMiddleware(private val globalPreferences: IGlobalPreferences) :
        ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState): ((Action) -> Unit) -> (Action) -> Unit {
        // The preference is reset only after next returns, so the reducers and any later
        // middleware handle ClearSession before the counter changes.
        return { next ->
            { action ->
                // Perform action
                next.invoke(action)

                // Reset promo counter
                when(action) {
                    is AuthAction.ClearSession -> {
                        globalPreferences.save("button_promo", 0)
                    }
                }
            }
        }
    }
}
