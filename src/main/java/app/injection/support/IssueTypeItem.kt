/*
 * Wraps one IssueType for the list. Any two IssueTypeItem instances count as the same item, and
 * their contents match only when both hold the same IssueType reference.
 */
package app.injection.support

import dosh.core.model.IssueType
import com.solsaren.client.ui.common.genericadapter.Differentiator

class IssueTypeItem(
    val issueType: IssueType
) : ListItem() {
    override fun areItemsTheSame(instance: Differentiator): Boolean {
        return instance is IssueTypeItem
    }

    override fun areContentsTheSame(instance: Differentiator): Boolean {
        return (instance as IssueTypeItem).issueType === issueType
    }
}
