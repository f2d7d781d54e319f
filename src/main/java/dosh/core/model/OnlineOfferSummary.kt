/*
 * Holds an online offer in one of two shapes, an affiliate summary or an OnlineCLOSummary. Both
 * default to null, and nothing enforces that exactly one is set.
 */
package dosh.core.model

data class OnlineOfferSummary(
    val affiliateOfferSummary: AffiliateOfferSummary? = null,
    val onlineCLOSummary: OnlineCLOSummary? = null
) {
    /**
     * Differs from OnlineCLOSummary only by the extra affiliateModifier and by the names
     * affiliateOfferId and affiliateTitle.
     */
    data class AffiliateOfferSummary(
        val affiliateOfferId: String,
        val icon: Image?,
        val banner: Image?,
        val affiliateTitle: String,
        val affiliateModifier: String?,
        val cashBack: CashBack,
        val cashBackModifier: String,
        val redemptionRestrictions: String?,
        val informationCallout: String?,
        val brandID: String,
        val brandName: String
    )

    data class OnlineCLOSummary(
        val offerId: String,
        val icon: Image?,
        val banner: Image?,
        val offerTitle: String,
        val cashBack: CashBack,
        val cashBackModifier: String,
        val redemptionRestrictions: String?,
        val informationCallout: String?,
        val brandID: String,
        val brandName: String
    )
}
