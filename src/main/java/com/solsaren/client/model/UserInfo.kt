/*
 * Pairs a profile with wallet statistics in one plain, non-parcelable value.
 */
package com.solsaren.client.model

data class UserInfo(
    val profile: Profile,
    val walletStats: WalletStats
)
