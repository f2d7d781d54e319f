/*
 * Holds one offer's display and link data; icon, banner, restrictions and more info are nullable,
 * all other fields required.
 */
package com.solsaren.client.model

import dosh.core.model.CashBack
import dosh.core.model.Image

data class ButtonOfferDetails(
    val offerId: String,
    val icon: Image?,
    val banner: Image?,
    val offerTitle: String,
    val cashbackPreface: String,
    val cashbackAmount: CashBack,
    val redemptionRestrictions: String?,
    val moreInfo: String?,
    val shopCallToAction: String,
    val buttonUrl: String,
    val buttonPubRef: String
)
