/*
 * Shows card-linked offers as clustered markers on a Google Map and moves the camera to fit them.
 * Callers call init, which waits for the map and then wires up a ClusterManager. Setting location
 * recenters the camera, and setting offers rebuilds the marker views. Each marker view reports
 * back through imageReadyCallback once its image is ready, and only then is it added as a cluster
 * item, followed by a debounced recluster on the main looper. A tap on a single item goes to
 * callback, while a tap on a cluster either zooms in or opens a picker.
 */
package com.solsaren.client.ui.main.offers

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.main.offers.selection.OfferSelectionFragment
import com.solsaren.client.ui.util.UiUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager

class OffersGoogleMapFragment : SupportMapFragment() {

    private var googleMap: GoogleMap? = null

    private var clusterManager: ClusterManager<OfferClusterItem>? = null

    var callback: Callback? = null

    private val clusterHandler = Handler(Looper.getMainLooper())

    private val currentMarkerViews = mutableListOf<OffersMapMarkerView>()

    /**
     * Locations are compared by toString. A different location clears offers and jumps to the new
     * point, and the same location again refits the current offers. The first non-null value only
     * zooms, and setting null moves nothing.
     */
    var location: Location? = null
        set(value) {
            if (field != null && value != null) {
                if (field.toString() != value.toString()) {
                    // This runs the offers setter, which clears all markers. Its zoomToBounds then
                    // does nothing because the list is empty.
                    offers = listOf()

                    zoom(value)
                } else if (offers.isNotEmpty()) {
                    zoomToBounds()
                }
            } else if (field == null && value != null) {
                zoom(value)
            }

            field = value
        }

    /**
     * Every assignment, even of an equal list, rebuilds the markers and refits the camera. Before
     * the map is ready, only marker views are created, and setGoogleMap repeats both steps later.
     */
    var offers: List<CardLinkedOffer> = listOf()
        set(value) {
            field = value

            updateMarkers()
            zoomToBounds()
        }

    private val imageReadyCallback: OffersMapMarkerView.ImageReadyCallback = object : OffersMapMarkerView.ImageReadyCallback {
        override fun attachOfferMarkerToMap(offer: CardLinkedOffer, address: String, markerView: OffersMapMarkerView) {
            // Views from an earlier updateMarkers call can finish late. The identity check drops
            // them, so stale offers never reappear.
            if (currentMarkerViews.none { it === markerView }) return

            // If several locations share one address, the coordinates of the first one are used.
            val location = offer.locations.firstOrNull { it.address == address } ?: return

            val latLng = location.latLng ?: return

            clusterManager?.addItem(OfferClusterItem(LatLng(latLng.latitude, latLng.longitude), address, offer, markerView))

            // post delayed is used to prevent cluster from being called too often
            clusterHandler.removeCallbacksAndMessages(null)
            // Each new item restarts the 100 ms wait, so a burst of images leads to a single
            // cluster call after the last one.
            clusterHandler.postDelayed({ clusterManager?.cluster() }, 100)
        }
    }

    private companion object {
        private const val DEFAULT_ZOOM = 12.5f
        private const val ZOOM_PADDING_DP = 48f
    }

    interface Callback {
        fun onMarkerClicked(address: String, offer: CardLinkedOffer)
    }

