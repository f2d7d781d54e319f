/*
 * Raises the support form-loading flag, which LoadingFormFinishedAction later lowers again.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState

object LoadingFormAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loadingForm = true
    }
}
