/*
 * Mutable donation-flow state: chosen charity and amount, featured and search-filtered charity
 * lists with separate loading flags, flow step, continuation URL and error.
 */
package dosh.core.redux.appstate.wallet

import dosh.core.model.Charity
import java.math.BigDecimal

/**
 * Defaults give an IDLE flow with empty search criteria and no lists loaded.
 */
data class DonateAppState(
    var requestToken: String? = null,
    var selectedCharity: Charity? = null,
    var selectedAmount: BigDecimal? = null,
    var featuredCharities: List<Charity>? = null,
    var loadingFeaturedCharities: Boolean = false,
    var searchCriteria: String = "",
    var filteredCharities: List<Charity>? = null,
    var loadingFilteredCharities: Boolean = false,
    var flowStatus: FlowStatus = FlowStatus.IDLE,
    var continuationUrl: String? = null,
    var error: Throwable? = null
)
