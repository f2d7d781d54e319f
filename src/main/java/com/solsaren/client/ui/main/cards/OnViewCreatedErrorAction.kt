/*
 * Rx error callback that discards whatever Throwable it receives.
 */
package com.solsaren.client.ui.main.cards

import rx.functions.Action1

internal object OnViewCreatedErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        //errors are ignored
    }
}
