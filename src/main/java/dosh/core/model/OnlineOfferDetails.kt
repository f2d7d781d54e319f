/*
 * Groups the display and shop-link data of one online offer; only the images, restrictions and
 * more-info text are optional.
 */
package dosh.core.model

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
