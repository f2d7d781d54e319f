package com.solsaren.client.utils.rx

import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Func1
import rx.functions.Func2

class ObservableRetryPolicy(private val maxRetries: Int) : Func1<Observable<out Throwable>, Observable<*>> {

    override fun call(errors: Observable<out Throwable>): Observable<*> {
        // Pairing with range caps retries at maxRetries, and zero means none; the error after the
        // last retry is passed on. Retry n waits 10^n ms, so 10, 100, then 1000 ms.
        return errors.zipWith(Observable.range(1, maxRetries + 1), Func2<Throwable, Int, Pair<Throwable, Int>> { throwable, integer -> throwable to integer })
                .flatMap { (throwable, retryCount) -> if (retryCount > maxRetries) Observable.error<Long>(throwable) else Observable.timer(Math.pow(10.0, retryCount.toDouble()).toLong(), TimeUnit.MILLISECONDS) }
    }
}
