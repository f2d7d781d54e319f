/*
 * An RxJava error action that ignores the throwable, which may be null.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object CacheSearchCriteriaErrorCallback: Action1<Throwable?> {
    override fun call(e: Throwable?) {
        // no-op
    }
}
