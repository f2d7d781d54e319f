/*
 * Shows nearby featured offers as a list that can be switched to a map, driven by a view model's
 * live data. onCreate injects dependencies and starts the first refresh. onViewCreated wires the
 * adapter, navigation bar, map and list toggles and pull-to-refresh, then observes errors, offers
 * and loading flags and pushes them into the adapter and the child map fragment. onResume
 * registers with the event bus and recomputes the location banners, and onPause unregisters.
 * Adapter and map callbacks send taps to the offers and wallet wizard managers, and a card-linked
 * event triggers another refresh.
 */
package com.solsaren.client.ui.main.offers.nearby.featured

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.events.CardLinked
import com.solsaren.client.ui.events.NavigateBack
import com.solsaren.client.ui.main.KotlinThemedBaseFragment
import com.solsaren.client.ui.main.offers.OffersGoogleMapFragment
import com.solsaren.client.ui.main.offers.OffersWizardManager
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import com.solsaren.client.utils.PermissionUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.nearby_featured_offers.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

class NearbyFeaturedOffersFragment : KotlinThemedBaseFragment() {

    @Inject lateinit var errorHandler: UiErrorHandler
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var offersWizardManager: OffersWizardManager
    @Inject lateinit var stateAnalyticsService: StateAnalyticsService
    @Inject lateinit var walletWizardManager: WalletWizardManager
    @Inject lateinit var locationUtils: LocationUtils

    /**
     * Resolved on first access from the child fragment manager, so it must not be read before the
     * layout holding map_fragment is inflated; the cast throws if that fragment is absent.
     */
    private val offersMapFragment: OffersGoogleMapFragment by lazy { childFragmentManager.findFragmentById(R.id.map_fragment) as OffersGoogleMapFragment }

    /**
     * The first access needs the injected factory, so nothing may touch viewModel before inject
     * runs in onCreate. The instance is scoped to this fragment and outlives its views.
     */
    private val viewModel: NearbyFeaturedOffersViewModel by lazy { ViewModelProviders.of(this, factory).get(NearbyFeaturedOffersViewModel::class.java) }
    private lateinit var nearbyAdapter: NearbyFeaturedOffersAdapter

