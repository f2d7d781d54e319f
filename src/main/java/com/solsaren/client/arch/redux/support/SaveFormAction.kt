/*
 * Raises the support loading flag, which SaveFormSuccessAction or SaveFormErrorAction later
 * lowers.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState

object SaveFormAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = true
    }
}
