/*
 * An RxJava error action that discards any throwable, null included.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object ReadCachedSearchCriteriaErrorCallback: Action1<Throwable?> {
    override fun call(e: Throwable?) {
        // no-op
    }
}
