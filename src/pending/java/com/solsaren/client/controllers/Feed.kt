package com.solsaren.client.controllers

import rx.Observable

/**
 * Covariant: a Feed of a subtype can stand in for its supertype.
 */
interface Feed<out T> {

    val error: Throwable?

    fun stream(): Observable<FeedData<T>>

    fun refresh()

    fun loadMore()

}
