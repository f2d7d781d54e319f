/*
 * Holds everything the referral screen shows. Every field has a default, so a no-argument instance
 * stands for an empty, idle screen.
 */
package app.referral

import dosh.core.model.FormattedText

data class ReferralUIModel(
    val title: String? = null,
    val description: FormattedText? = null,
    val sharingUrl: String? = null,
    val sharingCode: String? = null,
    val pendingReferralsLabel: String = "",
    val completedReferralsLabel: String = "",
    val loading: Boolean = false,
    val error: Throwable? = null,
    val showPendingReferralsSection: Boolean = false
)
