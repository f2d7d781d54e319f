/*
 * Wraps the lifetime cash-back summary as a list row, compared by type and then by its cash-back
 * value.
 */
package app.referral2

import dosh.core.model.Referral
import com.solsaren.client.ui.common.genericadapter.Differentiator

internal class LifetimeCashBackItem(
    completed: Boolean,
    val lifeTimeCashBack: Referral.LifeTimeCashBack,
) : ReferralItem(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean {
        return instance is LifetimeCashBackItem
    }

    override fun areContentsTheSame(instance: Differentiator): Boolean {
        // This method expects to be called only after areItemsTheSame matched, because the hard
        // cast throws on any other row type.
        return (instance as LifetimeCashBackItem).lifeTimeCashBack == lifeTimeCashBack
    }
}
