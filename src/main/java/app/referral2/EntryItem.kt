/*
 * Wraps one referral entry as a list row that is compared by type, then by entry equality.
 */
package app.referral2

import dosh.core.model.Referral
import com.solsaren.client.ui.common.genericadapter.Differentiator

internal class EntryItem(completed: Boolean, val entry: Referral.Entry) : ReferralItem(completed) {

    /**
     * Any two entry rows match here, so only areContentsTheSame tells them apart.
     */
    override fun areItemsTheSame(instance: Differentiator): Boolean {
        return instance is EntryItem
    }

    override fun areContentsTheSame(instance: Differentiator): Boolean {
        return (instance as? EntryItem)?.entry == entry
    }
}
