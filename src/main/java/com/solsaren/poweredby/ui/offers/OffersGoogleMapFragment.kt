/*
 * Shows offers as clustered markers on a Google map, along with a marker for the user's search
 * location, and reports camera and marker events to every registered Callback. Calling init
 * fetches the map, and updateGoogleMap then creates the ClusterManager and wires the listeners.
 * Setting mapMarkerData rebuilds the markers through OffersMapMarkerView, whose image callback
 * adds cluster items and schedules a single debounced re-cluster. The location, mapPadding and
 * showUserLocation properties steer the camera and the user marker. The lazy viewModel needs
 * viewModelFactory and feedActionDeepLink to be set before anything first reads it.
 */
package com.solsaren.poweredby.ui.offers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.common.brandmap.BrandMarkerGenerator
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.offers.selection.OfferSelectionFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.OffersMapMarkerData
import location.util.LocationConverter
import rx.Single
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager

/**
 * viewModelFactory can be null, but then the first read of viewModel throws, and tapping a cluster
 * whose items share one point opens nothing.
 */
class OffersGoogleMapFragment(private val viewModelFactory: ViewModelProvider.Factory? = null) : SupportMapFragment() {

    /** Callback for the map. */
    interface Callback {
        /**
         * Runs every time the camera goes idle, after the cluster manager has re-clustered.
         */
        fun onCameraStopped()
        /**
         * Runs only when the camera move started with reason 1, which is GoogleMap's
         * REASON_GESTURE, so camera moves made by code do not trigger it.
         */
        fun onCameraMoved()
        /**
         * Runs for a tap on a single cluster item, with that item's coordinates and its offer.
         */
        fun onMarkerClicked(location: Location, venue: OffersMapMarkerData)
    }

    /**
     * Is created in updateGoogleMap and set back to null in onDestroyView, so each new map view
     * gets a fresh manager.
     */
    var clusterManager: ClusterManager<OfferClusterItem>? = null
        private set
    var googleMap: com.google.android.gms.maps.GoogleMap? = null
        private set
    /**
     * The lazy viewModel reads this value once and copies it into the view model, so it must be
     * set before that first read.
     */
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
    /**
     * Is overwritten with the camera target every time the camera goes idle.
     */
    var scannedLocation: Location? = null
    var userMarker: com.google.android.gms.maps.model.Marker? = null
    /**
     * If the map is already ready, the setter runs the callback at once and clears it. Otherwise
     * updateGoogleMap runs it once when the map arrives. Either way it fires at most once.
     */
    var onGoogleMapReady: ((com.google.android.gms.maps.GoogleMap) -> Unit)? = null
        set(value) {
            field = value
            value?.let { cb ->
                googleMap?.let { gm ->
                    cb.invoke(gm)
                    field = null
                }
            }
        }
    private lateinit var markerGenerator: BrandMarkerGenerator
    /**
     * Kotlin's lazy does not cache a thrown exception, so every read made while the factory or the
     * deep link is missing throws IllegalStateException again.
     */
    private val viewModel: OffersViewModel? by lazy {

        viewModelFactory?.let { vmf ->
            feedActionDeepLink?.let { linkAction ->

                ViewModelProvider(this, vmf).get(OffersViewModel::class.java).apply {
                    feedActionDeepLink = linkAction
                }

            }
        } ?: run {
            throw IllegalStateException("VM Factory and feedActionDeepLink are both required for the OffersGoogleMapFragment")
        }
    }

    /**
     * Listeners are called in the order they were added.
     */
    val callbacks = mutableListOf<Callback>()

    /** Controls whether or not the user's location is visible or not. */
    var showUserLocation: Boolean = true
        set(value) {
            field = value
            // The user marker is redrawn right away, and removed when the value is false.
            updateUserMarker()
        }

    /**
     * Main-thread handler used only to debounce clusterManager.cluster() calls. onPause removes
     * whatever it has queued.
     */
    private val clusterHandler = Handler(Looper.getMainLooper())

    /** The Map data for the list of Marker items to display on the map*/
    var mapMarkerData: List<OffersMapMarkerData> = listOf()
        set(value) {
            // Assigning an equal list skips both the marker rebuild and the camera re-zoom.
            if (field == value) {
                return
            }

            field = value
            updateMarkers()
            zoomToBounds()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markerGenerator = BrandMarkerGenerator(requireContext(), 16)
    }

    override fun onDestroyView() {
        // The next view brings a new map, which needs its own cluster manager.
        clusterManager = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending debounced cluster pass while the fragment is paused.
        clusterHandler.removeCallbacksAndMessages(null)
    }

