/*
 * Singleton-scoped holder of the latest accounts-and-cards response, using DataRepository's
 * observable state.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.AccountsAndCardsResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class AccountsAndCardsRepository @Inject constructor() : DataRepository<AccountsAndCardsResponse>()
