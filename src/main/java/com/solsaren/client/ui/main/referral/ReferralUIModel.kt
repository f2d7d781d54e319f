/*
 * Immutable referral screen state; its defaults give an idle screen with null texts, blank labels,
 * no error and no modal.
 */
package com.solsaren.client.ui.main.referral

data class ReferralUIModel(
    val title: String? = null,
    val description: String? = null,
    val sharingUrl: String? = null,
    val sharingCode: String? = null,
    val pendingReferralsLabel: String = "",
    val completedReferralsLabel: String = "",
    val loading: Boolean = false,
    val error: Throwable? = null,
    val showReferralCodeModal: Boolean = false
)
