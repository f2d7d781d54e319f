/*
 * Singleton-scoped holder of the wallet's static data as observable DataRepository state.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.WalletInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class WalletRepository @Inject constructor(): DataRepository<WalletInfo.StaticData>()
