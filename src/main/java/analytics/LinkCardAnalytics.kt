/*
 * Records the card-linking flow by sending each step's event name from a generated LinkCardSpec
 * object through the inherited trackEvent. Most steps send only the name. The debit reminder,
 * credit-linked and linked-error events also carry attributes. Methods marked open can be
 * overridden by subclasses.
 */
package analytics

import dosh.cae.spec.generated.LinkCardSpec

open class LinkCardAnalytics constructor(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {

    /**
     * Attaches the caller's id under the key cognitoID, the same key trackUserDidDeLinkCard uses.
     */
    fun trackDebitCardReminder(cognitoId: String) {
        LinkCardSpec.DebitCardReminder().also {
            trackEvent(it.name, Pair("cognitoID", cognitoId))
        }
    }

    /**
     * Both values are sent as attributes; e.g. didAdd=false with failedAttempts=2 sends ("didAdd",
     * false) and ("failedAttempts", 2).
     */
    open fun trackCreditCardLinked(didAdd: Boolean, failedAttempts: Int) {
        LinkCardSpec.CreditCardLinked().also {
            val properties = arrayListOf<Pair<String, Any>>()
            properties.add(Pair("didAdd", didAdd))
            properties.add(Pair("failedAttempts", failedAttempts))
            trackEvent(it.name, *properties.toTypedArray())
        }
    }

    /**
     * Each of these one-liners sends only the spec's event name, with no attributes.
     */
    fun trackAddCardAgreeScroll() = trackEvent(LinkCardSpec.AddCardAgreeAgreementScroll().name)
    fun trackAddCardAgreeDismiss() = trackEvent(LinkCardSpec.AddCardAgreeTapDismiss().name)
    fun trackAddCardAgreeSubmit() = trackEvent(LinkCardSpec.AddCardAgreeTapSubmit().name)
    fun trackAddCardAgreeViewed() = trackEvent(LinkCardSpec.AddCardAgreeViewed().name)
    open fun trackAddCardCvvEntered() = trackEvent(LinkCardSpec.AddCardCVVEntered().name)
    fun trackAddCardEnterNumberDismiss() = trackEvent(LinkCardSpec.AddCardEnterNumberTapDismiss().name)
    fun trackAddCardEnterNumberSecurity() = trackEvent(LinkCardSpec.AddCardEnterNumberTapSecurity().name)
    fun trackAddCardValueViewed() = trackEvent(LinkCardSpec.AddCardValueViewed().name)

    fun trackAddCardNumberEntryStarted() = trackEvent(LinkCardSpec.AddCardNumberEntryStarted().name)

    fun trackAddCardInvalidNumber() = trackEvent(LinkCardSpec.AddCardInvalidNumber().name)

    /**
     * Unlike the neighbouring one-liners, this forwards the attributes of the spec constructed
     * with errorMessage.
     */
    fun trackAddCardLinkedError(errorMessage: String) = LinkCardSpec.AddCardLinkedError(errorMessage).run {
        trackEvent(name, *attributes)
    }

    open fun trackAddCardNumberEntered() = trackEvent(LinkCardSpec.AddCardNumberEntered().name)
    fun trackAddCardSecurityViewed() = trackEvent(LinkCardSpec.AddCardSecurityViewed().name)
    fun trackAddCardAddAnotherTapped() = trackEvent(LinkCardSpec.AddCardAddAnotherTapped().name)
    open fun trackAddCardYearEntered() = trackEvent(LinkCardSpec.AddCardYearEntered().name)
    open fun trackAddCardZipEntered() = trackEvent(LinkCardSpec.AddCardZipEntered().name)

    companion object
}
