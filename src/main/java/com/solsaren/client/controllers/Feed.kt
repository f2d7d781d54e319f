/*
 * Describes a refreshable, pageable stream of FeedData values with its last error.
 */
package com.solsaren.client.controllers

import rx.Observable

interface Feed<T> {

    val error: Throwable?

    fun stream(): Observable<FeedData<T>>

    fun refresh()

    fun loadMore()

}
