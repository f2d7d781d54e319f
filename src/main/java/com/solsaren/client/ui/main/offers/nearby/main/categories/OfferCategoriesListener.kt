/*
 * Listener type for category rows, a GenericListener over OfferCategoriesWrapper with no members
 * of its own.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import com.solsaren.client.ui.common.genericadapter.GenericListener

interface OfferCategoriesListener : GenericListener<OfferCategoriesWrapper>
