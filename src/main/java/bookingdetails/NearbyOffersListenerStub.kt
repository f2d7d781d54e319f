/*
 * NearbyOffersListenerStub implements NearbyOffersListener with an empty body for each callback,
 * so an instance ignores item, location, category and card link events. Because it is open, a
 * subclass can override just the callbacks it needs and inherit no-ops for the rest.
 */
package bookingdetails

import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersListener
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersWrapper
import dosh.core.model.NewOnDoshOffer
import com.solsaren.client.model.OfferCategory

open class NearbyOffersListenerStub : NearbyOffersListener {
    override fun onItemClicked(wrapperItem: NearbyOffersWrapper) {

    }

    override fun requestLocationPermission() {

    }

    override fun enableLocation() {

    }

    override fun searchLocations() {

    }

    override fun seeAllClicked() {

    }

    override fun newOfferClicked(newOffer: NewOnDoshOffer) {
    }

    override fun categoryClicked(category: OfferCategory) {

    }

    override fun dismissCardLinkAlert() {

    }

    override fun fixMissingCardLink() {

    }
}
