/*
 * Supplies the concrete pieces that BaseHotelDetailsFragment reads through its overridden
 * properties: two view models built by the injected factory, an intent for the image gallery
 * activity, and a map fragment object. A chosen rate is stored in the compare view model, and the
 * app then navigates to Search. Both view models are created lazily, so viewModelFactory must be
 * injected before either property is first read.
 */
package com.solsaren.client.ui.unauthenticated.travel.details

import android.content.Intent
import androidx.fragment.app.viewModels
import com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity
import com.solsaren.client.model.travel.TravelPropertyRate
import app.di.factories.ViewModelFactory
import app.travel2.TravelViewModel
import app.travel.property.BaseHotelDetailsFragment
import app.travel.inject.TravelCompareViewModel
import javax.inject.Inject
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.injection.travelmap.InjectedViewModelFragment

class UnAuthedHotelDetailsFragment : BaseHotelDetailsFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val hotelDetailsViewModel by viewModels<TravelCompareViewModel> { viewModelFactory }
    private val galleryViewModel by viewModels<TravelViewModel> { viewModelFactory }
    /**
     * Created once with this fragment, so every read of mapFragment returns this same instance.
     */
    private val detailsState = InjectedViewModelFragment()

    override val hotelViewModel: TravelCompareViewModel get() {
        return hotelDetailsViewModel
    }

    override val hotelIntent: Intent get() {
        return Intent(activity, UnAuthedHotelImageGalleryActivity::class.java)
    }

    /**
     * A null rate does nothing. Otherwise the rate is selected first, so it stays selected even
     * when getInstance() returns null and no navigation happens.
     */
    override fun onRateSelected(rate: TravelPropertyRate?) {
        rate?.let {
            hotelViewModel.selectRate(it)
            DestinationNavigator.getInstance()?.navigate(Destination.Search)
        }
    }

    override val propertyViewModel: TravelViewModel get() {
        return galleryViewModel
    }

    override val mapFragment: InjectedViewModelFragment get() {
        return detailsState
    }


}
