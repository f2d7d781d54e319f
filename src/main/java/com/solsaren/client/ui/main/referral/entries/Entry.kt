/*
 * Wraps one Referral.Entry as a list row. Any two Entry rows count as the same item, and their
 * contents match only when the wrapped entries are equal.
 */
package com.solsaren.client.ui.main.referral.entries

import com.solsaren.client.model.Referral
import com.solsaren.client.ui.common.genericadapter.Differentiator

class Entry(completed: Boolean, val entry: Referral.Entry) :
    ReferralEntriesItemWrapper(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Entry

    override fun areContentsTheSame(instance: Differentiator): Boolean =
        instance is Entry && instance.entry == entry
}
