/*
 * Supplies the hotel details base screen with its view models, map fragment and gallery intent for
 * the signed-out flow. Both view models are created lazily from the injected factory, so injection
 * must finish before the base class first reads them.
 */
package com.solsaren.client.ui.unauthenticated.travel.detailsv2

import android.content.Intent
import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.hoteldetails.BaseHotelDetailsV2Fragment
import app.injection.travelmap.InjectedViewModelFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.travel.compare.TravelCompareViewModel
import app.travel2.TravelViewModel
import com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity
import javax.inject.Inject

class UnAuthedHotelDetailsV2Fragment : BaseHotelDetailsV2Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val detailsViewModel by viewModels<TravelCompareViewModel> { viewModelFactory }
    private val sharedViewModel by viewModels<TravelViewModel> { viewModelFactory }
    private val adapter = InjectedViewModelFragment()

    override val imageDataProvider: TravelViewModel get() {
        return sharedViewModel
    }

    override val mapFragment get() = adapter

    override val viewModel: TravelCompareViewModel get() {
        return detailsViewModel
    }

    /**
     * Builds a new Intent on each read, aimed at the signed-out image gallery and using the
     * current activity as context.
     */
    override val hotelIntent: Intent get() {
        return Intent(activity, UnAuthedHotelImageGalleryActivity::class.java)
    }

    /**
     * Books the recommended rate first, then navigates to Search; if no navigator instance exists,
     * the navigation is skipped without error.
     */
    override fun onOpenRoomsSelector() {
        viewModel.bookRecommendedRate()
        DestinationNavigator.getInstance()?.apply {
            navigate(Destination.Search)
        }
    }
}
