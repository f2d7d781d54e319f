/*
 * Opens the privacy, terms and travel terms links: each method reads the store's current state,
 * asks the translator for the link and hands it to the navigation delegate. @JvmOverloads also
 * generates a constructor without the delegate, which then uses the default that goes through the
 * shared navigator.
 */
package com.solsaren.poweredby.ui.termsandprivacy

import androidx.lifecycle.ViewModel

import app.navigation2.DestinationNavigator
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class TermsAndPrivacyViewModel @JvmOverloads constructor(
    private val store: Store<out BaseAppState>,
    private val termsAndPrivacyTranslator: TermsAndPrivacyTranslator,
    private val navigationDelegate: (String) -> Unit = defaultNavigationDelegate,
) : ViewModel() {

    fun navigateToPrivacyPolicy() {
        // State is read at call time, so the link follows the current sign-in status; a null link
        // is skipped.
        termsAndPrivacyTranslator.getPrivacy(state = store.state)?.let {
            navigationDelegate.invoke(it)
        }
    }

    fun navigateToTermsOfService() {
        termsAndPrivacyTranslator.getTermsOfServiceUrl(state = store.state)?.let {
            navigationDelegate.invoke(it)
        }
    }

    fun navigateToTravelTermsOfService() {
        termsAndPrivacyTranslator.getTravelTermsOfServiceUrl(state = store.state)?.let {
            navigationDelegate.invoke(it)
        }
    }

    companion object {
        // Opens the link through the shared navigator, if one is available
        private val defaultNavigationDelegate: (String) -> Unit = { webLink ->
            DestinationNavigator.instance?.navigateToWebLink(webLink)
        }
    }
}
