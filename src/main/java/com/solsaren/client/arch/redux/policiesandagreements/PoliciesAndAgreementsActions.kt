/*
 * Sealed action family for loading the policies and agreements. Each action is routed from the
 * app-wide state to the unauthenticated sub-state. Fetch raises the loading flag, and Success or
 * Failure store a Policies value and clear that flag.
 */
package com.solsaren.client.arch.redux.policiesandagreements

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.arch.redux.core.UnAuthenticatedAppState
import com.solsaren.client.model.Policies

sealed class PoliciesAndAgreementsActions: DoshAction() {

    abstract fun reduce(state: UnAuthenticatedAppState)

    /**
     * Narrows the whole state to its unauthenticated part, so each subclass only touches that
     * slice.
     */
    override fun reduce(state: AppState) {
        reduce(state.unAuthenticatedAppState)
    }

    object Fetch: PoliciesAndAgreementsActions() {
        override fun reduce(state: UnAuthenticatedAppState) {
            state.isLoading = true
        }
    }

    data class Success(val policies: Policies): PoliciesAndAgreementsActions() {
        override fun reduce(state: UnAuthenticatedAppState) {
            state.policies = policies
            state.isLoading = false
        }
    }

    data class Failure(val policies: Policies): PoliciesAndAgreementsActions() {
        override fun reduce(state: UnAuthenticatedAppState) {
            state.policies = policies
            state.isLoading = false
        }
    }
}