    private var uiModelSubscription: Subscription? = null

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as BaseActivity).activityComponent.inject(this)
        // The refresh runs once per fragment instance rather than per view. A view rebuilt from
        // the back stack reuses the data already held by the view model.
        refreshList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.nearby_featured_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is rebuilt with every view. onResume and onRequestPermissionsResult both
        // assume it is already assigned.
        nearbyAdapter = NearbyFeaturedOffersAdapter(requireContext(), listCallback)

        view.recyclerView?.apply {
            adapter = nearbyAdapter
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
        }

        view.navBar?.setTitle(viewModel.getOfferTitle())
        view.navBar?.leftContainerListener = object: NavigationBarLayout.ContainerListener {
            override fun onContainerClicked(section: NavigationBarLayout.Section) {
                onBack()
            }
        }

        view.mapButton?.setOnClickListener {
            showMap(view)
        }

        view.listButton?.setOnClickListener {
            showList(view)
        }

        view.swipeRefreshLayout?.setColorSchemeResources(R.color.purple)
        view.swipeRefreshLayout?.setOnRefreshListener { refreshList() }

        // clearError stops LiveData from redelivering the same throwable to the next observer,
        // which would otherwise show the error again after the view is recreated.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { throwable ->
            if (throwable != null) {
                errorHandler.handleException(activity, throwable)
                viewModel.clearError()
                // reset adapter if there is an error
                nearbyAdapter.setItems(listOf())
            }
        })

        viewModel.offersLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                // The map toggle only appears when there is something to plot. A response with
                // zero offers hides it.
                view.mapButton?.visibility = if (response.isEmpty()) View.GONE else View.VISIBLE
                nearbyAdapter.setItems(response)
                // update the offers for the map
                offersMapFragment.offers = response
            }
        })

        viewModel.loadMoreLoadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading != null) {
                updateLoadingOffers(isLoading)
            }
        })

        viewModel.refreshLoadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading != null) {
                updateRefreshingOffers(view, isLoading)
            }
        })

        // Offers can arrive before the map is ready, so once it initialises it is seeded with the
        // location and any offers already loaded.
        offersMapFragment.init {
            offersMapFragment.location = viewModel.getLocation()
            viewModel.offersLiveData.value?.let { offers ->
                offersMapFragment.offers = offers
            }
        }

        offersMapFragment.callback = mapCallback
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
        // This is recomputed on every resume because the user may grant permission or switch
        // location on in system settings while away, for example via enableLocation.
        nearbyAdapter.showRequestLocationPermission = !hasGrantedLocationPermission()
        nearbyAdapter.showEnableLocation = !locationUtils.locationSettingsAreEnabled()
    }

    private fun hasGrantedLocationPermission(): Boolean {
        return PermissionUtils.hasGrantedPermissions(requireActivity(), arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
        uiModelSubscription?.unsubscribe()
    }

    private fun updateLoadingOffers(isLoading: Boolean) {
        // The adapter flag is assigned only when the incoming value differs from the current one.
        if (nearbyAdapter.isLoading != isLoading) {
            nearbyAdapter.isLoading = isLoading
        }
    }

    private fun updateRefreshingOffers(view: View, isLoading: Boolean) {
        // While a refresh runs, the endless-scroll loader is removed so no loadMore can overlap
        // it. The list is emptied and reset, and the map toggle is hidden until new offers arrive.
        if (isLoading) {
            view.recyclerView?.setLoader(null)
            nearbyAdapter.setItems(null)
            view.recyclerView?.reset()
            view.mapButton?.visibility = View.GONE
        } else {
            // Once the refresh ends, the loader is reinstalled. It only loads more when the list
            // is non-empty, so an empty result never triggers paging.
            view.recyclerView?.setLoader {
                if (!nearbyAdapter.getItems().isEmpty()) {
                    loadMoreOffers()
                }
            }
            // The swipe spinner is stopped only here, when the refresh finishes.
            view.swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun onBack() {
        eventBus.post(NavigateBack())
    }

    private fun onUnlock() {
        walletWizardManager.showCardLinkScreen()
    }

    private fun refreshList() {
        viewModel.refresh()
    }

    private fun loadMoreOffers() {
        viewModel.loadMore()
    }

    private fun showList(view: View) {
        stateAnalyticsService.trackNearbyCategoryList()
        view.listContainer?.visible()
        view.mapContainer?.gone()
    }

    private fun showMap(view: View) {
        view.mapContainer?.visible()
        view.listContainer?.gone()
        viewModel.offersLiveData.value?.let { offers ->
            offersMapFragment.offers = offers
        }
        stateAnalyticsService.trackOffersMapView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // A grant counts only when exactly one result comes back granted, matching the single
            // fine-location request. The banners are then refreshed before the view model is told.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                nearbyAdapter.showRequestLocationPermission = !hasGrantedLocationPermission()
                nearbyAdapter.showEnableLocation = !locationUtils.locationSettingsAreEnabled()
                viewModel.locationPermissionsGranted()
            }
        }
    }

    /**
     * Created along with the fragment and handed to each new adapter in onViewCreated, so every
     * view shares these handlers.
     */
    private val listCallback = object : NearbyFeaturedOffersAdapter.Listener {
        override fun onItemClicked(item: CardLinkedOffer, listIndexInformation: ListIndexInformation) {
            offersWizardManager.showOfferDetailsFromList(item, listIndexInformation)
        }

        override fun unlock(offer: CardLinkedOffer) {
            onUnlock()
        }

        override fun requestLocationPermission() {
            requestPermissions(arrayOf(ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
        }

        override fun enableLocation() {
            // Opens the system location settings. The enable-location banner is recomputed on the
            // next onResume.
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), TURN_ON_LOCATIONS_REQUEST)
        }

        override fun onBackToOffers() {
            onBack()
        }
    }

    private val mapCallback = object: OffersGoogleMapFragment.Callback {
        override fun onMarkerClicked(locationId: String, offer: CardLinkedOffer) {
            // Unlocked offers open their details with the tapped location id. Locked offers send
            // the user to card linking instead.
            if (!offer.offerLocked) {
                offersWizardManager.showOfferDetailsFromMap(offer, locationId)
            } else {
                onUnlock()
            }
        }
    }

    /**
     * Delivered on the main thread, and only while the fragment is resumed, because registration
     * is tied to onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardLinked(event: CardLinked) {
        refreshList()
    }

    companion object {
        /**
         * Request codes used to match results back to the permission request and the settings
         * screen.
         */
        private const val LOCATION_PERMISSION_REQUEST = 41
        private const val TURN_ON_LOCATIONS_REQUEST = 211

        @JvmStatic
        fun create(): NearbyFeaturedOffersFragment {
            return NearbyFeaturedOffersFragment()
        }
    }

}
