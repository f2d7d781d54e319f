package com.solsaren.client.arch.redux.features

/**
 * Contains any state used to define the set of enabled/disabled features.
 */
data class FeaturesAppState(val travel: Boolean = false,
                            val plaid: Boolean = false,
                            val plaidTravelCheckout: Boolean = false,
                            val travelComparePricing: Boolean = false)
