/*
 * Holds a list loaded page by page: a fetch attempt sets loading, then a page response appends
 * items or an error is stored, and either one marks the data as loaded. During a silent refresh
 * the old items stay until that result replaces them.
 */
package dosh.core.redux.appstate

import dosh.core.model.Pagination

open class PaginatedData<T>(
    var items: MutableList<T> = mutableListOf(),
    var loading: Boolean = false,
    var error: Throwable? = null,
    var pagination: Pagination? = null
) {
    var hasLoaded = false
        private set
    var performingSilentRefresh = false

    open fun onError(error: Throwable) {
        this.loading = false
        if (performingSilentRefresh) {
            this.items = mutableListOf()
        }
        this.error = error
        hasLoaded = true
        performingSilentRefresh = false
    }

    open fun onNextPageFetchingAttempt() {
        // Loading is set only outside a silent refresh, and only before the first page (no
        // pagination yet) or when another page exists.
        this.loading = !performingSilentRefresh && (pagination == null || pagination?.hasNextPage == true)
        this.error = null
    }

    open fun onPageResponse(pageItems: List<T>, pagination: Pagination?) {
        this.loading = false
        if (performingSilentRefresh) {
            this.items = mutableListOf()
        }
        this.items.addAll(pageItems)
        this.pagination = pagination
        hasLoaded = true
        performingSilentRefresh = false
    }

    open fun reset() {
        if (!performingSilentRefresh) items = mutableListOf()
        loading = false
        error = null
        pagination = null
    }
}
