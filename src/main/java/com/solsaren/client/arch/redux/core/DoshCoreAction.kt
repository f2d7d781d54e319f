/*
 * Core actions change the AppState they are given in place through reduce, with each subclass
 * writing a few fields and returning nothing. Sign-in status has three values: Start sets it to
 * null, Authenticated sets it to true, and Error or UnAuthenticated set it to false.
 * UnAuthenticated and AppUpdate replace authedAppState with a new AuthedAppState. LogOut resets
 * only unAuthenticatedAppState.
 */
package com.solsaren.client.arch.redux.core

import com.solsaren.client.arch.redux.features.FeaturesAppState
import com.solsaren.client.model.AppUpdateAvailability
import com.solsaren.client.model.FeatureVisibility

sealed class DoshCoreAction : DoshAction() {

    class Start : DoshCoreAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.userAppState.authenticated = null
        }
    }

    object Authenticated : DoshCoreAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.userAppState.authenticated = true
            // Like UnAuthenticated, this marks the update check as done.
            state.unAuthenticatedAppState.checkedForUpdate = true
        }
    }

    class Error(val error: Throwable) : DoshCoreAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.userAppState.authenticated = false
            state.authedAppState.authError = error
        }
    }

    object UnAuthenticated : DoshCoreAction() {
        override fun reduce(state: AppState) {
            // Replacing the object drops any authError, featuresAppState or cognitoId stored on
            // the old one.
            state.authedAppState = AuthedAppState().apply {
                userAppState.authenticated = false
            }
            state.unAuthenticatedAppState.checkedForUpdate = true
        }
    }

    data class AppUpdate(val forcedUpdate: AppUpdateAvailability) : DoshCoreAction() {
        override fun reduce(state: AppState) {
            // Unlike UnAuthenticated, this does not set authenticated afterwards.
            state.authedAppState = AuthedAppState()

            state.unAuthenticatedAppState.forcedUpdate = forcedUpdate
        }
    }

    object SkipUpdate : DoshCoreAction() {
        override fun reduce(state: AppState) {
            // checkedForUpdate keeps its value; only the pending update is cleared.
            state.unAuthenticatedAppState.forcedUpdate = null
        }
    }

    object LogOut : DoshCoreAction() {
        override fun reduce(state: AppState) {
            // authedAppState is left as it is, including the sign-in flag.
            state.unAuthenticatedAppState = UnAuthenticatedAppState()
        }
    }

    object RefreshAppConfig : DoshCoreAction() {
        override fun reduce(state: AppState) {

        }
    }

    class FetchFeatureVisibility(val cognitoId: String?) : DoshCoreAction() {
        override fun reduce(state: AppState) {
            // Only the id, which may be null, is stored; featuresAppState is unchanged.
            state.authedAppState.userAppState.cognitoId = cognitoId
        }
    }

    class UpdateFeatureVisibility(val featureVisibility: FeatureVisibility) : DoshCoreAction() {
        override fun reduce(state: AppState) {
            with(state.authedAppState) {
                // The arguments are positional, so their order must match FeaturesAppState's
                // constructor.
                featuresAppState = FeaturesAppState(
                    featureVisibility.travel,
                    featureVisibility.plaid,
                    featureVisibility.plaidTravelCheckout,
                    featureVisibility.travelComparePricing,
                )
            }
        }
    }

}
