/*
 * Holds tutorial feed events for the unauthenticated state; the list starts empty.
 */
package com.solsaren.client.arch.redux.onboarding

import dosh.sdk.model.system.EventNotification

data class TutorialAppState(
    var eventNotifications: List<EventNotification> = emptyList()
)
