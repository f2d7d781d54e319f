package com.solsaren.client.arch.redux.referral

import com.solsaren.client.model.ReferralProgram

/**
 * Referral Program Screen State */
data class ReferralAppState(
    var loading: Boolean = true,
    var error: Throwable? = null,
    var canLink: Boolean = false,
    var referralProgram: ReferralProgram? = null,
    var pendingReferralsPaginatedData: PendingReferralsPaginatedData = PendingReferralsPaginatedData(),
    var completedReferralsPaginatedData: CompletedReferralsPaginatedData = CompletedReferralsPaginatedData(),
    var showReferralCodeModal: Boolean = false
)
