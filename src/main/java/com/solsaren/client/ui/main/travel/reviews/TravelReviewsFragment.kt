/*
 * Binds the reviews base fragment to a DefaultTravelReviewsViewModel created through the injected
 * factory.
 */
package com.solsaren.client.ui.main.travel.reviews

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.fragment.DefaultTravelReviewsViewModel
import app.fragment.BaseTravelReviewsFragment
import javax.inject.Inject

class TravelReviewsFragment : BaseTravelReviewsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory lambda runs on first access, which requires viewModelFactory already injected.
     */
    override val viewModel by viewModels<DefaultTravelReviewsViewModel> { viewModelFactory }
}
