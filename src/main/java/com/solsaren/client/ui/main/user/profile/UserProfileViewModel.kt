/*
 * Connects the redux store to a LiveData of UserProfileUIModel for the profile screen. The
 * constructor injects the store, subscribes, and publishes the current state at once, so observers
 * get a value before any change. Injection must come first because store is lateinit. Each store
 * change maps the user slice through mapToUIModel. fetchUserProfile and errorHandled only dispatch
 * actions, and their effects come back through onStateChanged.
 */
package com.solsaren.client.ui.main.user.profile

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.App
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.user.ErrorConsumedAction
import com.solsaren.client.arch.redux.user.RefreshUserAction
import com.solsaren.client.arch.redux.user.UserAppState

import javax.inject.Inject

import redux.api.Store

class UserProfileViewModel(application: Application) : AndroidViewModel(application), Store.Subscriber {

    companion object {
        @VisibleForTesting
        fun mapToUIModel(state: UserAppState): UserProfileUIModel {
            // True only when a results list exists, is empty, and no update is running. Any null
            // link gives false, and updatingData true also gives false.
            val isEmpty = state.userInfo?.profile?.achievements?.results?.isEmpty() == true && !state.updatingData
            // For example, three loaded results, no update and no error give true.
            val showThatIsAll = !state.updatingData && !isEmpty && state.error == null
            return UserProfileUIModel(state.userInfo, state.updatingData, state.error, isEmpty, showThatIsAll)
        }
    }

    val liveData = MutableLiveData<UserProfileUIModel>()

    @Inject
    lateinit var store: Store<AppState>

    val subscription: Store.Subscription

    init {
        App.getDiComponent().inject(this)
        subscription = store.subscribe(this)
        onStateChanged()
    }

    fun fetchUserProfile() {
        store.dispatch(RefreshUserAction)
    }

    fun errorHandled() {
        store.dispatch(ErrorConsumedAction)
    }

    override fun onStateChanged() {
        val userAppState = store.state.authedAppState.userAppState
        // LiveData's value setter must be called on the main thread.
        liveData.value = mapToUIModel(userAppState)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops the store from holding and calling this ViewModel after it is
        // cleared.
        subscription.unsubscribe()
    }
}
