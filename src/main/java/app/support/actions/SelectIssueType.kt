/*
 * Stores the chosen issue type and moves the flow to ISSUE_TYPE_SELECTED. It also builds a new
 * dynamic form for that issue, which replaces any earlier form.
 */
package app.support.actions

import com.solsaren.client.model.support.DynamicFormFactory
import dosh.core.model.IssueType
import com.solsaren.client.model.support.SupportFlowState
import dosh.core.redux.appstate.AppState

internal class SelectIssueType(private val issueType: IssueType) : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.apply {
            selectedIssue = issueType
            flowState = SupportFlowState.ISSUE_TYPE_SELECTED
            dynamicForm = DynamicFormFactory.create(issueType)
        }
    }
}
