/*
 * Mutable state for a list that loads page by page. An attempt sets loading, a response appends
 * items, and an error ends loading. Reset returns everything to the empty start.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.model.Pagination

open class PaginatedData<T>(
        var items: List<T> = emptyList(),
        var loading: Boolean = false,
        var error: Throwable? = null,
        var pagination: Pagination? = null
    ){

    open fun reset() {
        this.items = emptyList()
        this.loading = false
        this.error = null
        this.pagination = null
    }

    // Only loads when nothing was fetched yet or another page exists
    fun onNextPageFetchingAttempt() {
        // Example: a null pagination gives true, while hasNextPage false or null gives false, so
        // nothing past the last page loads.
        loading = pagination == null || pagination?.hasNextPage == true
        error = null
    }

    fun onPageResponse(pageItems: List<T>, pagination: Pagination) {

        loading = false
        items = items + pageItems
        this.pagination = pagination
    }

    fun onError(error: Throwable) {

        loading = false
        this.error = error
    }
}
