/*
 * Declares the root-state reads offers code needs: authentication status in nullable and non-null
 * forms, endpoint choice, offers state, lock flag and last known location and address.
 */
package dosh.core.arch.redux.translator

import app.network.GraphqlEndpoint
import dosh.core.Location
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.offers.OffersAppState

interface OffersTranslator {
    fun getAuthenticationStatus(state: BaseAppState): Boolean
    fun getNullableAuthenticationStatus(state: BaseAppState): Boolean?
    fun getEndPoint(state: BaseAppState): GraphqlEndpoint
    fun getOffersAppState(state: BaseAppState): OffersAppState?
    fun getOffersLocked(state: BaseAppState): Boolean?
    fun getUsersLastKnowLocation(state: BaseAppState): Location?
    fun getUsersLastKnowAddress(state: BaseAppState): Address?
}