    override fun onPause() {
        super.onPause()

        // Drops any pending recluster so it does not run while the fragment is paused.
        clusterHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The ClusterManager is created only once, but the renderer and listeners are reassigned on
     * every call. With no activity, the map is still stored but nothing is wired.
     */
    private fun setGoogleMap(googleMap: GoogleMap) {
        this.googleMap = googleMap

        val googleMap = this.googleMap ?: return
        val context = activity ?: return

        if (clusterManager == null) {
            clusterManager = ClusterManager(context, googleMap)
        }

        clusterManager!!.setRenderer(OfferClusterRenderer(context, googleMap, clusterManager!!))

        googleMap.setOnCameraIdleListener(clusterManager)
        // The ClusterManager receives camera-idle and marker-click events, which is what makes its
        // item and cluster listeners fire.
        googleMap.setOnMarkerClickListener(clusterManager)
        clusterManager?.setOnClusterItemClickListener { clusterItem ->
            callback?.onMarkerClicked(clusterItem.address, clusterItem.offer)
            // Returning true consumes the click, so the map's default marker handling is skipped.
            return@setOnClusterItemClickListener true
        }
        clusterManager?.setOnClusterClickListener { cluster ->
            val offers = arrayListOf<CardLinkedOffer>()
            val bounds = LatLngBounds.builder()

            for (item in cluster.items) {
                bounds.include(item.position)
                offers.add(item.offer)
            }

            val latLngBounds = bounds.build()
            // If the bounds have zero span, zooming would not split the cluster, so the offer
            // picker opens instead.
            if (latLngBounds.northeast.latitude == latLngBounds.southwest.latitude && latLngBounds.northeast.longitude == latLngBounds.southwest.longitude) {
                OfferSelectionFragment.newInstance(offers).show((activity as BaseActivity).supportFragmentManager, OfferSelectionFragment.TAG)
            } else {
                zoomToBounds(latLngBounds)
            }

            return@setOnClusterClickListener true
        }

        // Offers that were set before the map was ready had no ClusterManager to receive them, so
        // this catches them up.
        if (offers.isNotEmpty()) {
            updateMarkers()
            zoomToBounds()
        }
    }

    fun init(callback: () -> Unit) {
        getMapAsync { googleMap ->
            setGoogleMap(googleMap)
            callback()
        }
    }

    /**
     * Removes the old markers at once, then creates one view per location that has an address. i
     * counts across all offers, so two offers with 2 and 3 addressed locations get 0 to 4. Items
     * appear later, through imageReadyCallback.
     */
    private fun updateMarkers() {
        context ?: return

        clusterManager?.clearItems()
        clusterManager?.cluster()
        currentMarkerViews.clear()

        var i = 0f
        for (offer in offers) {
            offer.locations.forEach {
                val address = it.address ?: return@forEach

                val markerView = OffersMapMarkerView(context!!, i++)
                currentMarkerViews.add(markerView)
                markerView.bindTo(offer, address, imageReadyCallback)
            }
        }
    }

    /**
     * moveCamera jumps without any animation.
     */
    private fun zoom(location: Location?) {
        val googleMap = this.googleMap ?: return
        location ?: return

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lon), DEFAULT_ZOOM))
    }

    fun zoomToBounds(latLngBounds: LatLngBounds) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, UiUtil.dpToPx(ZOOM_PADDING_DP)))
    }

    /**
     * A single coordinate is centered at DEFAULT_ZOOM, and no coordinates leave the camera where
     * it is. Two or more are fitted with 48 dp of padding, converted to pixels.
     */
    private fun zoomToBounds() {
        val latLngs = mutableListOf<LatLng>()
        for (offer in offers) {
            offer.locations
                .mapNotNull { it.latLng }
                .forEach {
                    latLngs.add(LatLng(it.latitude, it.longitude))
                }
        }

        if (latLngs.size == 1) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngs.first(), DEFAULT_ZOOM))
        } else if (latLngs.size > 1) {
            val newBounds = LatLngBounds.builder()
            latLngs.forEach { newBounds.include(it) }

            val view = view ?: return

            if (view.width == 0 || view.height == 0) {
                // Getting height and width of fragment view has not set yet.
                // Wait the height and width set, before zooming to bounds.
                view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener is removed first so it runs only once. Returning true lets
                        // the frame draw, and if the view is still zero-sized, the zoom is
                        // skipped.
                        view.viewTreeObserver.removeOnPreDrawListener(this)

                        val width = view.width
                        val height = view.height
                        if (width > 0 && height > 0) {
                            zoomToBounds(newBounds.build())
                        }

                        return true
                    }
                })
            } else {
                zoomToBounds(newBounds.build())
            }
        }
    }
}
