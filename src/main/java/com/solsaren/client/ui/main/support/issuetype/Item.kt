/*
 * Wraps one IssueType as a list row.
 */
package com.solsaren.client.ui.main.support.issuetype

import com.solsaren.client.model.support.IssueType
import com.solsaren.client.ui.common.genericadapter.Differentiator

class Item(val issueType: IssueType) : IssueTypeWrapper() {

    override fun areItemsTheSame(instance: Differentiator): Boolean =
        instance is Item

    /**
     * Uses reference equality, so an equal but distinct IssueType counts as changed. The cast
     * needs an Item, which areItemsTheSame checks.
     */
    override fun areContentsTheSame(instance: Differentiator): Boolean =
        (instance as Item).issueType === issueType

}
