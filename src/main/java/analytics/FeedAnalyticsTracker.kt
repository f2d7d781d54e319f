/*
 * Turns feed, act-and-earn bonus, cash-back calculator, welcome-offer and filter interactions into
 * named events with attribute pairs and hands them to the inherited trackEvent. Most methods build
 * a generated spec object and spread its attributes unchanged. A few add extra pairs before
 * sending: filter selections, or server-supplied Analytic key/value entries. The class keeps no
 * fields of its own, so its methods can be called in any order, and the open ones can be
 * overridden per event.
 */
package analytics

import attributes.AnalyticsPairs
import dosh.cae.spec.generated.ActAndEarnSpec
import dosh.cae.spec.generated.CashBackCalculatorSpec
import dosh.cae.spec.generated.ContentFeedFilterSpec
import dosh.cae.spec.generated.ContentFeedSpec
import dosh.cae.spec.generated.OffersWelcomeSpec
import dosh.cae.spec.generated.PoweredBySpec
import dosh.core.SectionContentItem
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.WelcomeOfferDetails

open class FeedAnalyticsTracker(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {

    fun trackEarnedBonusModalShown() {
        trackEvent(
            eventName = ActAndEarnSpec.ActEarnEarnedBonusModal().name
        )
    }

    open fun trackSdkCallback(name: String, payload: String?) {
        // The payload may be null and is handed to the spec as is.
        val event = PoweredBySpec.SDKCallbackTriggered(name, payload)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Uses the given screen name directly as the event name with no attributes; the
     * ScreenEvent-taking trackScreen called below is a separate overload.
     */
    fun trackScreen(screenName: String) {
        trackEvent(screenName)
    }

    fun trackFeedScreenFailure(feedId: String) {
        val event = ContentFeedSpec.ContentFeedScreenFailure(feedId)
        trackEvent(event.name, *event.attributes)
    }

    fun trackIntroductoryOfferSelected(offer: WelcomeOfferDetails, didReselect: Boolean) {
        // matchType comes from the first Analytic whose key is exactly "matchType"; a null
        // analytics list or no such entry sends an empty string.
        val event = OffersWelcomeSpec.IntroductoryOfferSelected(
            id = offer.id,
            title = offer.title,
            didReselect = didReselect,
            matchType = offer.analytics?.find { it.key == "matchType" }?.value.orEmpty()
        )
        trackEvent(event.name, *event.attributes)
    }

    open fun trackIntroductoryOfferSelectionScreen() {
        trackScreen(ScreenEvent(OffersWelcomeSpec.IntroductoryOfferSelectionScreen().name))
    }

    open fun trackActEarnOptedIn(bonusId: String) {
        val event = ActAndEarnSpec.ActEarnOptedIn(bonusId)
        trackEvent(event.name, *event.attributes)
    }

    fun trackBonusDetailsButtonTapped(contentFeedItemBonus: SectionContentItem.ContentFeedItemBonus) {
        // A feed item without a bonus produces no event at all.
        val bonus = contentFeedItemBonus.bonus ?: return
        // The action text and URL stay null when the alert, its button or the deep-link action is
        // absent, so the event is still sent without them.
        val event = ActAndEarnSpec.ActEarnBonusDetailsButtonTapped(
            bonusId = contentFeedItemBonus.id,
            actionText = bonus.metadata.alert?.actionButton?.accessibilityText?.text,
            actionUrl = bonus.metadata.alert?.actionButton?.action?.deepLinkAction?.rawAction
        )
        trackEvent(event.name, *event.attributes)
    }

    fun trackBonusDescriptionModal() {
        val event = ActAndEarnSpec.ActEarnBonusDescriptionModal()
        trackEvent(event.name)
    }

    fun trackBonusDetailsTapped(contentFeedItemBonus: SectionContentItem.ContentFeedItemBonus) {
        val bonus = contentFeedItemBonus.bonus ?: return

        // Maps the feed state onto the spec's visual state; an UNKNOWN state returns early, so
        // such bonuses are never reported as tapped.
        val state = when (bonus.metadata.state) {
            ContentFeedItemBonusState.LOCKED -> ActAndEarnSpec.VisualState.LOCKED
            ContentFeedItemBonusState.UNLOCKED -> ActAndEarnSpec.VisualState.UNLOCKED
            ContentFeedItemBonusState.COMPLETED -> ActAndEarnSpec.VisualState.COMPLETED
            ContentFeedItemBonusState.UNKNOWN -> return
        }

        // Only award-reward bonuses carry a cash-back amount, so every other bonus kind sends null
        // here.
        val cashBack = if (bonus is Bonus.ContentFeedItemBonusAwardReward) {
            bonus.cashBack.amount.amount
        } else {
            null
        }

        val event = ActAndEarnSpec.ActEarnBonusDetailsTapped(
            bonusId = contentFeedItemBonus.id,
            visualState = state,
            actionText = bonus.metadata.alert?.actionButton?.accessibilityText?.text,
            actionUrl = bonus.metadata.alert?.actionButton?.action?.deepLinkAction?.rawAction,
            cashBack = cashBack
        )
        trackEvent(event.name, *event.attributes)
    }

    fun trackEducationShown() {
        val event = ActAndEarnSpec.ActEarnEducation()
        trackEvent(event.name)
    }

    fun trackCashBackCalculatorOfferSelected(offerId: String, offerTitle: String) {
        val event = CashBackCalculatorSpec.CashBackCalculatorOfferSelected(
            offerId = offerId,
            offerTitle = offerTitle
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Both the raw integers and their display strings are reported, so the two can be compared in
     * the event data.
     */
    fun trackCashBackCalculatorSliderStopped(
        offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String
    ) {
        val event = CashBackCalculatorSpec.CashBackCalculatorSliderStopped(
            offerId = offer.id,
            offerTitle = offer.title,
            totalSpend = totalSpend,
            totalSpendDisplay = totalSpendDisplay,
            cashBack = cashBack,
            cashBackDisplay = cashBackDisplay
        )
        trackEvent(event.name, *event.attributes)
    }

    fun trackChangeIntroductoryOfferTapped() {
        val event = OffersWelcomeSpec.ChangeIntroductoryOfferTapped()
        trackEvent(event.name)
    }

    fun trackFeedFilterApplied(feedId: String, showByOptions: List<FeedContext.ShowByOption>?) {
        val event = ContentFeedFilterSpec.ContentFeedFilterApplied(feedId)
        // Copies the spec's attributes into a mutable list so one pair per show-by option can be
        // appended; for example, two options give the base attributes plus two pairs of option id
        // to its option list, while a null list sends only the base attributes.
        val attributes = event.attributes.toMutableList()
        showByOptions?.forEach {
            attributes.add(it.id to it.options)
        }

        return trackEvent(
            event.name,
            *attributes.toTypedArray()
        )
    }

    fun trackFeedFilterClearAll(feedId: String) {
        val event = ContentFeedFilterSpec.ContentFeedFilterClearAll(feedId)
        trackEvent(event.name, *event.attributes)
    }

    fun trackFeedFilterRemoved(feedId: String, selectorId: String, optionId: String) {
        val event = ContentFeedFilterSpec.ContentFeedFilterRemoved(feedId)
        val attributes = event.attributes.toMutableList()
        // A removed filter uses the same id-to-list shape as an applied one, holding a
        // single-element list with the removed option id.
        attributes.add(selectorId to listOf(optionId))

        return trackEvent(event.name, *attributes.toTypedArray())
    }

    open fun trackFeedItemTapped(analytics: List<Analytic>?) {
        trackWithAnalytics(ContentFeedSpec.ContentFeedItemTapped().name, analytics)
    }

    open fun trackFeedSectionHeaderActionTapped(analytics: List<Analytic>?) {
        trackWithAnalytics(ContentFeedSpec.ContentFeedSectionHeaderActionTapped().name, analytics)
    }

    /**
     * Each Analytic becomes a key/value pair in list order, duplicates included; a null list sends
     * the event name with no attributes.
     */
    private fun trackWithAnalytics(eventName: String, analytics: List<Analytic>?) {
        val params = analytics?.map { it.key to it.value }.orEmpty().toTypedArray()
        trackEvent(eventName, *params)
    }

    fun trackFeedShowByTapped(feedId: String) {
        val event = ContentFeedFilterSpec.ContentFeedShowByTapped(feedId)
        trackEvent(event.name, *event.attributes)
    }

    open fun trackDailyOfferRevealed(timeLeftToRedeem: Int, analytics: List<Analytic>?) {
        val event = ContentFeedSpec.DailyOfferRevealed(timeLeftToRedeem)
        // The spec's own attributes and the feed analytics both go through
        // AnalyticsPairs.withAnalytics, and its result is spread as the attribute list.
        return trackEvent(event.name, *AnalyticsPairs.withAnalytics(event.attributes, analytics))
    }

    companion object
}
