/*
 * Sign-up action whose reduce leaves the app state unchanged.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp

object NoOpAction2 : SignUpAction() {
    override fun reduce(state: AppState) {
        noOp()
    }
}
