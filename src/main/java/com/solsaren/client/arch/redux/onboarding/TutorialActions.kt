/*
 * Defines onboarding actions whose reduce step writes tutorial feed events into the
 * unauthenticated part of the app state.
 */
package com.solsaren.client.arch.redux.onboarding

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import dosh.sdk.model.system.EventNotifications

sealed class TutorialActions : DoshAction() {

    data class EventsLoaded(val eventNotifications: EventNotifications): TutorialActions() {
        override fun reduce(state: AppState) {
            // Only the events list is kept; the wrapper object is dropped.
            state.unAuthenticatedAppState.tutorialAppState.eventNotifications = eventNotifications.events
        }
    }
}
