/*
 * Subscriber that passes each non-null ID string to the given block; null emissions still reach
 * the base class handler and are then dropped.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.util.rx.AbstractSubscriber

internal class CognitoIdSubscriber(
        private val block: (String) -> Unit
) : AbstractSubscriber<String>() {

    override fun onNext(cognitoID: String?) {
        super.onNext(cognitoID)
        cognitoID ?: return
        block(cognitoID)
    }
}
