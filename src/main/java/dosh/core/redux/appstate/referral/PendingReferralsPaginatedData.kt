/*
 * Pending-referral page list that also keeps the total item count; onPageResponse sets it after
 * the base paging step, and reset returns it to null.
 */
package dosh.core.redux.appstate.referral

import dosh.core.model.Pagination
import dosh.core.model.Referral
import dosh.core.redux.appstate.PaginatedData

class PendingReferralsPaginatedData(
  items: List<Referral.Entry> = listOf(),
  loading: Boolean = false,
  error: Throwable? = null,
  pagination: Pagination? = null,
  var total: Int? = null
) : PaginatedData<Referral.Entry>(
  items = items.toMutableList(),
  loading = loading,
  error = error,
  pagination = pagination
) {

  fun onPageResponse(page: Referral.Pending) {
    super.onPageResponse(page.results, page.pagination)
    // The total is replaced by each page's value, not summed.
    this.total = page.totalItems
  }

  override fun reset() {
    super.reset()
    this.total = null
  }
}
