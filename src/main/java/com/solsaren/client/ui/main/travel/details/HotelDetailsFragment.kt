/*
 * Fills in the pieces BaseHotelDetailsFragment leaves open: the two view models, the intent for
 * the image gallery activity, and the map fragment. Both view models come from one injected
 * factory.
 */
package com.solsaren.client.ui.main.travel.details

import android.content.Intent
import androidx.fragment.app.viewModels
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment
import app.di.factories.ViewModelFactory
import app.travel.HotelImageGalleryViewModel
import javax.inject.Inject
import app.travel.property.BaseHotelDetailsFragment
import app.travel.property.HotelDetailsViewModel

class HotelDetailsFragment : BaseHotelDetailsFragment() {

    /**
     * Must be injected before either view model is first read, because the viewModels delegates
     * read this factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val hotelViewModel by viewModels<HotelDetailsViewModel> { viewModelFactory }

    /**
     * A new Intent is built on each read, with the current activity as its context.
     */
    override val hotelIntent: Intent
        get() = Intent(activity, HotelImageGalleryActivity::class.java)

    override val propertyViewModel by viewModels<HotelImageGalleryViewModel> { viewModelFactory }

    override val mapFragment: TravelPropertyMapFragment = TravelPropertyMapFragment()
}
