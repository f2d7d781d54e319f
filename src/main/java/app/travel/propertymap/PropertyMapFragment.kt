package app.travel.propertymap

import android.content.Context
import android.os.Bundle
import android.view.View
import dagger.android.support.AndroidSupportInjection
import app.location.LocationHelper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.R
import com.solsaren.client.extensions.getDp
import com.google.android.gms.maps.model.LatLng
import com.solsaren.client.model.travel.TravelProperty

/**
 * General property map fragment.
 * Shows a map with a marker at the property's location.
 *
 * Unless the `interactive` property is set, map gestures are disabled and tapping the map or the marker
 * invokes the dismiss callback and navigates.
 */
abstract class PropertyMapFragment : com.google.android.gms.maps.SupportMapFragment() {
    companion object {}

    /** A copy of this view model which is appropriate for this fragment should be returned. */
    protected abstract val viewModel: PropertyViewModel

    private var onDismiss: (() -> Unit)? = null

    /** Should the user be able to interact with the map? */
    var interactive: Boolean = false

    private var property: TravelProperty? = null
    /**
     * Each new property redraws the marker, which needs the map too; whichever of the two arrives
     * last draws it.
     */
    private set(value) {
        field = value
        updateMarker()
    }

    private var locationHelper: LocationHelper? = null

    private var googleMap: com.google.android.gms.maps.GoogleMap? = null
    set(value) {
        field = value
        // Tap handling is attached only when the map arrives, so interactive must be set before
        // then; changing it later does not affect this map.
        if (!interactive) {
            googleMap?.uiSettings?.setAllGesturesEnabled(false)
            googleMap?.setOnMapClickListener { onMapTapped() }
            googleMap?.setOnMarkerClickListener {
                onMapTapped()
                true
            }
        }
        updateMarker()
    }

    private var marker: com.google.android.gms.maps.model.Marker? = null

    private fun updateMarker() {
        // Needs both the map and the property location; either may arrive first, and until both
        // exist nothing is drawn.
        val gmap = googleMap ?: return
        val loc = property?.location ?: return

        // Location.
        val latlng = LatLng(loc.lat, loc.lon)

        // Remove current marker.
        marker?.remove()

        // Add new marker.
        marker = gmap.addMarker(
            com.google.android.gms.maps.model.MarkerOptions()
                .position(latlng)
                .anchor(0.5f, 1f)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_travel_map_marker))
        )

        // Center the marker.
        gmap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latlng, 12.5f))
        // Posted so this adjustment runs after the centering call above.
        view?.post {
            // "move" it up a little bit, just to get it centered.
            gmap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.scrollBy(0f, -30.getDp().toFloat()))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, before onCreate and the view callbacks use injected members.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationHelper = LocationHelper(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // The map arrives asynchronously; the googleMap setter then attaches tap handling and the
        // marker.
        getMapAsync { googleMap = it }
    }

    private fun observeViewModel() {
        // Null values are skipped, so the last marker stays when the store clears the property.
        viewModel.property.observe(viewLifecycleOwner, { it?.let { property = it } })
    }

    private fun onMapTapped() {
        onDismiss?.invoke()

        // Navigation is skipped when no navigator instance exists; onDismiss still runs first.
        DestinationNavigator.getInstance()?.navigate(Destination.Booking)
    }

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }
}
