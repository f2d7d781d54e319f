/*
 * Shows a non-interactive map centred on an offer's first location. Locations come from saved
 * state after recreation, from the argument bundle under ARG_OFFER, or from setOfferLocations.
 * onSaveInstanceState writes them back under the same key. The map is configured in populateUi,
 * which onViewCreated calls when the list is already set and setOfferLocations calls directly.
 * populateUi waits for the child SupportMapFragment's asynchronous map callback before moving the
 * camera and disabling gestures.
 */
package com.solsaren.client.ui.main.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.model.OfferLocation
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.main.KotlinThemedBaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class OffersLocationFragment : KotlinThemedBaseFragment() {

    private lateinit var offerLocations: List<OfferLocation>

    /**
     * Looked up in the child fragment manager on first access and then cached; the cast fails if
     * no SupportMapFragment with this id exists at that moment.
     */
    private val mapFragment by lazy { childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        // Saved state is checked before arguments, so locations given later through
        // setOfferLocations survive recreation instead of reverting to the original arguments.
        if (savedInstanceState != null) {
            offerLocations = savedInstanceState.getParcelableArrayList<OfferLocation>(ARG_OFFER)
        } else if (arguments != null && arguments!!.containsKey(ARG_OFFER)) {
            val offerLocations = arguments!!.getParcelableArrayList<OfferLocation>(ARG_OFFER)
            this.offerLocations = offerLocations
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.offers_location_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list stays uninitialized when neither saved state nor arguments held it; the map is
        // then configured when setOfferLocations is called.
        if (::offerLocations.isInitialized) {
            populateUi()
        }
    }

    private fun populateUi() {
        // The map arrives asynchronously, and the lambda reads offerLocations when it runs, so it
        // uses whatever list is held once the map is ready.
        mapFragment.getMapAsync { googleMap ->
            // Set location
            offerLocations.first().latLng?.apply {
                // Only the first location positions the camera, at zoom 10, so the list must not
                // be empty; a null latLng leaves the camera where it is.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), MAP_ZOOM.toFloat()))
            }

            // Disable map gestures
            googleMap.uiSettings.isScrollGesturesEnabled = false
            googleMap.uiSettings.isZoomGesturesEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
            // Returning true consumes marker taps, so the map's default tap handling does not run.
            googleMap.setOnMarkerClickListener { true }

        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOfferLocations(offerLocations: List<OfferLocation>): OffersLocationFragment {
        this.offerLocations = offerLocations
        populateUi()
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because the Bundle parcelable-list API takes that type.
        outState.putParcelableArrayList(ARG_OFFER, ArrayList(offerLocations))
    }

    companion object {
        private const val ARG_OFFER = "offer"

        private const val MAP_ZOOM = 10
    }

}
