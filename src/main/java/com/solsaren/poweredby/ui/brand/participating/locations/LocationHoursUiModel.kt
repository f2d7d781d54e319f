/*
 * One row of a location's opening hours, with a flag for bold rendering.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

data class LocationHoursUiModel(
    val day: String,
    val hours: String,
    val bold: Boolean
)
