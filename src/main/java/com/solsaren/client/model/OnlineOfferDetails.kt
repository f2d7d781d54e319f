/*
 * Plain value holding an online offer's details, not Parcelable; only icon, banner,
 * redemptionRestrictions and moreInfo may be null.
 */
package com.solsaren.client.model

data class OnlineOfferDetails(
    val offerId: String,
    val icon: Image?,
    val banner: Image?,
    val offerTitle: String,
    val cashbackPreface: String,
    val cashbackAmount: CashBack,
    val redemptionRestrictions: String?,
    val moreInfo: String?,
    val shopCallToAction: String,
    val shopURL: String
)
