package com.solsaren.client.ui.main.referral.entries

import com.solsaren.client.ui.common.genericadapter.Differentiator

/**
 * Any Header matches any other Header as an item; its contents match when the totals are equal.
 */
class Header(completed: Boolean, val total: Int) : ReferralEntriesItemWrapper(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Header

    override fun areContentsTheSame(instance: Differentiator): Boolean =
        instance is Header && instance.total == total
}
