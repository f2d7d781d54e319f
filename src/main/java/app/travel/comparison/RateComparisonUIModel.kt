package app.travel.comparison

import com.solsaren.client.mvp.UIModel

/**
 * List of Dosh and competitor pseudo ComparablePropertyRate instances to display.
 */
data class RateComparisonUIModel(
    val comparablePropertyRates: List<ComparisonItem>
) : UIModel
