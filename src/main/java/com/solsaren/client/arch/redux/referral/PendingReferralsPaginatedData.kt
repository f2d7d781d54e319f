/*
 * Paginated list of pending referrals that also remembers the total item count reported by the
 * latest page.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.model.Pagination
import com.solsaren.client.model.Referral

class PendingReferralsPaginatedData(
    items: List<Referral.Entry> = emptyList(),
    loading: Boolean = false,
    error: Throwable? = null,
    pagination: Pagination? = null,
    var total: Int? = null
): PaginatedData<Referral.Entry>(items, loading, error, pagination) {

    override fun reset() {
        super.reset()
        total = null
    }

    fun onPageResponse(page: Referral.Pending) {
        // The base overload appends the entries and stores the pagination; reset clears total
        // along with them.
        onPageResponse(page.results, page.pagination)
        this.total = page.totalItems
    }
}
