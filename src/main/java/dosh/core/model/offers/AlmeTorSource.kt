/*
 * Wraps one of two items, an offer share feed item or a cash back deposit item, and is sealed, so
 * a when over it can be exhaustive.
 */
package dosh.core.model.offers

import dosh.core.SectionContentItem
import dosh.core.model.AppOpenInterstitial

sealed class AlmeTorSource {
    data class Offers(val offerShareItem: SectionContentItem.ContentFeedItemOfferShare) : AlmeTorSource()

    data class Deposit(val cashBackDepositItem: AppOpenInterstitial.CashBackDeposit.CashBackDepositItem)
        : AlmeTorSource()
}
