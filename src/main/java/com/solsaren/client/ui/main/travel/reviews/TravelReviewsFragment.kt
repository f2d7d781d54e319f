package com.solsaren.client.ui.main.travel.reviews

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.fragment.DefaultTravelReviewsViewModel
import app.fragment.TravelReviewsFragment2
import javax.inject.Inject

class TravelReviewsFragment : TravelReviewsFragment2() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory runs on first access, which throws if injection has not yet happened.
     */
    override val viewModel by viewModels<DefaultTravelReviewsViewModel> { viewModelFactory }
}
