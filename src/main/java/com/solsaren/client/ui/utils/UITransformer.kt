package com.solsaren.client.ui.utils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Transformers for streams that a screen observes: the work runs off the main thread and the
 * items arrive on it.
 */
object UITransformer {
    @JvmStatic
    fun <T> io(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
