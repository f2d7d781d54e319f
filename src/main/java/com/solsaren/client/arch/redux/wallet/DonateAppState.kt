/*
 * Holds the donation flow's state: the request token, the chosen charity and amount, featured and
 * filtered charity lists with loading flags, the current FlowStatus step and any error.
 */
package com.solsaren.client.arch.redux.wallet

import com.solsaren.client.model.Charity
import java.math.BigDecimal

/**
 * Each field is var with a default, so the instance is changed in place.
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
) {
}
