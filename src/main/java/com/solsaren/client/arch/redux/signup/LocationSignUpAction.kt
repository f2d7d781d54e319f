/*
 * Carries whether location permission was skipped; its reducer leaves the app state unchanged.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class LocationSignUpAction(
    val didSkipPermission: Boolean
) : SignUpAction() {
    override fun reduce(state: AppState) {}
}
