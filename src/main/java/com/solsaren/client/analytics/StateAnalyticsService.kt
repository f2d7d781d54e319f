/*
 * Turns screen views into analytics events: each public method passes a fixed screen name to
 * trackState, which picks where the event goes. The primary constructor leaves registryAnalytics
 * null, so screens go through the inherited track as a Screen. The secondary constructor builds an
 * empty provider DAO and no credentials, then sets registryAnalytics, so screens go to
 * BaseAnalytics.trackScreen instead. The open methods let subclasses replace single screens, for
 * example to change or suppress them.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import analytics.ScreenEvent

open class StateAnalyticsService(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider?) :
        AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    /**
     * Null means the instance was built with the primary constructor; trackState checks it on
     * every call to choose the route.
     */
    private var registryAnalytics: BaseAnalytics? = null

    /** The current object graph builds it over its provider registry; the screens then go to those providers. */
    constructor(registry: AnalyticsProviderRegistry) : this(AnalyticsProvidersDAO(emptyList()), null) {
        // This runs after delegating to the primary constructor, so the base class is already
        // built over an empty provider list and a null credentials provider.
        registryAnalytics = BaseAnalytics(registry)
    }

    fun trackOffersMapView() {
        trackState("Map Screen")
    }

    fun trackOffersNearbyView() {
        trackState("Offers Nearby Screen")
    }

    fun trackOffersOnlineView() {
        trackState("Offers Online Screen")
    }

    fun trackNearbyOfferDetail() {
        trackState("Nearby Offer Detail")
    }

    fun trackOnlineOfferDetail() {
        trackState("Online Offer Detail")
    }

    fun trackSearchScreen() {
        trackState("Offers Search Screen")
    }

    fun trackSearchResultsList() {
        trackState("Offers Search Results List Screen")
    }

    fun trackSearchResultsMap() {
        trackState("Offers Search Results Map Screen")
    }

    fun trackTutorialSlide(position: Int) {
        // The position is put into the name unchanged, so position 2 gives "Signup Tutorial Slide
        // 2 Screen"; whether numbering starts at 0 or 1 is up to the caller.
        trackState("Signup Tutorial Slide $position Screen")
    }

    fun trackPendingReferrals() {
        trackState("Community - Pending")
    }

    fun trackPaidReferrals() {
        trackState("Community - Referrals")
    }

    open fun trackSideMenu() {
        trackState("Menu Screen")
    }

    fun trackActivityFeed() {
        trackState("Activity Screen")
    }

    fun trackCards() {
        trackState("Cards Screen")
    }

    fun trackPolicies() {
        trackState("Policies Screen")
    }

    fun trackWallet() {
        trackState("Wallet Screen")
    }

    fun trackAccountsScreen() {
        trackState("Accounts Screen")
    }

    fun trackSupportScreen() {
        trackState("Support Screen")
    }

    fun trackAddCardAlert() {
        trackState("Cards - Add Card Modal")
    }

    fun trackTransferFunds() {
        trackState("Wallet - Transfer Modal")
    }

    fun trackDonateFunds() {
        trackState("Wallet - Donate Modal")
    }

    open fun trackAddBank() {
        trackState("Bank Accounts - Add Account Modal")
    }

    open fun trackAddPaypal() {
        trackState("Paypal Accounts - Add Account Modal")
    }

    open fun trackAddVenmo() {
        trackState("Venmo Accounts - Add Account Modal")
    }

    fun trackManageCard() {
        trackState("Cards - Manage Card")
    }

    fun trackConnectVenmo() {
        trackState("Venmo Accounts - Connect Venmo Modal")
    }

    fun trackWhatIsVenmo() {
        trackState("Venmo Accounts - What Is Venmo Modal")
    }

    fun trackNearbyCategoryList() {
        trackState("Local Category Screen")
    }

    fun trackTransactionsDoshValueScreen() {
        trackState("Transactions Dosh Value Screen")
    }

    fun trackPlaidSDKFlow() {
        trackState("Plaid SDK Flow")
    }

    fun trackPlaidFinancialAccountsScreen() {
        trackState("Plaid Financial Accounts Screen")
    }

    private fun trackState(state: String) {
        // When registryAnalytics is null, the elvis falls back to the inherited track with a
        // Screen. Because this is an elvis, the fallback would also run if trackScreen ever
        // returned null.
        registryAnalytics?.trackScreen(ScreenEvent(state)) ?: track(Screen(state))
    }
}
