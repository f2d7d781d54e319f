/*
 * Holds the tutorial's event notifications from the Redux store, plus flags for the fragment's
 * animation that survive fragment recreation. Each store change republishes the list to LiveData
 * and replaces notificationsList with a newly shuffled copy.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import dosh.sdk.model.system.EventNotification
import java.util.Collections
import javax.inject.Inject
import redux.api.Store

class EventNotificationViewModel @Inject constructor(val store: Store<AppState>, application: Application) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Released in onCleared so the store stops calling this ViewModel after it is destroyed.
     */
    val subscription = store.subscribe(this)

    val eventNotificationLiveData = MutableLiveData<List<EventNotification>>()
    @get:JvmName("hasAnimationCompleted")
    var animationCompleted = false
    @get:JvmName("hasAnimationStarted")
    var animationStarted = false
    var notificationsList = mutableListOf<EventNotification>()
        private set

    /**
     * Declared after the properties it writes, so they are already initialized when it fills them
     * at construction.
     */
    init {
        onStateChanged()
    }

    override fun onStateChanged() {
        eventNotificationLiveData.value = store.state.unAuthenticatedAppState.tutorialAppState.eventNotifications
        notificationsList = store.state.unAuthenticatedAppState.tutorialAppState.eventNotifications.toMutableList()
        // Only the copy is shuffled; the LiveData keeps the store's original order.
        Collections.shuffle(notificationsList)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
