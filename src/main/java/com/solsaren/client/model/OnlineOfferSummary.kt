/*
 * Models one online offer summary as either an affiliate offer or an online CLO offer. Both nested
 * types share images, cash back, restrictions and lock details.
 */
package com.solsaren.client.model

/**
 * Both parts default to null, and the constructor does not require either one to be set.
 */
data class OnlineOfferSummary(val affiliateOfferSummary: AffiliateOfferSummary? = null, val onlineCLOSummary: OnlineCLOSummary? = null) {

    data class OnlineCLOSummary(val offerId: String, val icon: Image?, val banner: Image?, val offerTitle: String, val cashBack: CashBack,
                                val cashBackModifier: String, val redemptionRestrictions: String?, val offerLocked: Boolean, val lockedModifier: String?, val informationCallout: String?)

    /**
     * Unlike the CLO summary, this one adds an optional affiliate modifier.
     */
    data class AffiliateOfferSummary(val affiliateOfferId: String, val icon: Image?, val banner: Image?, val affiliateTitle: String, val affiliateModifier: String?,
                                     val cashBack: CashBack, val cashBackModifier: String, val redemptionRestrictions: String?, val offerLocked: Boolean, val lockedModifier: String?, val informationCallout: String?)
}
