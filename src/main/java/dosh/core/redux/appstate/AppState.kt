/*
 * Gathers every slice of the store state into one data class, most of them replaceable vars with
 * default instances, and derives the feed and travel states from whichever branch matches the
 * user's authenticated flag.
 */
package dosh.core.redux.appstate

import dosh.core.redux.LocationAppState
import dosh.core.redux.appstate.travel.TravelAppState

data class AppState(
    var authedAppState: AuthedAppState = AuthedAppState(),
    var unAuthenticatedAppState: UnAuthenticatedAppState = UnAuthenticatedAppState(),
    var locationAppState: LocationAppState = LocationAppState(),
    var errorAppState: ErrorAppState = ErrorAppState(),
    var featuresAppState: FeaturesAppState = FeaturesAppState(),
    var experimentsAppState: ExperimentsAppState = ExperimentsAppState(),
    var interstitialAppState: InterstitialAppState = InterstitialAppState(),
    var eventAppState: EventAppState = EventAppState(),
    var sessionID: String? = null,
    var shareAppState: ShareAppState = ShareAppState(),
    var educationAppState: EducationAppState = EducationAppState(),
    var cardVaultingAppState: CardVaultingAppState = CardVaultingAppState(),
    val delayAppState: DelayAppState = DelayAppState(),
    var isDeviceRooted: Boolean? = null,
    val almeTorAppState: AlmeTorAppState = AlmeTorAppState()
) : BaseAppState {

    /**
     * A null authenticated flag gives null here, so callers must handle an unknown login state;
     * true picks the authed feed and false the unauthenticated one.
     */
    val authAwareFeedAppState
        get() =
            if (authedAppState.userAppState.authenticated == true) {
                authedAppState.feedAppState
            } else if (authedAppState.userAppState.authenticated == false) {
                unAuthenticatedAppState.feedAppState
            } else {
                null
            }

    val authAwareTravelAppState: TravelAppState
        get() =
            when (isAuthenticated) {
                true -> authedAppState.travelAppState
                false -> unAuthenticatedAppState.travelAppState
            }

    val isAuthenticated
        get() = authedAppState.userAppState.authenticated == true
}
