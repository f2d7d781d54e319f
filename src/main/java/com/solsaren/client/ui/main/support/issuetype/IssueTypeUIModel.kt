/*
 * Holds the issue type rows to show and an error, which is null when there is none.
 */
package com.solsaren.client.ui.main.support.issuetype

data class IssueTypeUIModel(val issueTypes: List<IssueTypeWrapper>, val error: Throwable?)
