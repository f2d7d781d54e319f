/*
 * A closed set of shop actions an offer can expose; a when over OfferShopAction can cover all four
 * variants without an else branch.
 */
package dosh.core.model

sealed class OfferShopAction {
    data class ButtonShopAction(
        val urlAction: UrlAction,
        val id: String?,
        val pubRef: String?,
        val callToAction: String?,
        val analyticId: String?
    ) : OfferShopAction()

    data class OnlineOfferAction(
        val urlAction: UrlAction,
        val callToAction: String
    ) : OfferShopAction()

    data class AffiliateOfferAction(
        val urlAction: UrlAction,
        val title: String,
        val icon: Image?
    ) : OfferShopAction()
    /**
     * Carries only a button, with no UrlAction.
     */
    data class NearbyUnlockAction(val iconActionButton: IconActionButton): OfferShopAction()
}
