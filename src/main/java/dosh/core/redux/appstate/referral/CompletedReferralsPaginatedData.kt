/*
 * Completed-referral page list that also tracks the total count and lifetime cash back from each
 * page; onPageResponse sets them after the base paging step, and reset clears them.
 */
package dosh.core.redux.appstate.referral

import dosh.core.model.Pagination
import dosh.core.model.Referral
import dosh.core.redux.appstate.PaginatedData

class CompletedReferralsPaginatedData(
  items: List<Referral.Entry> = listOf(),
  loading: Boolean = false,
  error: Throwable? = null,
  pagination: Pagination? = null,
  var total: Int? = null,
  var lifeTimeCashBack: Referral.LifeTimeCashBack? = null
) : PaginatedData<Referral.Entry>(
  items = items.toMutableList(),
  loading = loading,
  error = error,
  pagination = pagination
) {

  fun onPageResponse(page: Referral.Completed) {
    super.onPageResponse(page.results, page.pagination)
    // Both extras are replaced, not summed, by every page, so they match the latest response.
    this.total = page.totalItems
    this.lifeTimeCashBack = page.lifeTimeCashBack
  }

  override fun reset() {
    super.reset()
    this.total = null
    this.lifeTimeCashBack = null
  }
}
