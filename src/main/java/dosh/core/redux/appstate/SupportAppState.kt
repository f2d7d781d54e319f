/*
 * Holds the support screen's state in one mutable data class; a no-argument instance has no issue
 * selected, no form or error, and flow state IDLE.
 */
package dosh.core.redux.appstate

import dosh.core.model.BasicAlert
import dosh.core.model.IssueType
import dosh.core.model.support.DynamicForm
import com.solsaren.client.model.support.SupportFlowState

/**
 * The default issueTypes is built anew from IssueType.values() for each instance, in declaration
 * order.
 */
data class SupportAppState(
        var issueTypes: List<IssueType> = IssueType.values().toList(),
        var selectedIssue: IssueType? = null,
        var loading: Boolean = false,
        var flowState: SupportFlowState = SupportFlowState.IDLE,
        var dynamicForm: DynamicForm? = null,
        var error: Throwable? = null,
        var loadingForm: Boolean = false,
        var accountTerminationInfo: Map<Long, String>? = null,
        var accountTerminationAlert: BasicAlert? = null
)
