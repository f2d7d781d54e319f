/*
 * Bundles the issue-type list items with an error that may be null.
 */
package app.injection.support

data class IssueTypeUIModel(val issueTypes: List<ListItem>, val error: Throwable?)
