/*
 * Holds share text, a load error and a loading flag, all initially empty.
 */
package dosh.core.redux.appstate.offers

data class OffersDetailAppState(
    var shareText: String? = null,
    var throwable: Throwable? = null,
    var isLoading: Boolean = false
)
