/*
 * Rate comparison screen that gives BaseRateComparisonFragment a RateComparisonViewModel built by
 * the injected factory. When the recommended rate is clicked, it selects that rate in the view
 * model and then navigates to Search.
 */
package com.solsaren.client.ui.unauthenticated.travel.details.ratecomparison

import androidx.fragment.app.viewModels
import app.travel.comparison.BaseRateComparisonFragment
import app.di.factories.ViewModelFactory
import javax.inject.Inject
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import rates.RateComparisonViewModel

class UnAuthedRateComparisonFragment : BaseRateComparisonFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val rateComparisonViewModel by viewModels<RateComparisonViewModel> { viewModelFactory }

    override fun onRecommendedRateClicked() {
        rateComparisonViewModel.selectRecommendedRate()
        // Selection happens before navigation, so if no navigator instance exists the recommended
        // rate stays selected but the screen does not change.
        DestinationNavigator.getInstance()?.navigate(Destination.Search)
    }

    override val viewModel: RateComparisonViewModel get() {
        return rateComparisonViewModel
    }

}
