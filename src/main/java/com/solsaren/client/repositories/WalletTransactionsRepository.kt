/*
 * Singleton-scoped list of wallet transaction items, accumulated page by page through
 * PagedDataRepository.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.TransactionItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class WalletTransactionsRepository @Inject constructor(): PagedDataRepository<TransactionItem>()
