/*
 * Immutable state for the referrals screen, where every field has a default, so an empty instance
 * has no items, no empty state and no error.
 */
package app.referral2

import dosh.core.model.FormattedText

internal data class ReferralsEntriesUIModel(
    val title: String? = null,
    val description: FormattedText? = null,
    val sharingUrl: String? = null,
    val sharingCode: String? = null,
    val items: List<ReferralItem> = emptyList(),
    val showEmptyState: Boolean = false,
    val error: Throwable? = null,
)
