/*
 * Stores the chosen issue type in the support state, moves the flow to ISSUE_TYPE_SELECTED and
 * builds the dynamic form that matches that type.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.support.DynamicFormFactory
import com.solsaren.client.model.support.IssueType
import com.solsaren.client.model.support.MissingCashbackNearby
import com.solsaren.client.model.support.MissingOnlineCashback
import com.solsaren.client.model.support.SupportFlowState

class SelectIssueTypeAction(val issueType: IssueType) : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.apply {
            selectedIssue = issueType
            flowState = SupportFlowState.ISSUE_TYPE_SELECTED
            // The two missing-cashback types get their own form builders. Every other type is
            // matched by name to the core model's IssueType and passed to DynamicFormFactory, and
            // valueOf throws IllegalArgumentException if no constant there has that name.
            dynamicForm = when (issueType) {
                IssueType.MISSING_CASHBACK_NEARBY -> MissingCashbackNearby.create()
                IssueType.MISSING_CASHBACK_ONLINE -> MissingOnlineCashback.create()
                else -> DynamicFormFactory.create(dosh.core.model.IssueType.valueOf(issueType.name))
            }
        }
    }
}