    private fun updateGoogleMap(value: com.google.android.gms.maps.GoogleMap?) {
        // Is assigned before the null check, so a null map clears the stored reference.
        googleMap = value

        val googleMapHandle = googleMap ?: return
        val activityContext = activity ?: return

        // The cluster manager is created once per map view and reused, but a new renderer is set
        // on every call.
        if (clusterManager == null) {
            clusterManager = ClusterManager(activityContext, googleMapHandle)
        }

        // The renderer is replaced on every call, so its stored marker items start out empty.
        clusterManager!!.setRenderer(OfferClusterRenderer(activityContext, googleMapHandle, clusterManager!!))

        googleMapHandle.uiSettings.setMapToolbarEnabled(false)
        // Marker taps go to the cluster manager, which passes them on to the item and cluster
        // click listeners set below.
        googleMapHandle.setOnMarkerClickListener(clusterManager)

        googleMapHandle.setOnCameraIdleListener {
            clusterManager?.onCameraIdle()
            callbacks.forEach { it.onCameraStopped() }

            googleMapHandle?.cameraPosition?.target?.let {
                scannedLocation = Location(it.latitude, it.longitude)
            }
        }

        googleMapHandle.setOnCameraMoveStartedListener { i ->
            if (i == 1) {
                callbacks.forEach { it.onCameraMoved() }
            }
        }

        // Padding is applied only here, in the order left, top, right, bottom, so mapPadding has
        // to be set before the map becomes ready.
        mapPadding?.let {
            googleMapHandle.setPadding(it[0], it[1], it[2], it[3])
        }

        clusterManager?.setOnClusterItemClickListener { item ->
            val loc = Location(item.location.lat,item.location.lon)
            callbacks.forEach { it.onMarkerClicked(loc, item.offer) }

            // Returning true consumes the tap, which stops the map's default marker handling.
            true
        }

        clusterManager?.setOnClusterClickListener { cluster ->
            val locations: MutableList<Location> = arrayListOf<Location>()
            val venues: MutableList<OffersMapMarkerData> = arrayListOf<OffersMapMarkerData>()

            val builder = LatLngBounds.builder()
            for (item in cluster.items) {
                builder.include(item.position)
                venues.add(item.offer)
                locations.add(LocationConverter.fromLatLng(item.position))
            }
            val bouns = builder.build()
            // Northeast equal to southwest means every item sits on the exact same coordinate, so
            // zooming in cannot split them apart. For example, three offers at one address open
            // OfferSelectionFragment listing all three, while offers at different points animate
            // the camera to fit them.
            if (bouns.northeast.latitude == bouns.southwest.latitude && bouns.northeast.longitude == bouns.southwest.longitude) {
                val args = OfferSelectionFragment.buildArguments(offers = ArrayList(venues), locations = ArrayList(locations))

                viewModelFactory?.let {
                    val fragment = OfferSelectionFragment(it).apply {
                        arguments = args
                    }
                    activity?.let { fragmentActivity ->
                        fragment.show(fragmentActivity.supportFragmentManager, OfferSelectionFragment.TAG)
                    }
                }
            } else {
                zoomToBounds(bounds = bouns)
            }
            true
        }

        // Initial zoom if there are any markers at the time the map becomes ready
        if (!mapMarkerData.isEmpty()) {
            updateMarkers()
            zoomToBounds()
        }

        updateUserMarker()

        // Runs and clears any callback stored before the map was ready.
        onGoogleMapReady?.invoke(googleMapHandle)
        onGoogleMapReady = null
    }

    /** The padding for the map bounds. */
    var mapPadding: IntArray? = null

    /** The location of the map */
    var location: Location? = null
        set(value) {
            // The old and new values are compared through toString. If they differ, the markers
            // are cleared and the camera jumps to the new point. If they are the same, the camera
            // only re-fits the existing markers. If this is the first location set, the camera
            // centers on it only when there are no markers.
            val loc = field
            if (loc != null && value != null) {
                // Center the map on a new location if the location has changed
                if (loc.toString() != value.toString()) {
                    mapMarkerData = listOf()
                    zoom(value)
                } else if (!mapMarkerData.isEmpty()) {
                    // Refresh the bounds if the map has markers
                    zoomToBounds()
                }
            } else {
                if (loc == null && value != null) {
                    // Center the map on the new location if none was set.
                    // Note: If markers have been added then the map will automatically use the bounds instead.
                    if (mapMarkerData.isEmpty()) {
                        zoom(value)
                    } else {
                        zoomToBounds()
                    }
                }
            }
            // The field is assigned last so the checks above compare against the previous value.
            field = value
        }

    private fun updateMarkers() {

        // Without a context or a cluster manager, no markers are built.
        val activityContext = this.context ?: return
        clusterManager?.let { cm ->

            cm.clearItems()
            // Running cluster() right after clearItems removes the old markers from the map.
            cm.cluster()

            cm.renderer?.let {
                when (it) {
                    is OfferClusterRenderer -> {
                        it.clearMarkerItems()
                    }
                }
            }

            var zIndex = 0f
            mapMarkerData.forEach { ven ->
                val loc = ven.location
                // Each marker view loads its image on its own schedule and reports back through
                // imageReadyCallback. zIndex rises by one per offer, for example 0, 1, 2 for three
                // offers, which stacks later offers above earlier ones.
                OffersMapMarkerView(activityContext, zIndex).bindTo(ven, imageReadyCallback)
                zIndex++
            }

            // The view bound to location gets a zIndex equal to the number of offers, above all of
            // them.
            OffersMapMarkerView(activityContext, zIndex).bindTo(location, imageReadyCallback)
        }
    }

