/*
 * Immutable state of a list loaded page by page; each transition returns a new instance and leaves
 * the old one unchanged.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.Pagination

data class PagedData<T>(
        val items: List<T>?,
        val pagination: Pagination?,
        val lastPageFetched: Int,
        val fetchingNextPage: Boolean,
        val lastPageError: Throwable?
) {
    companion object {
        private const val INITIAL_PAGE = -1
        /**
         * Starts with no items, page counter -1 and fetching already true, so the first append
         * sets lastPageFetched to 0.
         */
        fun <T>init(): PagedData<T> = PagedData(null, null, INITIAL_PAGE, true, null)
    }

    fun append(pageItems: List<T>, pagination: Pagination): PagedData<T> {
        val items = mutableListOf<T>()
        // Copies into a new list so earlier snapshots keep their items; null items count as empty.
        this.items?.let { items.addAll(it) }
        items.addAll(pageItems)
        return PagedData(items, pagination, this.lastPageFetched + 1, false, null)
    }

    fun fetching(): PagedData<T> = copy(fetchingNextPage = true, lastPageError = null)

    fun error(error: Throwable): PagedData<T> = copy(fetchingNextPage = false, lastPageError = error)
}
