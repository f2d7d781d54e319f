/*
 * Maps the data of a LinkCardMutation to a LinkCardResponse, as a stateless RxJava Func1 object
 * for a map step.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.LinkCardResponse
import com.solsaren.client.network.apollo.mappers.CreditCardMapper
import app.graphql.LinkCardMutation
import rx.functions.Func1

internal object AddCardFunc : Func1<LinkCardMutation.Data, LinkCardResponse> {
    override fun call(data: LinkCardMutation.Data): LinkCardResponse {
        // linkCard() goes straight to CreditCardMapper with no check here.
        return CreditCardMapper.from(data.linkCard())
    }
}
