/*
 * An RxJava error action that ignores any throwable from the recent location update started by
 * DoSearchHotelsCallback.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object DoSearchHotelsSubscriptionErrorCallback: Action1<Throwable> {
    override fun call(e: Throwable?) {
        // no-op
    }
}
