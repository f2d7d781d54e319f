/*
 * Holds the three preformatted strings shown in the rate comparison navigation bar.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import com.solsaren.client.mvp.UIModel

data class RateComparisonNavBarUIModel(
    val datesText: String,
    val roomsText: String,
    val occupantsCountText: String
) : UIModel
