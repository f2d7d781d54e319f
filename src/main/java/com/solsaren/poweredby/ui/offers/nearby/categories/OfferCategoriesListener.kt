package com.solsaren.poweredby.ui.offers.nearby.categories

import com.solsaren.client.ui.common.genericadapter.GenericListener

/**
 * Receives clicks on the rows of the offer category grids.
 */
interface OfferCategoriesListener : GenericListener<OfferCategoriesWrapper>
