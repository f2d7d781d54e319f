/*
 * Holds mutable account-linking state: the minimum withdraw balance, link eligibility for bank,
 * PayPal and Venmo, a CfsStatus and three DataFetch trackers.
 */
package dosh.core.redux.appstate

import dosh.core.model.CanLink
import com.solsaren.client.model.CfsStatus
import dosh.core.model.wallet.Balance

/**
 * Every field has a default, so LinkAccountAppState() builds an empty starting state and copy()
 * can change single fields.
 */
data class LinkAccountAppState(
    var minimumWithdrawBalance : Balance? = null,
    var canLinkBank: CanLink? = null,
    var canLinkPayPal: CanLink? = null,
    var canLinkVenmo: CanLink? = null,
    var cfsStatus: CfsStatus? = null,
    var getCfsStatus: DataFetch<CfsStatus> = DataFetch(),
    var verifyUser: DataFetch<CfsStatus> = DataFetch(),
    var cfsWidgetHTML: DataFetch<String> = DataFetch(),
    var waitingForCfsStatusLoad: Boolean = false
)
