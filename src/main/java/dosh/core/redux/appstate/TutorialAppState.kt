/*
 * Holds a mutable list of event notifications for tutorial state, empty by default.
 */
package dosh.core.redux.appstate

import dosh.sdk.model.system.EventNotification

data class TutorialAppState(
    var eventNotifications: List<EventNotification> = emptyList()
)
