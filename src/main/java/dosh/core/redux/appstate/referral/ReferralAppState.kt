/*
 * Mutable referral screen state: it starts in loading, holds the program, link permission and
 * code-modal flag, and owns separate pending and completed referral page lists.
 */
package dosh.core.redux.appstate.referral

import dosh.core.model.ReferralProgram

data class ReferralAppState(
  var loading: Boolean = true,
  var error: Throwable? = null,
  var canLink: Boolean = false,
  var referralProgram: ReferralProgram? = null,
  var pendingReferralsPaginatedData: PendingReferralsPaginatedData = PendingReferralsPaginatedData(),
  var completedReferralsPaginatedData: CompletedReferralsPaginatedData = CompletedReferralsPaginatedData(),
  var showReferralCodeModal: Boolean = false
)
