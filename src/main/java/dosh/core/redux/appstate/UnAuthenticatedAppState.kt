/*
 * Groups the sub-states used before login into one mutable data class, each defaulting to a fresh
 * instance. Its no-argument copy builds a new instance that also copies most nested states one
 * level down.
 */
package dosh.core.redux.appstate

import dosh.core.model.UnauthedAppConfiguration
import dosh.core.redux.appstate.travel.TravelAppState

data class UnAuthenticatedAppState(
    var isLoading: Boolean = false,
    var tutorialAppState: TutorialAppState = TutorialAppState(),
    var signUpAppState: SignUpAppState = SignUpAppState(),
    var loginAppState: LoginAppState = LoginAppState(),
    var forgotPasswordAppState: ForgotPasswordAppState = ForgotPasswordAppState(),
    var feedAppState: FeedAppState = FeedAppState(),
    var travelAppState: TravelAppState = TravelAppState(),
    var unauthedAppConfiguration: UnauthedAppConfiguration = UnauthedAppConfiguration()
) {
    /**
     * Because every field is var, copying nested states keeps later changes to the copy's
     * sub-states from reaching the original.
     */
    fun copy() = copy(
        isLoading = isLoading,
        tutorialAppState = tutorialAppState.copy(),
        signUpAppState = signUpAppState.copy(),
        loginAppState = loginAppState.copy(),
        forgotPasswordAppState = forgotPasswordAppState.copy(),
        feedAppState = feedAppState.copy(),
        travelAppState = travelAppState,
        unauthedAppConfiguration = unauthedAppConfiguration.copy()
    )
}
