/*
 * Holds the state for linking payout accounts: eligibility values, the current CFS status, and
 * fetch trackers for status, verification and widget HTML.
 */
package com.solsaren.client.arch.redux.cfs

import com.solsaren.client.arch.redux.accounts.DataFetch
import com.solsaren.client.model.Balance
import com.solsaren.client.model.CanLink
import com.solsaren.client.model.CfsStatus

/**
 * All fields have defaults, so a no-argument constructor builds a starting state.
 */
data class LinkAccountAppState(
    var showCfsWidget: Boolean? = null,

    var minimumWithdrawBalance: Balance? = null,
    var canLinkBank: CanLink? = null,
    var canLinkPayPal: CanLink? = null,
    var canLinkVenmo: CanLink? = null,

    var cfsStatus: CfsStatus? = null,

    var getCfsStatus: DataFetch<CfsStatus> = DataFetch(),
    var verifyUser: DataFetch<CfsStatus> = DataFetch(),

    var cfsWidgetHTML: DataFetch<String> = DataFetch()

)
