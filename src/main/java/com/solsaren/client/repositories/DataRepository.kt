/*
 * Keeps one current Data snapshot in a BehaviorSubject, starting empty and idle; update, loading,
 * error and reset calls each replace it whole, dropping any earlier value, and new feed
 * subscribers receive the latest snapshot immediately.
 */
package com.solsaren.client.repositories

import rx.Observable
import rx.subjects.BehaviorSubject

open class DataRepository<T> {
    private val dataSubject = BehaviorSubject.create(Data<T>())

    fun reset(fetching: Boolean = false) {
        dataSubject.onNext(Data(fetching = fetching))
    }

    fun onUpdate(value: T) {
        dataSubject.onNext(Data(value = value))
    }

    fun loading() = reset(fetching = true)

    fun onError(error: Throwable) {
        dataSubject.onNext(Data(error = error))
    }

    fun getData(): Data<T> = dataSubject.value

    fun feed(): Observable<Data<T>> = dataSubject
}
