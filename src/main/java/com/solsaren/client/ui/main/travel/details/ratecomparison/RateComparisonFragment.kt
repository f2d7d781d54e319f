/*
 * Connects the shared rate comparison screen to a StoreRateComparisonViewModel built by the
 * injected factory.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import androidx.fragment.app.viewModels
import app.travel.comparison.BaseRateComparisonFragment
import app.travel.comparison.StoreRateComparisonViewModel
import app.di.factories.ViewModelFactory
import javax.inject.Inject

class RateComparisonFragment: BaseRateComparisonFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first access and scoped to this fragment, so viewModelFactory must already
     * be injected by then.
     */
    private val rateComparisonViewModel: StoreRateComparisonViewModel by viewModels(factoryProducer = { viewModelFactory })

    override val viewModel get() = rateComparisonViewModel
}
