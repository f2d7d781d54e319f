/*
 * Shows the offers of one category as a pull-to-refresh, paged list next to a child map fragment,
 * and both are fed by the LiveData of OfferCategoryViewModel. newInstance stores a category id and
 * an optional location as arguments. onViewCreated reads them back and passes them to
 * viewModel.init, but only after every observer is attached. Dependencies are injected in
 * onCreate, so factory and viewModel can only be used after that. While resumed, the fragment
 * listens on the EventBus so that a CardLinked event reloads the list, and it swaps the status bar
 * flags, restoring the saved ones on pause.
 */
package com.solsaren.client.ui.main.offers.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.events.CardLinked
import com.solsaren.client.ui.main.offers.OffersGoogleMapFragment
import com.solsaren.client.ui.main.offers.OffersWizardManager
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import com.solsaren.client.ui.model.DAddress
import javax.inject.Inject
import kotlinx.android.synthetic.main.category_offers_fragment.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

class CategoryOffersFragment : BaseFragment() {

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Built on first access through the injected factory, so it must not be touched before
     * onCreate has run the injection.
     */
    internal val viewModel: OfferCategoryViewModel by lazy {
        ViewModelProviders.of(this, factory).get(OfferCategoryViewModel::class.java)
    }

    /**
     * Falls back to an empty string when there are no arguments or no id was stored.
     */
    private val argCategoryID: String
        get() = arguments?.getString(ARG_ID) ?: ""

    /**
     * Null when there are no arguments or newInstance was given a null location.
     */
    private val argLocation: Location?
        get() = if (arguments != null) arguments!!.getParcelable(ARG_LOCATION) else null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var walletWizardManager: WalletWizardManager

    @Inject
    lateinit var offersWizardManager: OffersWizardManager

    @Inject
    lateinit var stateAnalytics: StateAnalyticsService

    private var uiModelSubscription: Subscription? = null

    @Inject
    lateinit var errorHandler: UiErrorHandler

    private lateinit var nearbyAdapter: CategoryOffersAdapter

    /**
     * The decor view flags as they were before this screen changed them; stays null without an
     * activity, and then every status bar change below is skipped.
     */
    private var oldFlags: Int? = null

    /**
     * The first lookup result, including null, is cached for the fragment's lifetime, so it must
     * first be read after the layout holding mapFragment is inflated.
     */
    private val offersMapFragment: OffersGoogleMapFragment? by lazy {
        childFragmentManager.findFragmentById(R.id.mapFragment) as OffersGoogleMapFragment?
    }

