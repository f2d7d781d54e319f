/*
 * Emits named events for the card-linking flow (form screens, field entry, validation failures,
 * the agreement step and success) and for two transaction cards, each through the inherited track
 * with a fixed event name. Most methods send the name alone; three attach properties. No state is
 * kept here, so values such as the failed-attempt count must be worked out by the caller before it
 * calls in.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO

open class GalneRixAnalyticsService(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider
) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {
    companion object {
        const val CREDIT_CARD_LINKED_EVENT = "Credit Card Linked"
        const val ADD_CARD_SUCCESS = "AddCardSuccess"
    }

    /**
     * Both values go out as properties of the "Credit Card Linked" event, and failedAttempts is
     * passed through unchanged; for example, two failures followed by a success give didAdd=true
     * and failedAttempts=2.
     */
    open fun trackCardLinkAppForm(didAdd: Boolean, failedAttempts: Int) {
        track(CREDIT_CARD_LINKED_EVENT,
                "didAdd" to didAdd,
                "failedAttempts" to failedAttempts)
    }

    /**
     * The Cognito identity comes from the caller and is attached under the key "cognitoID";
     * nothing else goes with the event.
     */
    fun trackShowDebitReminder(cognitoId: String) {
        track("DebitCardReminder",
                "cognitoID" to cognitoId)
    }

    fun addCardSecurityViewed() {
        track("AddCardSecurityViewed")
    }

    fun addCardEnterNumberViewed() {
        track("AddCardEnterNumberViewed")
    }

    fun addCardEnterNumberTapDismiss() {
        track("AddCardEnterNumberTapDismiss")
    }

    fun addCardEnterNumberTapSecurity() {
        track("AddCardEnterNumberTapSecurity")
    }

    /**
     * Open, like the other per-field entry events and trackCardLinkAppForm, so a subclass can
     * override it while the non-open events stay fixed.
     */
    open fun addCardNumberEntered() {
        track("AddCardNumberEntered")
    }

    open fun addCardYearEntered() {
        track("AddCardYearEntered")
    }

    open fun addCardCVVEntered() {
        track("AddCardCVVEntered")
    }

    open fun addCardZipEntered() {
        track("AddCardZipEntered")
    }

    fun addCardInvalidCardViewed() {
        track("AddCardInvalidCardViewed")
    }

    fun addCardInvalidNumber() {
        track("AddCardInvalidNumber")
    }

    fun addCardMismatchNumber() {
        track("AddCardMismatchNumber")
    }

    fun addCardAgreeViewed() {
        track("AddCardAgreeViewed")
    }

    fun addCardAgreeTapDismiss() {
        track("AddCardAgreeTapDismiss")
    }

    fun addCardAgreeTapSubmit() {
        track("AddCardAgreeTapSubmit")
    }

    fun addCardAgreeAgreementScroll() {
        track("AddCardAgreeAgreementScroll")
    }

    fun venmoCard() {
        track("TransactionsVenmoCard")
    }

    fun paypalCard() {
        track("TransactionsPayPalCard")
    }

    /**
     * Builds a one-element list and spreads it as varargs, so the event carries exactly one
     * property, "message", holding errorMessage unchanged.
     */
    fun addCardLinkedError(errorMessage: String) {
        val error = ArrayList<Pair<String, String>>()
        error.add("message" to errorMessage)
        track("AddCardLinkedError", *error.toTypedArray())
    }

    /**
     * Uses the companion constant, so code that refers to ADD_CARD_SUCCESS sees the same event
     * name as the one sent.
     */
    fun addCardSuccess() {
        track(ADD_CARD_SUCCESS)
    }
}
