/*
 * Routes actions from the nearby offers list to the owning fragment. Category and item taps ask
 * the fragment's wizard manager to open a screen and register an empty return callback for it.
 * Location actions hand off to the system location settings screen or the fine-location permission
 * prompt, whose results come back to the fragment under its request-code constants. Card-link and
 * unlock actions both go through the fragment's unlock handler. Unlock also logs an event once an
 * ID is available.
 */
package com.solsaren.client.ui.main.offers

import android.Manifest
import android.content.Intent
import android.provider.Settings
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersListener
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersWrapper

internal class NearbyListener(private val fragment: OffersFragment) : NearbyOffersListener {

    override fun categoryClicked(category: OfferCategory) {
        // The view model hears about the category before the category screen is shown.
        fragment.viewModel.categoryClicked(category)
        fragment.offersWizardManager.showOfferCategory(category, null).also {
            fragment.addReturnCallback(it) { }
        }
    }

    // Request code 211 identifies the return from the location settings screen.
    override fun enableLocation() {
        fragment.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), OffersFragment.TURN_ON_LOCATIONS_REQUEST)
    }

    // Request code 41 identifies the location permission result.
    override fun requestLocationPermission() {
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), OffersFragment.LOCATION_PERMISSION_REQUEST)
    }

    /**
     * Searching locations is accepted but does nothing.
     */
    override fun searchLocations() = Unit

    /**
     * A missing card link is handled by the same unlock handler that offer unlocking uses.
     */
    override fun fixMissingCardLink() = fragment.onUnlock()

    override fun dismissCardLinkAlert() {
        // The adapter hides the alert right away, and the view model is then told of the
        // dismissal.
        fragment.nearbyAdapter.hideLinkCardAlert()
        fragment.viewModel.onDismissLinkCardAlertView()
    }

    override fun onItemClicked(wrapperItem: NearbyOffersWrapper) {
        // Only concrete offer rows open details; any other wrapper kind is ignored.
        if (wrapperItem is NearbyOffersWrapper.NearbyOffer) {
            fragment.offersWizardManager.showOfferDetailsFromList(wrapperItem.cardLinkedOffer,
                    wrapperItem.listIndexInformation).also {
                fragment.addReturnCallback(it) { }
            }
        }
    }

    override fun unlock(offer: CardLinkedOffer) {
        // Unlocking starts first. The log entry is written only inside the callback given to
        // getCognitoID, so it depends on that call supplying an ID.
        fragment.onUnlock()
        fragment.getCognitoID { cognitoID ->
            fragment.offersEventLogger.onUnlockFromLocalClicked(cognitoID, offer)
        }
    }
}
