/*
 * Immutable UI state for the booking details offers section: visibility flag and items.
 */
package bookingdetails

import com.solsaren.client.mvp.UIModel
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersWrapper

data class BookingDetailsOffersUIModel(
        val showOffers: Boolean,
        val offers: List<NearbyOffersWrapper>
) : UIModel
