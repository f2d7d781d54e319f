/*
 * Holds loaded online offer details, any load error and a loading flag, all starting empty or
 * false.
 */
package dosh.core.redux.appstate.offers

import dosh.core.model.OnlineOfferDetails

data class OfferOnlineDetailAppState(
    var onlineOfferDetails: OnlineOfferDetails? = null,
    var onlineOfferError: Throwable? = null,
    var isLoading: Boolean = false
)
