/*
 * Shows nearby card-linked offers on a child map and handles taps on their markers. Injection in
 * onAttach fills the fields that the view model and callbacks use. Once the view exists,
 * onViewCreated sets up the child map, observes the map offers and requests them. Each emission is
 * a pair: offers in first go to the map, and an error in second goes to the error handler.
 */
package com.solsaren.client.ui.main.offers.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.main.offers.OffersGoogleMapFragment
import com.solsaren.client.ui.main.offers.OffersViewModel
import com.solsaren.client.ui.main.offers.OffersWizardManager
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import javax.inject.Inject

class OffersMapFragment: BaseFragment() {

    @Inject lateinit var errorHandler: UiErrorHandler
    @Inject lateinit var offersWizardManager: OffersWizardManager
    @Inject lateinit var stateAnalyticsService: StateAnalyticsService
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var walletWizardManager: WalletWizardManager

    /**
     * Lazy, so the factory is read only after onAttach has injected it.
     */
    private val viewModel: OffersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OffersViewModel::class.java)
    }

    /**
     * Resolved on first use, after the layout holding the child map has been inflated; the cast
     * fails if that child is another fragment type.
     */
    private val offersMapFragment: OffersGoogleMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.map_fragment) as OffersGoogleMapFragment
    }

    private val mapCallback = object : OffersGoogleMapFragment.Callback {
        override fun onMarkerClicked(address: String, offer: CardLinkedOffer) {
            // A locked offer opens the card-link screen instead of its details.
            if (!offer.offerLocked)
                offersWizardManager.showOfferDetailsFromMap(offer, address)
            else
                onUnlock()
        }
    }

    override fun getMainTheme(): Int {
        return R.style.DoshAppTheme_Main
    }

    /**
     * Injection runs here from the host activity's component, so every injected field is set
     * before onViewCreated; the host must be a BaseActivity.
     */
    override fun onAttach(context: Context) {
        context.let { super.onAttach(it) }
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offers_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offersMapFragment.init { offersMapFragment.location = viewModel.getLocation() }
        offersMapFragment.callback = mapCallback
        stateAnalyticsService.trackOffersMapView()

        // Bound to the view lifecycle, so updates stop when the view is destroyed; offers and
        // error are handled independently, and either may be null.
        viewModel.nearbyMapOffers.observe(viewLifecycleOwner, Observer {
            it?.first?.let { offers -> offersMapFragment.offers = offers }
            it?.second?.let(::onLoadingError)

        })
        // The request follows the observer registration, so its result reaches the observer above.
        viewModel.requestMapOffers()
        // Seeds the map with the last known location, which may still be null here.
        offersMapFragment.location = viewModel.nearbyLocationLiveData.value


        val navBar = view.findViewById<NavigationBarLayout>(R.id.navBarLayout)
        navBar?.leftContainerListener = object: NavigationBarLayout.ContainerListener {
            override fun onContainerClicked(section: NavigationBarLayout.Section) {
                goBack()
            }
        }
    }

    override fun getTopViewForInsets(view: View): View? {
        return view.findViewById<NavigationBarLayout>(R.id.navBarLayout)
    }

    private fun onUnlock() {
        walletWizardManager.showCardLinkScreen()
    }

    private fun onLoadingError(error: Throwable) {
        errorHandler.handleException(activity, error)
    }
}
