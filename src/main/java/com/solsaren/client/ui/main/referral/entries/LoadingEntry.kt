/*
 * Placeholder row for entries that carries no data. Any two LoadingEntry rows therefore match both
 * as items and in contents.
 */
package com.solsaren.client.ui.main.referral.entries

import com.solsaren.client.ui.common.genericadapter.Differentiator

class LoadingEntry(completed: Boolean) : ReferralEntriesItemWrapper(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean =
        instance is LoadingEntry

    override fun areContentsTheSame(instance: Differentiator): Boolean =
        areItemsTheSame(instance)
}
