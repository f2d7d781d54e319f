/*
 * Turns actions from the online offers list into fragment calls. An item click first requests an
 * identity ID with a click callback. It then opens affiliate or card-linked offer details through
 * the fragment's wizard manager and registers a return callback for the opened screen. Unlocking
 * and fixing a card link both go through the fragment's unlock flow.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.main.offers.online.OnlineOffersListener
import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper

class OffersOnlineListener(
    val fragment: OffersFragment
) : OnlineOffersListener {

    /**
     * Updates the adapter for the visible list and informs the view model separately.
     */
    override fun dismissCardLinkAlert() {
        fragment.onlineAdapter.hideLinkCardAlert()
        fragment.viewModel.onDismissLinkCardAlertView()
    }

    override fun searchLocations() {
        // not used
    }

    override fun enableLocation() {
        // not used
    }

    override fun requestLocationPermission() {
        // not used
    }

    override fun fixMissingCardLink() {
        fragment.onUnlock()
    }

    override fun categoryClicked(category: OfferCategory) {
    }

    override fun onItemClicked(wrapperItem: OnlineOffersWrapper) {
        if (wrapperItem is OnlineOffersWrapper.OnlineOffer) {
            fragment.getCognitoID(OnlineOfferClicked(this, wrapperItem))

            // Affiliate details win when both summaries are set; an item with neither only fires
            // the ID request.
            if (wrapperItem.onlineOffer.affiliateOfferSummary != null) {
                val affiliateOfferSummary = wrapperItem.onlineOffer.affiliateOfferSummary
                val affiliateOfferDetailsFragment =
                    fragment.offersWizardManager.showAffiliateOfferDetails(affiliateOfferSummary)
                fragment.addReturnCallback(
                    affiliateOfferDetailsFragment,
                    OnlineItemNoOp
                )

            } else if (wrapperItem.onlineOffer.onlineCLOSummary != null) {
                val onlineCLOSummary = wrapperItem.onlineOffer.onlineCLOSummary
                val cloDetailsFragment =
                    fragment.offersWizardManager.showOnlineCLODetails(onlineCLOSummary)
                fragment.addReturnCallback(cloDetailsFragment, OnlineItemNestedNoOp)
            }
        }
    }

    override fun unlock(offer: OnlineOfferSummary.OnlineCLOSummary) {
        fragment.onUnlock()

        // Wraps the card-linked offer in a summary whose first field is null before requesting the
        // ID.
        val onlineOfferSummary = OnlineOfferSummary(null, offer)
        fragment.getCognitoID(OnlineUnlock(this, onlineOfferSummary))
    }
}
