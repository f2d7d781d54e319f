/*
 * An RxJava error action that discards any throwable it receives.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object BookPropertyErrorCallback: Action1<Throwable> {
    override fun call(e: Throwable?) {
        // no-op
    }
}
