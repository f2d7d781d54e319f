/*
 * Wraps a Referral.LifeTimeCashBack as a list row. Any two such rows count as the same item, and
 * their contents match when the wrapped values are equal.
 */
package com.solsaren.client.ui.main.referral.entries

import com.solsaren.client.model.Referral
import com.solsaren.client.ui.common.genericadapter.Differentiator

class LifeTimeCashBack(completed: Boolean, val lifeTimeCashBack: Referral.LifeTimeCashBack) :
    ReferralEntriesItemWrapper(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean = instance is LifeTimeCashBack

    override fun areContentsTheSame(instance: Differentiator): Boolean =
        (instance as LifeTimeCashBack).lifeTimeCashBack == lifeTimeCashBack
}
