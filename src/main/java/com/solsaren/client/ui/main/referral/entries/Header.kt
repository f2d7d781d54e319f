package com.solsaren.client.ui.main.referral.entries

import com.solsaren.client.ui.common.genericadapter.Differentiator

/**
 * Any Header matches any other Header, both as an item and in its contents.
 */
class Header(completed: Boolean, val total: Int) : ReferralEntriesItemWrapper(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Header

    override fun areContentsTheSame(instance: Differentiator): Boolean =
        areItemsTheSame(instance)
}
