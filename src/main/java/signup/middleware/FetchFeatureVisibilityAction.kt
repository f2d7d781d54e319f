/*
 * Leaves state unchanged when reduced; the middleware only records an onboarding analytics event
 * for it.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp

object FetchFeatureVisibilityAction : SignUpAction() {
    override fun reduce(state: AppState) {
        noOp()
    }
}
