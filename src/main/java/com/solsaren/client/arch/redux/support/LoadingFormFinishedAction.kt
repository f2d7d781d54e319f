/*
 * Lowers the support form-loading flag raised by LoadingFormAction and leaves the other fields
 * untouched.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState

object LoadingFormFinishedAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loadingForm = false
    }
}
