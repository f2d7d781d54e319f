/*
 * Holds the nearby offer wrappers to render, plus a flag saying whether to show them.
 */
package com.solsaren.client.ui.main.travel.booking.details

import com.solsaren.client.mvp.UIModel
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersWrapper

data class BookingDetailsOffersUIModel(
        val showOffers: Boolean,
        val offers: List<NearbyOffersWrapper>
) : UIModel
