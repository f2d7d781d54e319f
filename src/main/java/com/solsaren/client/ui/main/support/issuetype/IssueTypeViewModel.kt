/*
 * Builds the issue type rows from the support state in the Redux store, and dispatches a selection
 * action when the user picks an issue type.
 */
package com.solsaren.client.ui.main.support.issuetype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.support.SelectIssueTypeAction
import com.solsaren.client.model.support.IssueType
import redux.api.Store

class IssueTypeViewModel(private val store: Store<AppState>) : ViewModel() {

    val uiModelLiveData: MutableLiveData<IssueTypeUIModel> = MutableLiveData()

    /**
     * The store is read once, at creation, so later state changes do not update uiModelLiveData.
     */
    init {
        val appState = store.state.authedAppState.supportAppState

        val items = appState.issueTypes.map { Item(it) }
        uiModelLiveData.value = IssueTypeUIModel(items, null)
    }

    fun selectIssueType(issueType: IssueType) {
        store.dispatch(SelectIssueTypeAction(issueType))
    }
}
