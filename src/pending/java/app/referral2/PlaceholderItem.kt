package app.referral2

import dosh.core.ui.common.Differentiator

internal class PlaceholderItem(completed: Boolean) : ReferralItem(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean {
        return instance is PlaceholderItem
    }

    /**
     * Placeholder rows hold only completed, which is not compared, so any two match.
     */
    override fun areContentsTheSame(instance: Differentiator): Boolean {
        return areItemsTheSame(instance)
    }
}
