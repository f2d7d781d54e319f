package app.feed.mapper

import app.feed.FeedItem
import app.feed.FeedItem.Callout
import app.feed.FeedItem.CashBack
import app.feed.FeedItem.CashBackShop
import app.mapper.ActionButtonMapper.toActionButton
import app.mapper.ActionButtonMapper.toNullableActionButton
import app.mapper.CashBackRepresentableMapper.toCashBackRepresentableDetails
import app.mapper.OfferItemActivationMapper.optionalActivationDetails
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import app.date.ExpirationParser

internal object FeaturedDetailsMapper {

     /**
      * The callout button is required through toActionButton. A cash-back shop button, by
      * contrast, may be absent.
      */
     private fun mapCallout(
         deepLinkManager: DeepLinkManager,
         data: Callout
     ): ContentFeedItemFeaturedDetails.Callout =
        ContentFeedItemFeaturedDetails.Callout(
            button = deepLinkManager.toActionButton(data.button().fragments().urlActionButtonDetails()),
            subtitle = data.subtitle(),
        )

    /**
     * Activation and expiration are optional. The expiration is parsed only when present.
     */
    private fun mapCashBack(data: CashBack): ContentFeedItemFeaturedDetails.CashBack =
        ContentFeedItemFeaturedDetails.CashBack(
            cashBack = data.cashBack().fragments().cashBackRepresentableDetails().toCashBackRepresentableDetails(),
            cashBackPreface = data.cashBackPreface(),
            activation = data.activationDetails()?.fragments()?.offerItemActivationDetails().optionalActivationDetails(),
            expiration = data.expiration()?.let { ExpirationParser().parse(it) },
        )

    /**
     * Takes data before deepLinkManager, the reverse of mapCallout's parameter order.
     */
    private fun mapCashBackShop(
        data: CashBackShop,
        deepLinkManager: DeepLinkManager
    ): ContentFeedItemFeaturedDetails.CashBackShop = ContentFeedItemFeaturedDetails.CashBackShop(
        cashBack = data.cashBack().fragments().cashBackRepresentableDetails().toCashBackRepresentableDetails(),
        actionButton = deepLinkManager.toNullableActionButton(data.actionButton()?.fragments()?.urlActionButtonDetails()),
    )

    fun mapFeaturedDetails(
        deepLinkManager: DeepLinkManager,
        data: FeedItem?
    ): ContentFeedItemFeaturedDetails? {
        // Null and any other FeedItem type give no featured details.
        return when (data) {
            is Callout -> mapCallout(deepLinkManager, data)
            is CashBack -> mapCashBack(data)
            is CashBackShop -> mapCashBackShop(data, deepLinkManager)
            else -> null
        }
    }
}
