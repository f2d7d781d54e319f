/*
 * Reducer that marks link-card state as loading on submit; LinkCardSuccess clears it.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class OnSubmitButtonClicked : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        val linkCardAppState = state.authedAppState.linkCardAppState
        linkCardAppState.isLoading = true
    }
}
