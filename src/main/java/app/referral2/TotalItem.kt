/*
 * A header row that shows the referral total and the completed flag.
 */
package app.referral2

import com.solsaren.client.ui.common.genericadapter.Differentiator

internal class TotalItem(completed: Boolean, val total: Int) : ReferralItem(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean {
        return instance is TotalItem
    }

    override fun areContentsTheSame(instance: Differentiator): Boolean {
        // Unlike the other rows, this one compares completed, so a change in that flag alone
        // counts as changed content.
        return instance is TotalItem && instance.total == total && instance.completed == completed
    }
}
