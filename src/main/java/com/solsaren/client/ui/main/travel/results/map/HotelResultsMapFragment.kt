/*
 * Shows the view model's hotel results on a Google map with clustered markers and frames the
 * camera around them. The map arrives asynchronously after onViewCreated, and the property list
 * comes from a LiveData observer registered in onCreate, in either order. Each setter rebuilds the
 * markers and reframes the camera, and both steps do nothing until the map and the cluster manager
 * exist. Tapping a hotel reports it to the view model and opens the details screen, while tapping
 * a cluster zooms in to its items.
 */
package com.solsaren.client.ui.main.travel.results.map

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.ViewSlotManager
import dosh.core.DoshAnimation
import com.solsaren.client.ui.main.travel.details.HotelDetailsFragment
import com.solsaren.client.ui.util.UiUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject

class HotelResultsMapFragment : SupportMapFragment() {

    companion object {
        private const val DEFAULT_ZOOM = 12.5f
        private const val ZOOM_PADDING_DP = 48f
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because viewModelFactory is only injected in onCreate, right before observeViewModel
     * first reads this.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[HotelResultsMapViewModel::class.java]
    }

    /**
     * Runs the delayed re-cluster from updateMarkers on the main thread and keeps at most one of
     * those runs pending.
     */
    private val clusterHandler = Handler(Looper.getMainLooper())

    /**
     * Setting the map creates the cluster manager and wires the listeners, but only while the
     * fragment has an activity; otherwise clusterManager stays null and no markers are shown.
     */
    private var googleMap: GoogleMap? = null
        set(value) {
            field = value

            googleMap?.let { googleMap ->
                activity?.let { activity ->

                    // Instantiate and set the ClusterManager
                    clusterManager = ClusterManager(activity, googleMap)
                    val clusterManager = clusterManager!!

                    clusterManager.renderer = HotelClusterRenderer(activity, googleMap, clusterManager)

                    googleMap.uiSettings.isZoomControlsEnabled = true

                    // Point the map's listeners at the listeners implemented by the cluster manager.
                    googleMap.setOnCameraIdleListener(clusterManager)
                    googleMap.setOnMarkerClickListener(clusterManager)
                    // Returning true consumes the tap, so the map's default marker behaviour does
                    // not run.
                    clusterManager.setOnClusterItemClickListener(object : ClusterManager.OnClusterItemClickListener<HotelClusterItem> {
                        override fun onClusterItemClick(item: HotelClusterItem): Boolean {
                            viewModel.onPropertyClicked(item.property)

                            // The cast throws if the host activity is not a ViewSlotManager, and
                            // the details fragment is created without arguments.
                            val activity = (this@HotelResultsMapFragment.activity as ViewSlotManager)
                            activity.addFullScreen(HotelDetailsFragment() as BaseFragment, DoshAnimation.SLIDE_IN_RIGHT, true)

                            return true
                        }
                    })

                    clusterManager.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<HotelClusterItem> {
                        override fun onClusterClick(cluster: Cluster<HotelClusterItem>): Boolean {
                            // The bounds cover every item in the tapped cluster, so the animated
                            // zoom spreads them apart with the usual padding.
                            val bounds = with (LatLngBounds.builder()) {
                                cluster.items.forEach { item ->
                                    include(item.position)
                                }
                                return@with build()
                            }
                            zoomToBounds(bounds, animate = true)
                            return true
                        }
                    })

                    // The properties may have arrived before the map, so the stored list is drawn
                    // and framed now.
                    updateMarkers()
                    zoomToBounds()
                }
            }
        }

    /**
     * Each new list replaces all markers; if the map is not ready yet, both calls do nothing and
     * the googleMap setter repeats them later.
     */
    private var properties = emptyList<TravelProperty>()
        set(value) {
            field = value

            updateMarkers()
            zoomToBounds()
        }

    private var clusterManager: ClusterManager<HotelClusterItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        (activity as BaseActivity).activityComponent.inject(this)

        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMapAsync { googleMap ->
            this.googleMap = googleMap
        }
    }

    private fun observeViewModel() {
        // The observer follows the fragment's lifecycle, and null values are skipped so the last
        // list stays on the map.
        viewModel.properties.observe(this, Observer { properties ->
            properties?.let { properties ->
                this.properties = properties
            }
        })
    }

    private fun updateMarkers() {
        // Clearing and then clustering removes the old markers from the map before the new items
        // are added.
        clusterManager?.clearItems()
        clusterManager?.cluster()

        properties.forEachIndexed { i, property ->
            clusterManager?.let { clusterManager ->
                val item = HotelClusterItem(property, i.toFloat())
                clusterManager.addItem(item)
            }
        }

        // Re-cluster shortly after adding the items so the map shows them reliably
        clusterHandler.removeCallbacksAndMessages(null)
        // The earlier pending run is cancelled first, so rapid updates collapse into one cluster
        // pass 100 ms after the last update.
        clusterHandler.postDelayed({
            clusterManager?.cluster()
        }, 100)
    }

    private fun zoomToBounds() {
        // Properties without a location are left out of the framing.
        val latLngs = properties.mapNotNull { property -> property.location?.let { LatLng(it.lat, it.lon) } }

        // A single point has no area for newLatLngBounds, so it is centred at DEFAULT_ZOOM
        // instead; an empty list leaves the camera unchanged.
        if (latLngs.size == 1) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.first(), DEFAULT_ZOOM))
        } else if (latLngs.size > 1) {
            val builder = LatLngBounds.builder()

            latLngs.forEach {
                builder.include(it)
            }

            // Bounds with padding need the map's size, so a view that has not been laid out yet
            // waits for its first pre-draw; with no view, nothing happens.
            view?.let { view ->
                if (view.width == 0 || view.height == 0) {
                    val observer = object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener removes itself so that framing runs once, and returning
                            // true lets the frame draw.
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                            val width = view.width
                            val height = view.height

                            if (width > 0 && height > 0) {
                                zoomToBounds(builder.build())
                            }

                            return true
                        }
                    }
                    view.viewTreeObserver.addOnPreDrawListener(observer)
                } else {
                    zoomToBounds(builder.build())
                }
            }
        }
    }

    /**
     * Keeps 48 dp, converted to pixels, between the outermost points and the map edge; only
     * cluster taps animate.
     */
    private fun zoomToBounds(bounds: LatLngBounds, animate: Boolean = false) {
        if (animate) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, UiUtil.dpToPx(ZOOM_PADDING_DP)))
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, UiUtil.dpToPx(ZOOM_PADDING_DP)))
        }
    }
}
