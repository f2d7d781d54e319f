/*
 * Signed-out reviews screen that gives the base reviews fragment a ReviewsViewModel, created
 * lazily from the injected factory and scoped to this fragment.
 */
package com.solsaren.client.ui.unauthenticated.travel.reviews

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.fragment.BaseTravelReviewsFragment
import reviews.ReviewsViewModel
import javax.inject.Inject

class UnAuthedTravelReviewsFragment : BaseTravelReviewsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val reviewsViewModel by viewModels<ReviewsViewModel> { viewModelFactory }

    override val viewModel: ReviewsViewModel get() {
        return reviewsViewModel
    }
}