    private val imageReadyCallback = object : OffersMapMarkerView.ImageReadyCallback {
        // An item is added only when both the venue and its location are non-null.
        override fun attachOfferMarkerToMap(venue: OffersMapMarkerData?, location: Location?, markerView: OffersMapMarkerView) {
            venue?.let { offer ->
                offer.location?.let { loc ->
                    val locationLatLng = LatLng(loc.lat, loc.lon)
                    clusterManager?.addItem(OfferClusterItem(locationLatLng, "", offer, markerView))
                    // Each attached marker cancels the pending post and schedules a new one, so a
                    // burst of image callbacks ends in a single clusterManager?.cluster() call 100 ms
                    // after the last one.
                    clusterHandler.removeCallbacksAndMessages(null)
                    // For example, if images arrive at 0, 40 and 90 ms, clustering runs once at
                    // 190 ms.
                    clusterHandler.postDelayed({
                        clusterManager?.cluster()
                    }, 100)
                }
            }
        }
    }

    private fun updateUserMarker() {
        // The previous marker is removed first, so at most one user marker is on the map.
        userMarker?.remove()
        if (showUserLocation) {
            // The position comes from the view model's search location.
            viewModel?.getSearchLocation()?.let {
                val options = MarkerOptions()
                    .icon(markerGenerator.createCurrentLocationMarker())
                    .position(LatLng(it.lat, it.lon))
                userMarker = googleMap?.addMarker(options)

                viewModel?.let {
                    val alpha = it.getUserMarkerAlpha()
                    userMarker?.alpha = alpha
                }

            }
        }
    }

    /** Moves the camera to that location. */
    private fun zoom(location: Location?) {
        if (location != null && googleMap != null) {
            // Moves the camera at once, without animation, to DEFAULT_ZOOM around the point.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lon), DEFAULT_ZOOM))
        }
    }

    /** Animates the camera to fit all map markers on the screen. */
    private fun zoomToBounds() {
        val locations = mutableListOf<LatLng>()

        mapMarkerData.forEach { ven ->
            ven.location.let {
                locations.add(LatLng(it.lat, it.lon))
            }
        }

        // Zoom to the marker if there is only one
        if (locations.size == 1) {
            // A single marker is centered at DEFAULT_ZOOM rather than fitted with bounds.
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(locations.first(), DEFAULT_ZOOM))
        } else if (locations.size > 1) { // Calculate the bounds for the 2+ markers
            val builder = LatLngBounds.builder()
            locations.forEach { builder.include(it) }

            // newLatLngBounds with padding needs a laid-out map view, so the zoom waits for the
            // first pre-draw when the view still has a zero size. With no view, nothing happens.
            view?.let { view ->
                if (view.width != 0 && view.height != 0) {
                    val bounds = builder.build()
                    zoomToBounds(bounds)
                } else {
                    view.viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Remove the listener to prevent being called multiple times
                                view.viewTreeObserver.removeOnPreDrawListener(this)
                                // Animate only if there is a height and width
                                val width = view.width
                                val height = view.height
                                if (width > 0 && height > 0) {
                                    val bounds = builder.build()
                                    zoomToBounds(bounds)
                                }

                                // Returning true lets the current draw go ahead.
                                return true
                            }
                        }
                    )
                }
            }
        }
    }

    /** Animates the camera to fit the bounds. */
    private fun zoomToBounds(bounds: LatLngBounds) {
        // ZOOM_PADDING_DP is converted through getDp before it is passed as the bounds padding.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getDp(ZOOM_PADDING_DP)))
    }

    fun getVisibleMarkers(): Single<List<OfferClusterItem>>? {
        return viewModel?.let { vm ->
            val bounds: LatLngBounds? = googleMap?.projection?.visibleRegion?.latLngBounds
            // Bounds are null before the map is ready. Marker items are passed only when the
            // renderer is an OfferClusterRenderer.
            vm.getVisibleMarkers(bounds, (clusterManager?.renderer as? OfferClusterRenderer)?.markerItems)

        }
    }

    /** Fetch the map asynchronously and set the cluster manager */
    fun init(callback: (() -> Unit)) {
        // Nothing on the map works until this has been called. The callback runs only after
        // updateGoogleMap has finished its setup.
        getMapAsync { handle ->
            updateGoogleMap(handle)
            callback.invoke()
        }
    }

    private companion object {
        private const val DEFAULT_ZOOM = 12.5f
        private const val ZOOM_PADDING_DP = 48
    }

}
