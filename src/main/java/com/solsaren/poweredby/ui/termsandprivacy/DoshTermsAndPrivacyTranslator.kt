/*
 * Resolves the privacy, terms and travel terms links from the app state. Each method converts the
 * base state and reads the authenticated system configuration when the user is signed in, or the
 * unauthenticated configuration otherwise. If any value on that path is null, it falls back to a
 * fixed default link, so a String is always returned.
 */
package com.solsaren.poweredby.ui.termsandprivacy

import dosh.core.arch.redux.translator.convertToAppState
import dosh.core.redux.appstate.BaseAppState

class DoshTermsAndPrivacyTranslator : TermsAndPrivacyTranslator {

    override fun getPrivacy(state: BaseAppState): String {
        val appState = state.convertToAppState()
        return when {
            // Comparing with true sends a null converted state to the else branch, where the safe
            // calls give null and so the default link.
            appState?.isAuthenticated == true -> {
                val authenticatedAppState = appState.authedAppState
                authenticatedAppState.systemAppState.appConfiguration?.privacyPolicyURL
            }

            else -> appState?.unAuthenticatedAppState?.unauthedAppConfiguration?.privacyPolicyURL
        } ?: "https://www.rewards.example/privacy-policy"
    }

    override fun getTermsOfServiceUrl(state: BaseAppState): String {
        val appState = state.convertToAppState()
        return when {
            appState?.isAuthenticated == true -> appState.authedAppState.systemAppState.appConfiguration?.termsOfServiceURL
            else -> appState?.unAuthenticatedAppState?.unauthedAppConfiguration?.termsOfServiceURL
        } ?: "https://www.rewards.example/terms-of-service"
    }

    override fun getTravelTermsOfServiceUrl(state: BaseAppState): String {
        val appState = state.convertToAppState()
        return when {
            appState?.isAuthenticated == true -> appState.authedAppState.systemAppState.appConfiguration?.travelTermsOfUseURL
            else -> appState?.unAuthenticatedAppState?.unauthedAppConfiguration?.travelTermsOfUseURL
        } ?: "https://www.rewards.example/travel-terms"
    }
}
