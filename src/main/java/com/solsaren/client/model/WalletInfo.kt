/*
 * Pairs a wallet's static data with its transactions; only the nested types are Parcelable, with
 * their Parcel code generated by @Parcelize from primary-constructor properties.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class WalletInfo(
        val staticData : StaticData,
        val transactions : Transactions
){
    @Parcelize
    data class StaticData(
            val wallet : Wallet,
            val appConfiguration : AppConfiguration,
            val canLinkBank : CanLink,
            val canLinkPaypal : CanLink,
            val canLinkVenmo : CanLink
    ) : Parcelable

    @Parcelize
    data class AppConfiguration(
            val featureFlags : FeatureFlags
    ) : Parcelable

    @Parcelize
    data class FeatureFlags(
            val showCfsWidget : Boolean
    ) : Parcelable
}
