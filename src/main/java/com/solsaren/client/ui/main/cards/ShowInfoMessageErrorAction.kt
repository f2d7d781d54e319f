package com.solsaren.client.ui.main.cards

import rx.functions.Action1

/**
 * Discards every Throwable, so failures end silently with no message shown.
 */
internal object ShowInfoMessageErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        //nothing to do if we fail to perform this task
    }
}
