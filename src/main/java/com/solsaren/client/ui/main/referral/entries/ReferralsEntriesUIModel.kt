/*
 * Screen state for the referral entries view. Every field has a default, so a bare instance has
 * null texts, no rows, no empty state and no error.
 */
package com.solsaren.client.ui.main.referral.entries

data class ReferralsEntriesUIModel(
    val title: String? = null,
    val description: String? = null,
    val sharingUrl: String? = null,
    val sharingCode: String? = null,
    val items: List<ReferralEntriesItemWrapper> = emptyList(),
    val showEmptyState: Boolean = false,
    val error: Throwable? = null
)
