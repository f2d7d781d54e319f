/*
 * Reads feed, location, offers, account and feature data out of the shared root state for feed
 * code. Every method calls convertToAppState on the passed state and follows nullable sub-states
 * with safe calls, so any missing level yields null or a fixed default. Nothing is kept between
 * calls; each call reads only the state it is given, and callers pick the nullable or defaulted
 * form of a value by which method they call.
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

internal open class DoshFeedTranslator : FeedTranslator {

    /**
     * Reads the top-level authAwareFeedAppState, whereas getFeedAppState reads the one nested
     * under authedAppState and is null whenever authedAppState is absent.
     */
    override fun getAuthAwareAppState(state: BaseAppState): FeedAppState? {
        return state.convertToAppState()?.authAwareFeedAppState
    }

    override fun getFeedAppState(state: BaseAppState): FeedAppState? {
        return state.convertToAppState()?.authedAppState?.feedAppState
    }

    override fun getMyFavoritesFeedEntry(state: BaseAppState): FeedEntry? {
        return state.convertToAppState()?.authAwareFeedAppState?.getMyFavoritesFeedEntry()
    }

    override fun getFeedEntryByAction(state: BaseAppState, action: DeepLinkAction.FeedNavigation): FeedEntry? {
        return state.convertToAppState()?.authAwareFeedAppState?.getFeedEntryByAction(action)
    }

    /**
     * Collapses an unconverted state or a null flag to false; getNullableAuthenticationStatus
     * keeps the null so callers can tell unknown from signed out.
     */
    override fun getAuthenticationStatus(state: BaseAppState): Boolean {
        return state.convertToAppState()?.isAuthenticated ?: false
    }

    override fun getNullableAuthenticationStatus(state: BaseAppState): Boolean? {
        return state.convertToAppState()?.isAuthenticated
    }

    /**
     * Only a true flag picks AGraphql; false, null, or a state convertToAppState cannot convert
     * all fall to UGraphql.
     */
    override fun getEndPoint(state: BaseAppState): GraphqlEndpoint {
        return when (state.convertToAppState()?.isAuthenticated) {
            true -> GraphqlEndpoint.AGraphql
            else -> GraphqlEndpoint.UGraphql
        }
    }

    /**
     * Both switches return constants and ignore the state.
     */
    override fun isCertificatePinningEnabled(state: BaseAppState): Boolean {
        return true
    }

    override fun shouldRefreshOnFeedShow(state: BaseAppState): Boolean {
        return false
    }

    override fun getUsersLastKnowLocation(state: BaseAppState): Location? {
        return state.convertToAppState()?.locationAppState?.usersLastKnownLocation
    }

    override fun getUsersLastKnownAddress(state: BaseAppState): Address? {
        return state.convertToAppState()?.locationAppState?.usersLastKnownAddress
    }

    override fun getOffersLocationSearchAppState(state: BaseAppState): OffersLocationSearchAppState? {
        return state.convertToAppState()?.authedAppState?.offersAppState?.locationSearchAppState
    }

    /**
     * Derived from authentication rather than a stored flag, so despite the nullable type it never
     * returns null: an unconverted state gives !false, which is true, and an authenticated one
     * gives false.
     */
    override fun getOffersLocked(state: BaseAppState): Boolean? {
        return !(state.convertToAppState()?.isAuthenticated ?: false)
    }

    override fun getWelcomeOfferAppState(state: BaseAppState): WelcomeOfferAppState? {
        return state.convertToAppState()?.authedAppState?.welcomeOfferAppState
    }

    override fun getAccountSummaryAppState(state: BaseAppState): AccountSummaryAppState? {
        return state.convertToAppState()?.authedAppState?.accountsAppState?.accountSummaryAppState
    }

    /**
     * Defaults to false when the features state or its cardLinkRegistration entry is absent.
     */
    override fun getCardLinkRegistrationFeatureStatus(state: BaseAppState): Boolean {
        return state.convertToAppState()?.featuresAppState?.cardLinkRegistration?.enabled ?: false
    }

    /**
     * The as? cast yields null when variables is not a LinkedHashMap; its key and value types are
     * not checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCardLinkRegistrationFeatureVariables(state: BaseAppState): LinkedHashMap<String, Any>? {
        return state.convertToAppState()?.featuresAppState?.cardLinkRegistration?.variables as? LinkedHashMap<String, Any>
    }
}
