/*
 * Exposes the store's support issue types to the UI and turns a pick into a SelectIssueType
 * action. The list is read once, at construction, and this class never refreshes it from later
 * store changes.
 */
package app.injection.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.actions.SelectIssueType
import dosh.core.model.IssueType
import dosh.core.redux.appstate.AppState
import redux.Store

class IssueTypeViewModel (
    private val store: Store<AppState>
) : ViewModel() {

    val uiModelLiveData = MutableLiveData<IssueTypeUIModel>()

    init {
        val state = store.state.authedAppState.supportAppState
        val supportIssueUIModel = IssueTypeUIModel(
            state.issueTypes.map { IssueTypeItem(it) },
            null
        )
        uiModelLiveData.value = supportIssueUIModel
    }

    fun selectIssueType(issueType: IssueType) {
        store.dispatch(SelectIssueType(issueType))
    }
}
