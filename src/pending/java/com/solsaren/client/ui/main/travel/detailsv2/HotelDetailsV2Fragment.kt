package com.solsaren.client.ui.main.travel.detailsv2

import android.content.Intent
import androidx.fragment.app.viewModels
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment
import app.di.factories.ViewModelFactory
import app.travel.HotelImageGalleryViewModel
import hoteldetails.BaseHotelDetailsFragment
import app.hoteldetails.TravelComparePricingViewModel
import javax.inject.Inject

class HotelDetailsV2Fragment: BaseHotelDetailsFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val detailsViewModel: TravelComparePricingViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Scoped to this fragment, so it is a separate instance from the HotelImageGalleryViewModel
     * owned by HotelImageGalleryActivity.
     */
    private val imageGalleryViewModel: HotelImageGalleryViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Created once per fragment instance, so getMapFragment() returns the same map fragment on
     * every call.
     */
    private val mapFragment = TravelPropertyMapFragment()

    override fun getViewModel() = detailsViewModel
    override fun getImageDataProvider() = imageGalleryViewModel
    override fun getHotelIntent() = Intent(activity, HotelImageGalleryActivity::class.java)
    override fun getMapFragment() = mapFragment
}
