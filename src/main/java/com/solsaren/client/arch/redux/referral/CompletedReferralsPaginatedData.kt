/*
 * Paginated list of completed referrals that also keeps the total count and lifetime cashback from
 * the latest page.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.model.Pagination
import com.solsaren.client.model.Referral

class CompletedReferralsPaginatedData(
        items: List<Referral.Entry> = emptyList(),
        loading: Boolean = false,
        error: Throwable? = null,
        pagination: Pagination? = null,
        var total: Int? = null,
        var lifeTimeCashBack: Referral.LifeTimeCashBack? = null
    ) : PaginatedData<Referral.Entry>(items, loading, error, pagination) {

    /**
     * Clears the extra totals as well, so a refresh shows no stale figures.
     */
    override fun reset() {
        super.reset()
        total = null
        lifeTimeCashBack = null
    }

    fun onPageResponse(page: Referral.Completed) {
        // The base class appends the page and stores its pagination before the totals are copied.
        onPageResponse(page.results, page.pagination)
        this.total = page.totalItems
        this.lifeTimeCashBack = page.lifeTimeCashBack
    }
}
