/*
 * Groups a user's Profile with their WalletStats into one value.
 */
package dosh.core.model.user

import dosh.core.model.Profile

data class UserInfo(
                                  val profile: Profile,
                                  val walletStats: WalletStats
)
