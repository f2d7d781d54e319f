/*
 * Declares what feed code may read from the root state, so callers depend on this contract and not
 * on the state's layout. Every member takes the current BaseAppState and returns a derived value;
 * nullable returns mark data that may be absent.
 */
package dosh.core.arch.redux.translator

import app.network.GraphqlEndpoint
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.appstate.AccountSummaryAppState
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.offers.OffersLocationSearchAppState
import dosh.core.redux.appstate.offers.WelcomeOfferAppState

/**
 * Used to get specific app state data from the root app state.
 */
interface FeedTranslator {
    /**
     * In the shown implementation this is the feed state held outside the authenticated branch,
     * while getFeedAppState returns the one inside it.
     */
    fun getAuthAwareAppState(state: BaseAppState): FeedAppState?
    fun getAuthenticationStatus(state: BaseAppState): Boolean
    /**
     * Pairs with getAuthenticationStatus: this form can return null for an unknown status, where
     * the other must pick a Boolean.
     */
    fun getNullableAuthenticationStatus(state: BaseAppState): Boolean?
    fun getEndPoint(state: BaseAppState): GraphqlEndpoint
    /**
     * Both are answered with constants by the shown implementation, which ignores the state.
     */
    fun isCertificatePinningEnabled(state: BaseAppState): Boolean
    fun shouldRefreshOnFeedShow(state: BaseAppState): Boolean
    /**
     * Location and address come from the same location state, each nullable on its own.
     */
    fun getUsersLastKnowLocation(state: BaseAppState): Location?
    fun getUsersLastKnownAddress(state: BaseAppState): Address?
    fun getOffersLocationSearchAppState(state: BaseAppState): OffersLocationSearchAppState?
    fun getFeedAppState(state: BaseAppState): FeedAppState?
    fun getFeedEntryByAction(state: BaseAppState, action: DeepLinkAction.FeedNavigation): FeedEntry?
    fun getMyFavoritesFeedEntry(state: BaseAppState): FeedEntry?
    fun getOffersLocked(state: BaseAppState): Boolean?
    fun getWelcomeOfferAppState(state: BaseAppState): WelcomeOfferAppState?
    fun getAccountSummaryAppState(state: BaseAppState): AccountSummaryAppState?
    fun getCardLinkRegistrationFeatureVariables(state: BaseAppState): LinkedHashMap<String, Any>?
    fun getCardLinkRegistrationFeatureStatus(state: BaseAppState): Boolean
}
