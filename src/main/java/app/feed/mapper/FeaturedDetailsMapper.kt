/*
 * Converts the featured part of a feed item into the core featured model by dispatching on its
 * generated subtype: callout, cash back or cash-back shop. Each private converter unwraps
 * fragments and delegates to shared mappers for buttons, cash-back values, activation and
 * expiration. The DeepLinkManager reaches only the converters that build buttons.
 */
package app.feed.mapper

import feed.ContentFeedItemFeaturedDetails as FeedItem
import feed.ContentFeedItemFeaturedDetails.FeaturedCallout as Callout
import feed.ContentFeedItemFeaturedDetails.FeaturedCashBack as CashBack
import feed.ContentFeedItemFeaturedDetails.FeaturedCashBackShop as CashBackShop
import app.mapper.ActionButtonMapper.toActionButton
import app.mapper.ActionButtonMapper.toNullableActionButton
import app.mapper.CashBackRepresentableMapper.toCashBackRepresentableDetails
import app.mapper.OfferItemActivationMapper.optionalActivationDetails
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import app.date.ExpirationParser

internal object FeaturedDetailsMapper {

     /**
      * The callout button is required here, so it goes through toActionButton rather than the
      * nullable variant.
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
     * Activation details and expiration may be absent. A missing activation fragment is passed on
     * as null, and a new ExpirationParser is made only for a present expiration.
     */
    private fun mapCashBack(data: CashBack): ContentFeedItemFeaturedDetails.CashBack =
        ContentFeedItemFeaturedDetails.CashBack(
            cashBack = toCashBackRepresentableDetails(data.cashBack().fragments().cashBackRepresentableDetails()),
            cashBackPreface = data.cashBackPreface(),
            activationDetails = optionalActivationDetails(data.activationDetails()?.fragments()?.offerItemActivationDetails()),
            expiration = data.expiration()?.let { ExpirationParser().parse(it) },
        )

    private fun mapCashBackShop(
        data: CashBackShop,
        deepLinkManager: DeepLinkManager
    ): ContentFeedItemFeaturedDetails.CashBackShop = ContentFeedItemFeaturedDetails.CashBackShop(
        cashBack = toCashBackRepresentableDetails(data.cashBack().fragments().cashBackRepresentableDetails()),
        button = deepLinkManager.toNullableActionButton(data.actionButton()?.fragments()?.urlActionButtonDetails()),
    )

    /**
     * Null input, or any subtype besides the three handled, gives null.
     */
    fun map(
        deepLinkManager: DeepLinkManager,
        data: FeedItem?
    ): ContentFeedItemFeaturedDetails? {
        return when (data) {
            is Callout -> mapCallout(deepLinkManager, data)
            is CashBack -> mapCashBack(data)
            is CashBackShop -> mapCashBackShop(data, deepLinkManager)
            else -> null
        }
    }
}
