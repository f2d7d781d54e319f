/*
 * On successful account completion, stores the optional toast, marks sign-up COMPLETED and turns
 * loading off; a null toast replaces any earlier toast.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Toast

class CompleteAccountSuccessAction(val toast: Toast?) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            this.toast = this@CompleteAccountSuccessAction.toast
            this.status = Status.COMPLETED
            loading = false
        }
    }
}
