/*
 * Base for link-card actions: reduce clears the last error and response, and @CallSuper requires
 * overrides to call it, which the subclasses here do before their own updates.
 */
package com.solsaren.client.arch.redux.cards

import androidx.annotation.CallSuper
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction

abstract class LinkCardAction : DoshAction() {
    @CallSuper
    override fun reduce(state: AppState) {
        state.authedAppState.linkCardAppState.error = null
        state.authedAppState.linkCardAppState.response = null
    }
}
