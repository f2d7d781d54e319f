/*
 * Holds a location's name, address and phone data, with a separate display form of the number.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

data class DialLocationUiModel(
    val name: String,
    val address: String,
    val countryCode: String,
    val phoneNumber: String,
    val displayablePhoneNumber: String
)
