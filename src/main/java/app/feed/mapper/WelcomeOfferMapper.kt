/*
 * Converts a list of welcome offers from the query into core offer details, one per input in the
 * same order. An empty list gives an empty list.
 */
package app.feed.mapper

import app.feed.WelcomeOfferDetails2
import app.feed.mapper.AnalyticMapper.toAnalytic
import app.mapper.CashBackRepresentableMapper.toPercentageDetails
import app.mapper.DeepLinkActionMapper.toUrlAction
import app.mapper.ImageMapper.toImage
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.WelcomeOfferDetails

internal object WelcomeOfferMapper {
    fun mapWelcomeOffers(
        deepLinkManager: DeepLinkManager,
        list: List<WelcomeOfferDetails2.Offer>
    ): List<WelcomeOfferDetails> = list.map { offer ->

        val urlActionDetails = offer.urlAction?.fragments?.urlActionDetails

        // The URL action fragment may be null and is passed as is to toUrlAction. Null analytics
        // stay null, while the logo and cash back are required.
        WelcomeOfferDetails(
            id = offer.id,
            title = offer.title,
            image = toImage(offer.logo.fragments.imageDetails),
            cashBack = offer.cashBack.fragments.cashBackPercentageDetails.toPercentageDetails(),
            analytics = offer.analytics?.map { toAnalytic(it.fragments.analyticPropertyDetails) },
            action = deepLinkManager.toUrlAction(urlActionDetails)
        )
    }
}
