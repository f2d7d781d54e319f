/*
 * A sign-up action whose reduce step changes nothing in the state.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp

internal object NoOpAction : SignUpAction() {
    override fun reduce(state: AppState) = noOp()
}
