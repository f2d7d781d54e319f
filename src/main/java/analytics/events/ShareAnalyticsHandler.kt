/*
 * Turns a completed share into analytics by choosing the tracker from the kind of share data in
 * the store's share state, and then dispatches ShareCompleted. Share-sheet data goes to the share
 * tracker, and deposit and offer shares go to the offers tracker. Travel bookings become a
 * BookingShared store action instead of a direct tracking call.
 */
package analytics.events

import analytics.OffersAnalyticsTracker
import app.core.ShareAction
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.model.offers.AlmeTorSource
import dosh.core.model.totalCashBack
import dosh.core.model.travel.TravelPendingShareEvent
import dosh.core.redux.appstate.AppState
import redux.Store
import travel.TravelAction

class ShareAnalyticsHandler(
    private val store: Store<AppState>,
    private val globalAnalyticsService: ShareTracker,
    private val offersAnalyticsService: OffersAnalyticsTracker
) {
    fun trackShare(shareSource: String) {
        // No branch matches other kinds of share data, so nothing is tracked for them, but
        // ShareCompleted is still dispatched below.
        when(val shareData = store.state.shareAppState.shareData) {
            is GlobalSpec.ShareSheetSource -> globalAnalyticsService.trackShareSheet(shareData, shareSource)
            is AlmeTorSource.Deposit -> {
                val cashBackDepositItem = shareData.cashBackDepositItem

                // A deposit reports its total cash back with no displayed figure and a fixed
                // earning type.
                offersAnalyticsService.trackBrandDetailsShared(
                    brandId = cashBackDepositItem.brandId,
                    brandName = cashBackDepositItem.brandName,
                    cashback = cashBackDepositItem.totalCashBack(),
                    displayedCashback = null,
                    earningType = "ca_deposit_offer_share_v1",
                    shareSource = shareSource
                )
            }
            is AlmeTorSource.Offers -> {
                val offerShareItem = shareData.offerShareItem
                // For offers, the maximum share amount is reported as cashback and the minimum as
                // the displayed cashback.
                offersAnalyticsService.trackBrandDetailsShared(
                    brandId = offerShareItem.offerId,
                    brandName = offerShareItem.offerName,
                    cashback = offerShareItem.cashBack.shareOfferMax,
                    displayedCashback = offerShareItem.cashBack.shareOfferMin,
                    earningType = offerShareItem.cashBack.shareOfferType,
                    shareSource = shareSource
                )
            }
            is TravelPendingShareEvent -> {
                store.dispatch(TravelAction.BookingShared(
                    bookingId = shareData.bookingId,
                    source = shareData.source,
                    sharePlatform = shareSource
                ))
            }
        }
        store.dispatch(ShareAction.ShareCompleted)
    }
}
