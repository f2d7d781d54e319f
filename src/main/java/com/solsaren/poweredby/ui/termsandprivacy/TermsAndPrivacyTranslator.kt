package com.solsaren.poweredby.ui.termsandprivacy

import dosh.core.redux.appstate.BaseAppState

/**
 * Reads the terms and privacy URLs out of the app state; implemented by DoshTermsAndPrivacyTranslator.
 */
interface TermsAndPrivacyTranslator {
    fun getPrivacy(state: BaseAppState): String
    fun getTermsOfServiceUrl(state: BaseAppState): String
    fun getTravelTermsOfServiceUrl(state: BaseAppState): String
}
