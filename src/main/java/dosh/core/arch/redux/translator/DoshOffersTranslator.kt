/*
 * Gives offers code its slice of the root state: offers data, authentication status, endpoint
 * choice and last known location and address. Each method converts the passed state and follows
 * safe calls, so an unconverted state or an absent level yields null.
 */
package dosh.core.arch.redux.translator

import app.network.GraphqlEndpoint
import dosh.core.Location
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.offers.OffersAppState

internal class DoshOffersTranslator : OffersTranslator {

    /**
     * Null whenever authedAppState is absent.
     */
    override fun getOffersAppState(state: BaseAppState): OffersAppState? {
        return state.convertToAppState()?.authedAppState?.offersAppState
    }

    override fun getAuthenticationStatus(state: BaseAppState): Boolean {
        return state.convertToAppState()?.isAuthenticated ?: false
    }

    override fun getNullableAuthenticationStatus(state: BaseAppState): Boolean? {
        return state.convertToAppState()?.isAuthenticated
    }

    /**
     * Null or false authentication falls to UGraphql; only true picks AGraphql.
     */
    override fun getEndPoint(state: BaseAppState): GraphqlEndpoint {
        return when (state.convertToAppState()?.isAuthenticated) {
            true -> GraphqlEndpoint.AGraphql
            else -> GraphqlEndpoint.UGraphql
        }
    }

    /**
     * Read straight from authAwareFeedAppState, so it stays null when that state is absent, unlike
     * the value the feed translator derives from authentication.
     */
    override fun getOffersLocked(state: BaseAppState): Boolean? {
        return state.convertToAppState()?.authAwareFeedAppState?.offersLocked
    }

    override fun getUsersLastKnowAddress(state: BaseAppState): Address? {
        return state.convertToAppState()?.locationAppState?.usersLastKnownAddress
    }

    override fun getUsersLastKnowLocation(state: BaseAppState): Location? {
        return state.convertToAppState()?.locationAppState?.usersLastKnownLocation
    }
}
