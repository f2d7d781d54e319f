/*
 * Shows travel properties as clustered markers on a Google Map and keeps the camera framed on
 * them. Property lists from the view model are stored, and updateMarkers rebuilds the cluster
 * items from them. A debounced refresh then copies the price display setting into the renderer and
 * re-clusters. The map arrives asynchronously, so onMapReady repeats the marker and camera work
 * for any list that came first.
 */
package app.base.travel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.solsaren.client.model.travel.TravelProperty
import dagger.android.support.AndroidSupportInjection

abstract class PropertyMapFragmentBase: com.google.android.gms.maps.SupportMapFragment() {
    private companion object Defaults
    private var googleMap: com.google.android.gms.maps.GoogleMap? = null
    private var clusterManager: com.google.maps.android.clustering.ClusterManager<PropertyClusterItem>? = null
    private var properties: List<TravelProperty> = emptyList()
    private val handler = Handler(Looper.getMainLooper())

    protected abstract val viewModel: PropertyViewModelBase

    abstract fun onPropertySelected(property: TravelProperty)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        // The camera is saved on the activity-scoped view model so a recreated view can restore
        // it. The cluster manager is dropped because the next view gets a new map.
        viewModel.cameraPosition = googleMap?.cameraPosition
        clusterManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        getMapAsync { onMapReady(it) }
    }

    private fun observeViewModel() {
        viewModel.properties.observe(viewLifecycleOwner) { onPropertiesChanged(it) }
    }

    private fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        googleMap = map
        googleMap?.also { googleMap ->
            activity?.also { activity ->
                (clusterManager ?: com.google.maps.android.clustering.ClusterManager<PropertyClusterItem>(activity, googleMap).also { clusterManager = it }).also {
                    it.setRenderer(PropertyClusterRenderer(activity, googleMap, it))

                    googleMap.uiSettings.setZoomControlsEnabled(true)
                    // Forwarding camera-idle events and marker clicks to the manager lets it
                    // re-cluster after zooming and route taps to the listeners below.
                    googleMap.setOnCameraIdleListener(it)
                    googleMap.setOnMarkerClickListener(it)

                    it.setOnClusterItemClickListener { property ->
                        onPropertySelected(property.property)
                        // Returning true consumes the tap, so the map's default marker behaviour
                        // does not run.
                        true
                    }

                    it.setOnClusterClickListener { cluster ->
                        val bounds = LatLngBounds.builder()
                        cluster.items.forEach { bounds.include(it.position) }
                        zoomToBounds(bounds.build(), true)
                        true
                    }
                }
                updateMarkers()
                // Passing true restores a saved camera position only this once and then clears it.
                // Without a saved position, the camera fits the properties instead.
                updateCamera(true)
            }
        }
    }

    private fun onPropertiesChanged(properties: List<TravelProperty>?) {
        properties?.let { setProperties(it) }
    }

    private fun setProperties(properties: List<TravelProperty>) {
        this.properties = properties
        updateMarkers()
        // Passing false keeps any saved position. A list that arrives before the map is ready
        // therefore cannot discard it, because moveCamera does nothing while googleMap is null.
        updateCamera(false)
    }

    private fun updateMarkers() {
        // Until onMapReady creates the manager, these calls do nothing and only the stored list
        // matters.
        clusterManager?.clearItems()
        clusterManager?.cluster()
        var zIndex = 0f
        properties.forEach {
            clusterManager?.addItem(PropertyClusterItem(it, zIndex))
            // Later list entries get a higher z-index and draw on top; for example, the third
            // property gets 2f.
            zIndex += 1f
        }
        handler.removeCallbacksAndMessages(null)
        // Removing pending callbacks first means a burst of updates within 100 ms leads to a
        // single refresh.
        handler.postDelayed({ onClusterRefresh() }, 100)
    }

    private fun onClusterRefresh() {
        (clusterManager?.renderer as? PropertyClusterRenderer)?.apply {
            // The flag is read at refresh time, so the following cluster() renders item icons with
            // the current price display type.
            displayAfterCashBack = viewModel.isPricePerNightAfterCashBack()
        }

        clusterManager?.cluster()
    }

    private fun updateCamera(resetLastCameraPosition: Boolean) {
        viewModel.cameraPosition?.also {
            googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(it))
            if (resetLastCameraPosition) {
                viewModel.cameraPosition = null
            }
        } ?: zoomToBounds()
    }

    internal fun zoomToBounds(bounds: LatLngBounds, animate: Boolean = false) {
        if (animate) {
            // Both branches pad the bounds by getDp(48) on every side, and neither does anything
            // until the map is ready.
            googleMap?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, getDp(48)))
        } else {
            googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, getDp(48)))
        }
    }

    private fun zoomToBounds() {
        // Properties without a location are dropped before counting, so a list where every entry
        // lacks a location leaves the camera where it is.
        val properties = properties.mapNotNull { it.location?.let { location -> LatLng(location.lat, location.lon) } }
        when (properties.size) {
            0 -> { /* Do nothing */ }
            // A single location is centred at zoom 12.5 instead of being fitted as bounds.
            1 -> googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(properties.first(), 12.5f))
            else -> {
                val builder = LatLngBounds.builder()
                properties.forEach { builder.include(it) }

                view?.also {
                    // newLatLngBounds without an explicit size fails before the map has been laid
                    // out. A zero-sized view therefore defers the zoom to its next pre-draw pass,
                    // and with no view nothing happens.
                    if (it.width == 0 || it.height == 0) {
                        // View has not rendered yet, give it a moment
                        it.viewTreeObserver.addOnPreDrawListener(PreDrawBoundsListener(it, true, this@PropertyMapFragmentBase, builder))
                    } else {
                        zoomToBounds(builder.build())
                    }
                }
            }
        }
    }

    class PreDrawBoundsListener(private val view: View, private val returnValue: Boolean, private val fragment: PropertyMapFragmentBase, private val builder: LatLngBounds.Builder): ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener removes itself first, so the zoom is tried at most once. If the view is
            // still empty at that moment, no zoom happens.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            if ((view.width > 0) && (view.height > 0)) {
                fragment.zoomToBounds(builder.build())
            }

            return returnValue
        }
    }
}
