/*
 * Shows brand store clusters on a Google map inside a non-clickable card. Callers call init to
 * load the map asynchronously and updateClusters to pass in the clusters, zoom and centre. The
 * input is kept and drawn both at once and again when onMapReady delivers the map, so either can
 * arrive first. Each redraw replaces all markers, moves the camera just before the next frame is
 * drawn, and then calls onMarkersReady.
 */
package com.solsaren.poweredby.ui.common.brandmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import ui.binding.MapCardBinding
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster

class BrandMapView : FrameLayout, OnMapReadyCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = MapCardBinding.inflate(LayoutInflater.from(context), this)

    private val markerGenerator = BrandMarkerGenerator(context)

    private var initialized = false

    private var map: GoogleMap? = null

    /**
     * Maps each drawn cluster to its marker, so a store logo that arrives later can replace that
     * marker's icon. The table is cleared on every redraw.
     */
    private val markersMap = mutableMapOf<Cluster<out BrandClusterItem>, Marker>()

    private var input: Input? = null

    var onMarkersReady: (() -> Unit)? = null

    init {
        binding.mapView.isClickable = false
    }

    private fun refresh() {
        input?.run {
            updateMarkers(clusters)
            zoomToBounds(zoomLevel, center)
        }
    }

    private fun setInput(input: Input) {
        this.input = input
        refresh()
    }

    fun init() {
        // The guard means onCreate and getMapAsync run only once for each view, however often init
        // is called.
        if (!initialized) {
            initialized = true
            binding.mapView.onCreate(null)
            binding.mapView.getMapAsync(this)
        }
    }

    private fun updateMarkers(clusters: Set<Cluster<out BrandClusterItem>>) {
        // Before the map is ready, only this table is reset and no markers are drawn; refresh in
        // onMapReady draws them later.
        markersMap.clear()
        map?.run {
            clear()
            for (cluster in clusters) {
                // A cluster of more than one item gets a cluster marker, a single item gets a
                // location or brand marker, and an empty cluster is skipped. Store markers use
                // z-index 2, so they sit above the others at 1.
                val (icon, markerLevel) = if (cluster.items.size > 1) {
                    markerGenerator.createClusterMarker() to 1f
                } else {
                    when (val item = cluster.items.firstOrNull() ?: continue) {
                        is BrandClusterItem.CurrentLocation -> markerGenerator.createCurrentLocationMarker() to 1f
                        is BrandClusterItem.Store -> {
                            // The logo callback finds its marker in markersMap, which gets its
                            // entry after addMarker below.
                            markerGenerator.createBrandMarker(item) { _, logo ->
                                markersMap[cluster]?.setIcon(logo)
                            } to 2f
                        }
                    }
                }
                val marker = addMarker(
                    MarkerOptions()
                        .icon(icon)
                        .zIndex(markerLevel)
                        .position(cluster.position),
                )
                marker?.run {
                    markersMap[cluster] = this
                }
            }
        }
    }

    private fun zoomToBounds(zoomLevel: Double, center: LatLng) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself, so the camera moves only on the first pre-draw
                // after this call.
                viewTreeObserver.removeOnPreDrawListener(this)
                val width = width
                val height = height
                map?.run {
                    moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            center,
                            zoomLevel.toFloat(),
                        ),
                    )
                }
                onMarkersReady?.invoke()
                return true
            }
        })
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map.apply {
            uiSettings.setMapToolbarEnabled(false)
        }
        refresh()
    }

    fun updateClusters(clusters: Set<Cluster<out BrandClusterItem>>, zoomLevel: Double, center: LatLng) {
        setInput(Input(clusters, zoomLevel, center))
    }

    private data class Input(
        val clusters: Set<Cluster<out BrandClusterItem>>,
        val zoomLevel: Double,
        val center: LatLng,
    )
}
