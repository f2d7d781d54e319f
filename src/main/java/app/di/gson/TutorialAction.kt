/*
 * A Redux action whose reduce step copies the loaded tutorial events into the unauthenticated
 * tutorial state.
 */
package app.di.gson

import dosh.sdk.model.system.EventNotifications
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class TutorialAction : DoshAction() {

    data class EventsLoaded(
        val eventNotifications: EventNotifications
    ) : TutorialAction() {

        override fun reduce(state: AppState) = with(state) {
            with(unAuthenticatedAppState) {
                with(tutorialAppState) {
                    // this@EventsLoaded is needed because the tutorial state has its own property
                    // with the same name, eventNotifications.
                    this.eventNotifications = this@EventsLoaded.eventNotifications.events
                }
            }
        }
    }
}
