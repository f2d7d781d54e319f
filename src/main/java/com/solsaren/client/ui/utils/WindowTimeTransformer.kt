/*
 * Rx transformer that emits an item, then drops items until windowTime milliseconds have passed,
 * repeating for each window.
 */
package com.solsaren.client.ui.utils

import rx.Observable
import java.util.concurrent.TimeUnit

class WindowTimeTransformer<T>(val windowTime: Long) :  Observable.Transformer<T, T> {
    override fun call(observable: Observable<T>): Observable<T> {
        return observable.throttleFirst(windowTime, TimeUnit.MILLISECONDS)
    }
}
