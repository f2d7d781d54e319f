/*
 * Keeps a LiveData of profile screen state in step with a redux store. It subscribes when created,
 * maps the user part of each new state and unsubscribes when cleared. refresh and retry only
 * dispatch actions, and the resulting state changes come back through newState.
 */
package app.injection.profile

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account.ClearUserUpdateError
import app.account.FetchUserInfo
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.UserAppState
import redux.Store
import redux.StoreSubscriber

class UserProfileViewModel(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    val uiModel = MutableLiveData<UserProfileUIModel>()

    fun refresh() = store.dispatch(ClearUserUpdateError)

    fun retry() = store.dispatch(FetchUserInfo)

    init {
        store.subscribe(this)
        // Pushes the current state at once, so observers get a value before the store changes.
        newState(store.state)
    }

    override fun newState(state: AppState) {
        // Maps store.state instead of the passed state, so the value is whatever the store holds
        // at call time.
        uiModel.value = UiModelMapper.toUiModel(store.state.authedAppState.userAppState)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    companion object UiModelMapper {
        @VisibleForTesting
        internal fun toUiModel(state: UserAppState): UserProfileUIModel {
            // The list counts as empty only when the results list exists, has no entries and no
            // update is running. A null list counts as not empty.
            val isEmpty = state.userInfo?.profile?.achievements?.results?.isEmpty() == true && !state.updatingData
            // Example: user present, not updating, no error and one achievement gives true. Any
            // update, any error, an empty list or a missing user gives false.
            val showThatIsAll = !state.updatingData && !isEmpty && state.error == null && state.userInfo != null
            // Preferred address first, otherwise the first one listed
            val email = state.userInfo?.profile?.emails?.let {
                when (it.isEmpty()) {
                    false -> it.firstOrNull { it.preferred }?.email ?: it.first().email
                    else -> ""
                }
            } ?: ""
            return UserProfileUIModel(
                state.userInfo,
                state.updatingData,
                state.error,
                isEmpty = isEmpty,
                showThatIsAll = showThatIsAll,
                email = email
            )
        }
    }
}
