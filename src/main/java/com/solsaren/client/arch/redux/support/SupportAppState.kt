/*
 * Mutable support state that the support actions change in place. It starts idle, with every
 * IssueType offered and no selection, form or error.
 */
package com.solsaren.client.arch.redux.support

import dosh.core.model.support.DynamicForm
import com.solsaren.client.model.support.IssueType
import com.solsaren.client.model.support.SupportFlowState

data class SupportAppState(
        var issueTypes: List<IssueType> = IssueType.values().toList(),
        var selectedIssue: IssueType? = null,
        var loading: Boolean = false,
        var flowState: SupportFlowState = SupportFlowState.IDLE,
        var dynamicForm: DynamicForm? = null,
        var error: Throwable? = null,
        var loadingForm: Boolean = false
)
