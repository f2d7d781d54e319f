/*
 * Callbacks from the selection rows: unlock passes on an offer row's unlock action, and
 * onCloseClicked comes from the footer.
 */
package com.solsaren.client.ui.main.offers.selection

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface OfferSelectionListener : GenericListener<OfferSelectionWrapper> {

    fun unlock(offer: CardLinkedOffer)

    fun onCloseClicked()

}
