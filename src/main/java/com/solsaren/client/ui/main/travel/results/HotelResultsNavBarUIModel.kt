/*
 * Carries the ready-to-display search summary for the results navigation bar: location, dates,
 * rooms and occupant count, all as prepared strings. It also holds the map link's label and
 * separate visible and enabled flags, so the link can be shown but disabled.
 */
package com.solsaren.client.ui.main.travel.results

import com.solsaren.client.mvp.UIModel

data class HotelResultsNavBarUIModel(val locationName: String,
                                              val datesText: String,
                                              val roomsText: String,
                                              val occupantsCountText: String,
                                              val mapTextVisible: Boolean,
                                              val mapTextEnabled: Boolean,
                                              val mapText: String)
    : UIModel
