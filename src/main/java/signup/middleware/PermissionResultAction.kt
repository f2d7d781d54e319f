/*
 * Changes no state when reduced; the middleware reports didSkipPermission to onboarding
 * notification analytics.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp

class PermissionResultAction(val didSkipPermission: Boolean) : SignUpAction() {
    override fun reduce(state: AppState) {
        noOp()
    }
}
