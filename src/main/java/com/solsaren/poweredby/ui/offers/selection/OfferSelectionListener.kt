package com.solsaren.poweredby.ui.offers.selection

import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.model.OffersMapMarkerData

/**
 * Events of the offer selection sheet: an offer row's unlock action and the footer's close text.
 */
interface OfferSelectionListener : GenericListener<OfferSelectionWrapper> {

    fun unlock(offer: OffersMapMarkerData)

    fun onCloseClicked()
}
