/*
 * Boolean feature switches, each off unless set when constructed.
 */
package com.solsaren.client.model

data class FeatureVisibility (
    val travel : Boolean = false,
    val plaid : Boolean = false,
    val plaidTravelCheckout : Boolean = false,
    val travelComparePricing : Boolean = false
)
