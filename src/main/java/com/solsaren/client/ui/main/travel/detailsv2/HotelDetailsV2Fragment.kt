/*
 * Gives the shared hotel details screen its hotel-specific parts: a price comparison view model, a
 * gallery view model as the image source, a map fragment, and the intent that opens the gallery
 * activity. Both view models come lazily from the injected factory, so injection must happen
 * before they are first read.
 */
package com.solsaren.client.ui.main.travel.detailsv2

import android.content.Intent
import androidx.fragment.app.viewModels
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment
import app.di.factories.ViewModelFactory
import app.travel.HotelImageGalleryViewModel
import app.hoteldetails.BaseHotelDetailsV2Fragment
import app.hoteldetails.TravelComparePricingViewModel
import javax.inject.Inject

class HotelDetailsV2Fragment: BaseHotelDetailsV2Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val detailsViewModel: TravelComparePricingViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Scoped to this fragment, so it is a separate instance from the one HotelImageGalleryActivity
     * obtains in its own scope.
     */
    private val imageGalleryViewModel: HotelImageGalleryViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Created once per fragment instance, so mapFragment returns the same map fragment on
     * every call.
     */
    override val mapFragment = TravelPropertyMapFragment()

    override val viewModel get() = detailsViewModel
    override val imageDataProvider get() = imageGalleryViewModel
    /**
     * A new Intent is built on every access, always targeting HotelImageGalleryActivity.
     */
    override val hotelIntent get() = Intent(activity, HotelImageGalleryActivity::class.java)
}
