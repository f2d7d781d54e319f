/*
 * Holds the comparison list's row wrappers in the order they are displayed.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import com.solsaren.client.mvp.UIModel

data class RateComparisonUIModel(
    val comparablePropertyPropertyRates: List<ComparablePropertyRatesWrapper>
) : UIModel
