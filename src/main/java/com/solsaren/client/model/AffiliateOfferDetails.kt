/*
 * Groups an affiliate's id, images, cashback preface and amount, optional restrictions and
 * details, and its list of offers, which may be empty.
 */
package com.solsaren.client.model

import dosh.core.model.CashBack
import dosh.core.model.Image

data class AffiliateOfferDetails(
    val affiliateId: String,
    val icon: Image?,
    val banner: Image?,
    val affiliateTitle: String,
    val cashbackPreface: String,
    val cashbackAmount: CashBack,
    val redemptionRestrictions: String?,
    val offers: List<AffiliateOffer>,
    val affiliateDetails: String?
)
