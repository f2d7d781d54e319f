/*
 * Reducer that swaps in a fresh default LinkCardAppState, dropping all entered card data.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class ResetAppState : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState = LinkCardAppState()
    }
}
