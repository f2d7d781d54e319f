/*
 * Holds the current PagedData in a BehaviorSubject; the loading, page and error calls each derive
 * the next state from the current value and emit it, so feed subscribers always see the latest
 * state at once.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.Pagination

import rx.Observable
import rx.subjects.BehaviorSubject

open class PagedDataRepository<T> {
    private val pagedDataSubject = BehaviorSubject.create(PagedData.init<T>())

    fun reset() {
        // Drops all items and restarts the page counter at -1.
        pagedDataSubject.onNext(PagedData.init())
    }

    fun onPageFetched(items: List<T>, pagination: Pagination) {
        pagedDataSubject.onNext(pagedDataSubject.value.append(pageItems = items, pagination = pagination))
    }

    fun onPageLoading() {
        pagedDataSubject.onNext(pagedDataSubject.value.fetching())
    }

    fun onPageError(error: Throwable) {
        pagedDataSubject.onNext(pagedDataSubject.value.error(error))
    }

    val currentPagedData: PagedData<T>
        get() = pagedDataSubject.value

    fun feed(): Observable<PagedData<T>> = pagedDataSubject
}