    @Inject
    lateinit var offersEventLogger: OffersAnalyticsService


    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast needs the host to be a BaseActivity, otherwise it throws ClassCastException.
        super . onCreate (savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.category_offers_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured before the light-status flag is ORed in, so onPause can restore the original
        // value.
        oldFlags = activity?.window?.decorView?.systemUiVisibility

        nearbyAdapter = CategoryOffersAdapter(requireContext(), listCallback)
        view.recyclerView.adapter = nearbyAdapter
        view.recyclerView.layoutManager = LinearLayoutManager(activity)
        view.recyclerView.setHasFixedSize(true)
        view.swipeRefreshLayout.setOnRefreshListener { refreshList() }

        offersMapFragment?.callback = mapCallback

        // Once the map is ready it gets the current location, then follows later location changes;
        // null emissions keep the last location.
        offersMapFragment?.init {
            offersMapFragment?.location = viewModel.getLocationContext()
            viewModel.locationContextLiveData.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    offersMapFragment?.location = it
                }
            })
        }


        // Observers go on before viewModel.init below, so the first states emitted reach views
        // that are already wired.
        observeViewModel(view)

        // Switch to dark status bar icons while this screen is shown; restored in onPause
        val flags: Int? = oldFlags?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        if (flags != null) {
            activity?.window?.decorView?.systemUiVisibility = flags
            activity?.window?.let { ViewCompat.requestApplyInsets(it.decorView) }
        }

        view.navBar.leftContainerListener = object : NavigationBarLayout.ContainerListener {
            override fun onContainerClicked(section: NavigationBarLayout.Section) {
                goBack()
            }
        }

        // Starts loading for the category; an empty id or null location is passed through
        // unchanged.
        viewModel.init(argCategoryID, argLocation)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so CardLinked events are only received while resumed.
        eventBus.register(this)
        stateAnalytics.trackNearbyCategoryList()

        // Reapplied on every resume because onPause restores oldFlags, for example after returning
        // from the details screen.
        val flags: Int? = oldFlags?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        if (flags != null) {
            activity?.window?.decorView?.systemUiVisibility = flags
            activity?.window?.let { ViewCompat.requestApplyInsets(it.decorView) }
        }

        val categoryTitle = viewModel.getCategoryTitle()
        // Logs the title, offer count and location held by the view model at resume time.
        offersEventLogger.localOffersCategoryViewed(categoryTitle, viewModel.getNumOfOffers(), DAddress.from(viewModel.getLocationContext()))
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
        uiModelSubscription?.unsubscribe()

        // Puts back the flags saved in onViewCreated so other screens keep their own status bar
        // style.
        if (oldFlags != null) {
            activity?.window?.decorView?.systemUiVisibility = oldFlags!!
            activity?.window?.let { ViewCompat.requestApplyInsets(it.decorView) }
        }
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    private val listCallback = object : CategoryOffersAdapter.Listener {

        override fun unlock(offer: CardLinkedOffer) {
            onUnlock(offer)
        }

        // Logs the click with the category title, then opens details with the item's list position
        // information.
        override fun onItemClicked(item: CardLinkedOffer, listIndexInformation: ListIndexInformation) {
            val categoryTitle = viewModel.getCategoryTitle()
            offersEventLogger.onCategoryFilteredOfferClicked(item, categoryTitle)
            offersWizardManager.showOfferDetailsFromList(item, listIndexInformation)
        }
    }

    private val mapCallback = object : OffersGoogleMapFragment.Callback {

        override fun onMarkerClicked(locationId: String, offer: CardLinkedOffer) {
            // Unlocked offers open details from the map; locked ones go through the same card-link
            // flow as the list's unlock action.
            if (!offer.offerLocked) {
                val categoryTitle = viewModel.getCategoryTitle()
                offersEventLogger.onCategoryFilteredOfferClicked(offer, categoryTitle)
                offersWizardManager.showOfferDetailsFromMap(offer, locationId)
            } else {
                onUnlock(offer)
            }
        }
    }

    private fun updateLoadingOffers(isLoading: Boolean) {
        // Writes the adapter flag only when it changes, so repeated equal emissions do not reach
        // its setter.
        if (nearbyAdapter.isLoading != isLoading) {
            nearbyAdapter.isLoading = isLoading
        }
    }

    private fun updateRefreshingOffers(view: View, isRefreshing: Boolean) {
        // During a refresh the pager loader is detached, items are cleared and the recycler reset,
        // so paging starts over. Afterwards the loader is reattached, but it only asks for more
        // when the list is not empty, so an empty result does not trigger loadMore.
        if (isRefreshing) {
            view.recyclerView.setLoader(null)
            nearbyAdapter.setItems(null)
            view.recyclerView.reset()
        } else {
            view.recyclerView.setLoader {
                if (!nearbyAdapter.getItems().isEmpty()) {
                    loadMoreOffers()
                }
            }
            view.swipeRefreshLayout.isRefreshing = false
        }
    }


    /**
     * Locked offers are logged separately and send the user to link a card instead of showing
     * details.
     */
    private fun onUnlock(offer: CardLinkedOffer) {
        val categoryTitle = viewModel.getCategoryTitle()
        offersEventLogger.onLockedCategoryFilteredOfferClicked(offer, categoryTitle)
        walletWizardManager.showCardLinkScreen()
    }

    private fun refreshList() {
        viewModel.refresh()
    }

    private fun loadMoreOffers() {
        viewModel.loadMore()
    }


    /**
     * Delivered on the main thread because a refresh updates LiveData-driven views; linking a card
     * can unlock offers, so the whole list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardLinked(event: CardLinked) {
        refreshList()
    }

    override fun getTopViewForInsets(view: View): View? {
        return view.findViewById(R.id.navBar)
    }

    private fun observeViewModel(view: View) {
        viewModel.categoryTitleLiveData.observe(viewLifecycleOwner, Observer { title ->
            nearbyAdapter.title = title ?: ""
        })

        // The list and the map receive the same offers; null emissions are ignored.
        viewModel.offersLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                view.swipeRefreshLayout.isRefreshing = false
                nearbyAdapter.setItems(it)
                offersMapFragment?.offers = it
            }
        })

        viewModel.refreshingLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Both refreshing and loading-more set this flag, so the last emission of either
                // decides whether a pull can start.
                view.swipeRefreshLayout.isEnabled = !it
                updateRefreshingOffers(view, it)
            }
        })

        viewModel.loadingMoreLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                view.swipeRefreshLayout.isEnabled = !it
                updateLoadingOffers(it)
            }
        })

        // After the handler shows the error the list is emptied, then the view model is told the
        // error has been displayed.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                errorHandler.handleException(activity, it)
                nearbyAdapter.setItems(listOf())
                viewModel.errorDisplayed()
            }
        })
    }


    companion object {

        private val ARG_ID = "ARG_ID"
        private val ARG_LOCATION = "ARG_LOCATION"

        /**
         * A null location is stored as a null parcelable, which argLocation reads back as null.
         */
        @JvmStatic
        fun newInstance(id: String, location: Location?): CategoryOffersFragment {
            val fragment = CategoryOffersFragment()
            val args = Bundle()
            args.putString(ARG_ID, id)
            args.putParcelable(ARG_LOCATION, location)
            fragment.arguments = args
            return fragment
        }
    }
}
