package com.solsaren.client.network.apollo

import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.network.apollo.mappers.GetAccountsAndCardsMapper
import app.graphql.GetAccountsAndCardsQuery
import rx.functions.Func1

internal object GetAccountsAndCardsFunc : Func1<GetAccountsAndCardsQuery.Data, AccountsAndCardsResponse> {
    override fun call(data: GetAccountsAndCardsQuery.Data): AccountsAndCardsResponse {
        // The whole query Data, not a single field, is handed to the mapper.
        return GetAccountsAndCardsMapper.from(data)
    }
}
