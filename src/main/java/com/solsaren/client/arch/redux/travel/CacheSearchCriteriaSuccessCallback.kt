/*
 * An RxJava action for a Void emission that ignores the value.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object CacheSearchCriteriaSuccessCallback: Action1<Void?> {
    override fun call(t: Void?) {
        //No-op
    }
}
