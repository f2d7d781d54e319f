/*
 * Shows the offers screen with an in-store (nearby) tab and an online tab that share one recycler
 * view. Switching tabs swaps the recycler's adapter and cross-fades the matching banner carousel.
 * onViewCreated connects the view model's LiveData streams to both adapters, and each emission is
 * rebuilt into a flat list of wrapper rows (alerts, headers, dividers, offers, loading
 * placeholders). Location permission and settings checks set two flags that the next nearby list
 * build reads, so locationServicesEnabled runs before each refresh. Banner auto-scroll stops on
 * pause, while another screen covers this one, and on the hidden tab, and restarts on resume or
 * return.
 */
package com.solsaren.client.ui.main.offers

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.solsaren.client.R
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.analytics.PermissionRequestAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.deeplink.DeepLinkAction
import com.solsaren.client.exceptions.BackendBusinessException
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.model.Image
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.DoshSegmentedController
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.events.CardLinked
import com.solsaren.client.ui.events.ShowMessage
import com.solsaren.client.ui.main.MainActivity
import com.solsaren.client.ui.main.MainFragment
import com.solsaren.client.ui.main.events.ShowSideMenu
import com.solsaren.client.ui.main.offers.banners.BannerWrapper
import com.solsaren.client.ui.main.offers.banners.BannersView
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersAdapter
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersListener
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersWrapper
import com.solsaren.client.ui.main.offers.online.OnlineOffersAdapter
import com.solsaren.client.ui.main.offers.online.OnlineOffersListener
import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper
import com.solsaren.client.ui.main.search.SearchAnimatorHelper
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.utils.PermissionUtils
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.main_offers_layout.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.Logger
import org.slf4j.LoggerFactory

import rx.Subscriber
import rx.subscriptions.CompositeSubscription

class OffersFragment : MainFragment() {

    /**
     * Cleared in onPause. getCognitoID hands its subscriptions to manage rather than to this set.
     */
    private val internalSubscriptions = CompositeSubscription()

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, so it must not be read before onAttach has injected
     * viewModelFactory. It is scoped to this fragment through ViewModelProviders.of(this), so it
     * outlives view recreation.
     */
    internal val viewModel: OffersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OffersViewModel::class.java)
    }
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var errorHandler: UiErrorHandler
    @Inject lateinit var offersEventLogger: OffersAnalyticsService
    @Inject lateinit var stateAnalyticsService: StateAnalyticsService

    @Inject lateinit var authenticationController: AuthenticationController

    @Inject lateinit var locationUtils: LocationUtils

    @Inject lateinit var walletWizardManager: WalletWizardManager
    @Inject lateinit var offersWizardManager: OffersWizardManager
    @Inject lateinit var permissionRequestAnalyticsService: PermissionRequestAnalyticsService

    /**
     * Built in setupOffers during onViewCreated. The LiveData observers and selectTab read both
     * adapters, so reading them any earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var nearbyAdapter: NearbyOffersAdapter
    internal lateinit var onlineAdapter: OnlineOffersAdapter
    /**
     * Written only by locationServicesEnabled, and never both true at once. createHeaderWrappers
     * reads them to decide whether the nearby list gets the disabled-location row.
     */
    private var showEnableLocation: Boolean = false
    private var showRequestLocationPermission: Boolean = false

    /**
     * Set when an error arrives for the tab that is not on screen. selectTab consumes it and
     * expands the banner area once the user switches to that tab.
     */
    private var expandOnTabSwitch = false

    private val nearbyListener = NearbyListener(this)

    private val onlineListener = OffersOnlineListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as BaseActivity).activityComponent.inject(this)
    }

    /**
     * Gives the base class the navigation bar as the view that receives window insets.
     */
    override fun getTopViewForInsets(view: View): View? {
        return view.navBarLayout
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.main_offers_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The in-store segment is marked first; setupOffers below then selects the real starting
        // tab from the arguments.
        view.inStoreTab?.isSelected = true

        // A single listener on the segmented controller dispatches by the clicked child's id. Any
        // other id is ignored.
        view.segmentedController?.setOnClickListener { clickedView ->
            when (clickedView.id) {
                R.id.inStoreTab -> selectTab(view, true)
                R.id.onlineTab -> selectTab(view, false)
            }
        }

        // The map screen is pushed on top of this one. addReturnCallback pauses the carousels
        // until the map is popped and has nothing else to do on return.
        view.mapTab?.setOnClickListener {
            val mapFragment = offersWizardManager.showOfferMap()
            addReturnCallback(mapFragment) {}
        }

        // setupOffers must run before the observers below are registered, because it creates both
        // adapters that those observers write into, and it also selects a tab.
        setupOffers(view)
        setupSearch()
        setupFeaturedBanners(view)

        view.swipeRefreshLayout?.apply {
            setColorSchemeResources(R.color.purple)

            // false keeps the spinner from scaling. Its start and end positions come from
            // dimension resources.
            setProgressViewOffset(false,
                    resources.getDimensionPixelSize(R.dimen.offer_swipe_refresh_top),
                    resources.getDimensionPixelSize(R.dimen.offer_swipe_refresh_end))

            // A pull first rechecks location state and then asks the view model to reload. The
            // data observers stop the spinner; this listener does not.
            setOnRefreshListener {
                refreshOffers()
            }
        }

        // Each carousel gets its own listener flagged with its tab. The flag decides what a
        // featured offer click opens.
        view.nearbyBannersView?.listener = BannerViewListener(true)
        view.onlineBannersView?.listener = BannerViewListener(false)

        // Tapping the search field scrolls the list to the top and runs the search animations
        // toward search mode.
        view.searchView?.setOnClickListener {
            searchMode(true)
            animateSearch(view, true)
            view.recyclerView?.scrollToPosition(0)
            resetStreamView()
        }

        // Runs only while the view exists. If sign-up left a referral toast, it is posted on the
        // event bus as a message.
        this.view?.let {
            authenticationController.getSignupReferralToast()?.let { toast ->
                eventBus.post(ShowMessage(toast.message, null, toast.duration))
            }
        }

        // Each nearby emission rebuilds the whole nearby list through showNearbyOffers. Null
        // emissions are ignored.
        viewModel.nearbyOffersLiveData.observe(viewLifecycleOwner, Observer { model ->
            model?.let { modelData ->
                showNearbyOffers(view,
                        modelData.offers,
                        modelData.loading,
                        modelData.categories,
                        modelData.showLinkCardAlert)
            }
        })
        // On a nearby error, the adapter's loading state is cancelled and the nearby carousel
        // shows the error. onError then expands the banner area now if nearby is on screen, or on
        // the next switch to it.
        viewModel.nearbyError.observe(viewLifecycleOwner, Observer { error ->
            error?.let {
                nearbyAdapter.cancelLoading()
                view.nearbyBannersView?.onError(it)
                onError(view, OffersViewModel.Screen.NEARBY)
            }
        })

        viewModel.onlineOffersLiveData.observe(viewLifecycleOwner, Observer { model ->
            model?.let { modelData ->
                val items = mutableListOf<OnlineOffersWrapper>()
                // While nothing has loaded yet (no offers, or an empty list), the screen shows a
                // header and five placeholder rows. Only the first placeholder hides its divider.
                if (modelData.loading && (modelData.offers == null || modelData.offers.isEmpty())) {
                    items.add(OnlineOffersWrapper.Header(R.string.online_offers))
                    (1..5).forEach {
                        val showDivider = it != 1
                        items.add(OnlineOffersWrapper.Loading(showDivider))
                    }
                } else {
                    // The card-link alert goes above the header and is followed by its own
                    // divider.
                    if (modelData.showLinkCardAlert) {
                        items.add(OnlineOffersWrapper.CardsNotLinked())
                        items.add(OnlineOffersWrapper.Divider)
                    }

                    items.add(OnlineOffersWrapper.Header(R.string.online_offers))
                    modelData.offers?.forEachIndexed { index, offer ->
                        val showDivider = index != 0
                        // Page info assumes 30 offers per page. For example, index 65 gets page 65
                        // / 30 = 2 with page size 30.
                        val pageIndex = ListIndexInformation(index, index / 30, 30)
                        items.add(OnlineOffersWrapper.OnlineOffer(offer, pageIndex, showDivider))
                    }
                    // Loading while offers are already shown means another page is being fetched,
                    // so a single loading row goes at the end.
                    if (modelData.loading) {
                        items.add(OnlineOffersWrapper.Loading(false))
                    }
                }

                // Setting items replaces the adapter's whole list. Any online emission stops the
                // pull-to-refresh spinner.
                onlineAdapter.items = items
                view.swipeRefreshLayout?.isRefreshing = false
            }
        })

        // Forces a full redraw of whichever adapter is currently attached to the shared recycler
        // view.
        viewModel.updateUiLiveData.observe(viewLifecycleOwner, Observer {
            view.recyclerView?.adapter?.notifyDataSetChanged()
        })

        // Follows the same rule as the nearby error: expand now if online is on screen, otherwise
        // on the next switch to online.
        viewModel.onlineError.observe(viewLifecycleOwner, Observer { error ->
            error?.let {
                view.onlineBannersView?.onError(it)
                onError(view, OffersViewModel.Screen.ONLINE)
            }
        })

        view.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Pull-to-refresh only while the banners are fully expanded
            view.swipeRefreshLayout?.isEnabled = verticalOffset == 0
        })

        // The left container of the nav bar posts a ShowSideMenu event, whatever section is passed
        // in.
        view.navBarLayout?.leftContainerListener = object : NavigationBarLayout.ContainerListener {
            override fun onContainerClicked(section: NavigationBarLayout.Section) {
                eventBus.post(ShowSideMenu())
            }
        }

        // Each carousel has its own observer, built with the root view.
        viewModel.nearbyBannersLiveData.observe(viewLifecycleOwner, NearbyBannersObserver(view))
        viewModel.onlineBannersLiveData.observe(viewLifecycleOwner, OnlineBannersObserver(view))
    }

    /**
     * Expands the banner area at once if the failing screen is the current one. Otherwise it
     * leaves a flag for selectTab to expand the area later.
     */
    private fun onError(view: View, screen: OffersViewModel.Screen) {
        if (viewModel.currentScreen == screen) {
            updateLargeBannersState(view, true)
        } else {
            expandOnTabSwitch = true
        }
    }

    /**
     * Looked up with findViewById, so a missing app bar makes this a no-op instead of a crash.
     */
    private fun updateLargeBannersState(view: View, expanded: Boolean) {
        view.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(expanded)
    }

    /**
     * Cross-fades the two carousels over 300 ms. The incoming one is made visible first so its
     * fade can be seen, and the outgoing one stops scrolling at once. Only when the fade ends is
     * the outgoing one set to GONE and the incoming one started.
     */
    private fun showBanners(view: View, nearby: Boolean) {
        val fadeInView: BannersView?
        val fadeOutView: BannersView?

        if (nearby) {
            fadeInView = view.nearbyBannersView
            fadeOutView = view.onlineBannersView
        } else {
            fadeInView = view.onlineBannersView
            fadeOutView = view.nearbyBannersView
        }

        fadeInView?.visible()
        fadeOutView?.stopAutoScroll()

        val fadeIn = ObjectAnimator.ofFloat(fadeInView, View.ALPHA, 0f, 1f)
        val fadeOut = ObjectAnimator.ofFloat(fadeOutView, View.ALPHA, 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                fadeOutView?.visibility = View.GONE
                fadeInView?.startAutoScroll()
            }
        })
        animatorSet.playTogether(fadeIn, fadeOut)
        animatorSet.duration = 300
        animatorSet.start()
        // Handed to pendingTaskManager, as animateSearch also does with its animator set.
        pendingTaskManager.addPendingAnimator(animatorSet)
    }

    /**
     * Checks permission before settings, so with both missing only showRequestLocationPermission
     * is set. For example, permission granted but location off gives showEnableLocation = true and
     * a result of false. Most callers ignore the result and call this only for its effect on the
     * two flags.
     */
    private fun locationServicesEnabled(): Boolean =
        when {
            !locationUtils.locationPermissionGranted() -> {
                showEnableLocation = false
                showRequestLocationPermission = true
                false
            }
            !locationUtils.locationSettingsAreEnabled() -> {
                showEnableLocation = true
                showRequestLocationPermission = false
                false
            }
            else -> {
                showEnableLocation = false
                showRequestLocationPermission = false
                true
            }
        }

    /**
     * Search mode follows keyboard visibility.
     */
    override fun onKeyboardToggled(isVisible: Boolean) {
        super.onKeyboardToggled(isVisible)
        searchMode(isVisible)
    }

    private fun setupSearch() {
    }

    private fun searchMode(toSearch: Boolean) {
    }

    override fun getMainTheme(): Int = R.style.DoshAppTheme_Main

    /**
     * Collapses the app bar without animation on the first pre-draw in which the coordinator has a
     * non-zero size, then removes the listener. Earlier pre-draws leave the listener attached.
     * Returning true never cancels a frame.
     */
    private fun setupFeaturedBanners(view: View) {
        val coordinatorLayout: View = view.coordinatorLayout
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Wait until the layout has been measured once
                if (coordinatorLayout.measuredWidth > 0 && coordinatorLayout.measuredHeight > 0) {
                    coordinatorLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    view.appBarLayout?.setExpanded(false, false)
                }
                return true
            }
        }
        coordinatorLayout
                .viewTreeObserver.addOnPreDrawListener(listener)
    }

    /**
     * Both branches log the view and the click, mark the segment, notify the view model and swap
     * the recycler's adapter. Only the nearby branch rechecks location, which updates the flags
     * its list header reads.
     */
    private fun selectTab(view: View, nearby: Boolean) {
        if (nearby) {
            stateAnalyticsService.trackOffersNearbyView()
            getCognitoID {
                offersEventLogger.onNearbyOffersClicked(it)
            }

            view.findViewById<DoshSegmentedController>(R.id.segmentedController)
                    ?.setFirstSelectedChild(view.inStoreTab)

            viewModel.nearbySelected()

            view.findViewById<EndLessRecyclerView>(R.id.recyclerView)
                    ?.adapter = nearbyAdapter

            locationServicesEnabled()
        } else {
            stateAnalyticsService.trackOffersOnlineView()
            getCognitoID {
                offersEventLogger.onOnlineOffersClicked(it)
            }

            view.findViewById<DoshSegmentedController>(R.id.segmentedController)
                    ?.setFirstSelectedChild(view.onlineTab)

            viewModel.onlineSelected()

            view.findViewById<EndLessRecyclerView>(R.id.recyclerView)
                    ?.adapter = onlineAdapter
        }

        // A pending expand left by an error on the hidden tab is consumed here, exactly once.
        if (expandOnTabSwitch) {
            expandOnTabSwitch = false
            updateLargeBannersState(view, true)
        }

        showBanners(view, nearby)

        resetStreamView()
        printSearch()
    }

    private fun printSearch() {}

    private fun resetStreamView() {}

    /**
     * refresh is requested before the observers are registered in onViewCreated. LiveData delivers
     * the latest value to each new active observer, so results that arrive early are not lost.
     */
    private fun setupOffers(view: View) {
        val context = requireActivity()
        viewModel.refresh()
        view.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
        }
        view.recyclerView?.apply {
            // The loader is attached once here. The adapter is assigned per tab in selectTab.
            setLoader(OffersLoader(this@OffersFragment, view))
        }

        nearbyAdapter = NearbyOffersAdapter(context, childFragmentManager, nearbyListener)
        onlineAdapter = OnlineOffersAdapter(context, childFragmentManager, onlineListener)

        // With no arguments the nearby tab is shown. Otherwise the stored boolean picks the tab,
        // with true meaning nearby.
        arguments?.let {
            selectTab(view, it.getBoolean(ARG_SHOW_NEARBY_OFFERS))
        } ?: selectTab(view, true)
    }

    /**
     * Opens the card-linking screen. It is reached through the banner listener's unlock click.
     */
    internal fun onUnlock() {
        walletWizardManager.showCardLinkScreen()
    }

    /**
     * Stops both carousels while another fragment covers this one, and restarts the selected tab's
     * carousel when that fragment goes away. The listener fires on every back stack change,
     * including the push itself. It treats the fragment as gone only when screen_content is empty
     * or the manager no longer lists the fragment. It then removes itself, so the callback runs
     * once.
     */
    internal fun addReturnCallback(fragment: Fragment, onReturnCallback: () -> Unit) {
        view?.let {
            setBannersAutoScroll(it, false)
        }

        fragmentManager?.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {

                fragmentManager?.let {
                    val isFragmentPoppedNotPushed =
                            it.findFragmentById(R.id.screen_content) == null ||
                                    !it.fragments.contains(fragment)
                    if (isFragmentPoppedNotPushed) {
                        it.removeOnBackStackChangedListener(this)
                        onReturnCallback.invoke()
                        view?.let {
                            setBannersAutoScroll(it, true)
                        }
                    }
                }
            }
        })
    }

    /**
     * hasRealOfferItems is sampled before and after the items are replaced. The spinner is stopped
     * only when loading is false and the list went from no real offers to having some.
     */
    private fun showNearbyOffers(view: View,
                                 offersList: List<CardLinkedOffer>?,
                                 loading: Boolean?,
                                 categories: List<OfferCategoryRow>?,
                                 showLinkCardAlert: Boolean) {
        val hasRealOfferItems = nearbyAdapter.hasRealOfferItems()
        // A null search term counts as searching, which hides the categories block. An empty or
        // blank term counts as not searching.
        val isSearching = viewModel.nearbySearchTermLiveData.value?.let { !it.isBlank() } ?: true

        nearbyAdapter.items =
                createNearbyOffersList(
                        offersList,
                        loading,
                        categories,
                        showEnableLocation,
                        showRequestLocationPermission,
                        isSearching,
                        showLinkCardAlert
                )

        if (loading != null && !loading) {
            if (nearbyAdapter.hasRealOfferItems() && !hasRealOfferItems) {
                view.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Starting resumes only the carousel of the selected segment, with index 0 meaning nearby;
     * stopping halts both. The views are used without null checks, so the full layout must be
     * present.
     */
    private fun setBannersAutoScroll(view: View, scroll: Boolean) {
        if (scroll) {
            if (view.segmentedController.selectedItem == 0) {
                view.nearbyBannersView.startAutoScroll()
            } else {
                view.onlineBannersView.startAutoScroll()
            }
        } else {
            view.nearbyBannersView.stopAutoScroll()
            view.onlineBannersView.stopAutoScroll()
        }
    }

    /**
     * Unregistering here and registering in onResume keeps the two calls paired. EventBus throws
     * if the same subscriber is registered twice. Card-link events are therefore not received
     * while paused.
     */
    override fun onPause() {
        eventBus.unregister(this)

        internalSubscriptions.clear()
        view?.let {
            setBannersAutoScroll(it, false)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)

        // Logs a view of the current tab on every resume.
        when (viewModel.currentScreen) {
            OffersViewModel.Screen.NEARBY -> stateAnalyticsService.trackOffersNearbyView()
            OffersViewModel.Screen.ONLINE -> stateAnalyticsService.trackOffersOnlineView()
        }

        view?.let {
            setBannersAutoScroll(it, true)
        }
    }

    private fun extractErrorMessage(error: Throwable): String {
        return (error as? BackendBusinessException)?.displayMessage()
                ?: getString(R.string.fail_to_load_offers)
    }

    /**
     * Refreshes only when exactly one result came back and it is granted, and location settings
     * are also on. The analytics call runs whatever the result and reads the fine-location
     * permission fresh, so it also records a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.refreshLocationSettings()
                    if (locationServicesEnabled()) {
                        refreshOffers()
                    }
                }
                val hasGrantedPermission = PermissionUtils.hasGrantedPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                getCognitoID {
                    permissionRequestAnalyticsService.logLocationPermissionStatusOnResult(hasGrantedPermission, it)
                }
            }
        }
    }

    /**
     * EventBus calls this on the main thread while the fragment is registered, between onResume
     * and onPause. A newly linked card reloads the offers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardLinked(cardLinked: CardLinked) {
        refreshOffers()
    }

    /**
     * Location is rechecked first, so the flags are current when the refreshed nearby data is
     * turned into rows.
     */
    internal fun refreshOffers() {
        locationServicesEnabled()
        viewModel.refresh()
    }

    companion object {

        const val ARG_SHOW_NEARBY_OFFERS = "show_online_offers"

        /**
         * The flag is stored under ARG_SHOW_NEARBY_OFFERS and read back in setupOffers, where true
         * selects the nearby tab.
         */
        @JvmStatic
        fun getInstance(showOnline: Boolean): OffersFragment {
            val bundle = Bundle()
            val offersFragment = OffersFragment()
            bundle.putBoolean(ARG_SHOW_NEARBY_OFFERS, showOnline)
            offersFragment.arguments = bundle
            return offersFragment
        }

        /**
         * Builds the rows above the offers in a fixed order: location alert, then card-link alert
         * (left out while refreshing), then the categories block, each followed by a Divider.
         * While refreshing and not searching, categories shows an empty placeholder list flagged
         * true. Otherwise it shows real categories when the list is non-null. Any search hides the
         * categories block.
         */
        private fun createHeaderWrappers(categories: List<OfferCategoryRow>?,
                                         isRefreshing: Boolean,
                                         showEnableLocation: Boolean,
                                         showRequestLocationPermission: Boolean,
                                         isSearching: Boolean,
                                         showLinkCardAlert: Boolean) =
                mutableListOf<NearbyOffersWrapper>().apply {
                    if (showEnableLocation || showRequestLocationPermission) {
                        add(NearbyOffersWrapper.DisabledLocation(showEnableLocation, showRequestLocationPermission))
                        add(NearbyOffersWrapper.Divider)
                    }
                    if (showLinkCardAlert && !isRefreshing) {
                        add(NearbyOffersWrapper.CardsNotLinked())
                        add(NearbyOffersWrapper.Divider)
                    }
                    if (isRefreshing && !isSearching) {
                        add(NearbyOffersWrapper.Header(R.string.categories))
                        add(NearbyOffersWrapper.Subtitle(R.string.categories_subtitle))
                        add(NearbyOffersWrapper.Categories(listOf(), true))
                        add(NearbyOffersWrapper.Divider)
                    } else if (categories != null && !isSearching) {
                        add(NearbyOffersWrapper.Header(R.string.categories))
                        add(NearbyOffersWrapper.Subtitle(R.string.categories_subtitle))
                        add(NearbyOffersWrapper.Categories(categories, false))
                        add(NearbyOffersWrapper.Divider)
                    }
                }

        /**
         * A loading list that already has offers means another page is coming; loading with a null
         * list means a full refresh. For example, loading = true with a null list gives the header
         * rows with placeholder categories, the nearby header and five placeholder rows. Loading =
         * true with 40 offers gives the nearby header, 40 offer rows and one trailing loading row.
         * A null or false loading flag adds no placeholders.
         */
        fun createNearbyOffersList(
                offerList: List<CardLinkedOffer>?,
                loading: Boolean?,
                categories: List<OfferCategoryRow>?,
                showEnableLocation: Boolean,
                showRequestLocationPermission: Boolean,
                isSearching: Boolean,
                showLinkCardAlert: Boolean): List<NearbyOffersWrapper> {
            val loadingLoadMore = loading == true && offerList != null
            val isRefreshing = loading == true && offerList == null

            return mutableListOf<NearbyOffersWrapper>().apply {
                addAll(createHeaderWrappers(categories,
                        isRefreshing,
                        showEnableLocation,
                        showRequestLocationPermission,
                        isSearching,
                        showLinkCardAlert))
                offerList?.let {
                    // An empty but non-null list gets no header. While loading, that case counts
                    // as load-more, so only a single loading row follows.
                    if (it.isNotEmpty()) {
                        add(NearbyOffersWrapper.Header(R.string.all_offers_nearby))
                    }

                    it.forEachIndexed { index, offer ->
                        val showDivider = index != 0
                        val pageIndex = ListIndexInformation(index, index / 30, 30)
                        add(NearbyOffersWrapper.NearbyOffer(offer, pageIndex, showDivider))
                    }
                }

                // A null loading flag is treated as not loading.
                if (loading == true) {
                    if (loadingLoadMore) {
                        add(NearbyOffersWrapper.Loading(true))
                    } else {
                        add(NearbyOffersWrapper.Header(R.string.all_offers_nearby))
                        (1..NUMBER_OF_NEARBY_LOADING_ITEMS).forEach {
                            val showDivider = it != 1
                            add(NearbyOffersWrapper.Loading(showDivider))
                        }
                    }
                }
            }
        }

        const val LOCATION_PERMISSION_REQUEST = 41
        const val TURN_ON_LOCATIONS_REQUEST = 211

        /**
         * Number of placeholder rows shown during a full nearby refresh.
         */
        const val NUMBER_OF_NEARBY_LOADING_ITEMS = 5

        private const val ERROR_TAG = "Error-Dialog"
        private val LOG: Logger = LoggerFactory.getLogger(OffersFragment::class.java)
    }

    /**
     * Plays five animator groups in parallel for 300 ms. toSearch sets the direction of each one,
     * so the same call also reverses the animation.
     */
    internal fun animateSearch(view: View, toSearch: Boolean) {
        val animatorSet = AnimatorSet()
        animatorSet.run {
            playTogether(searchIconAnimator(view, toSearch),
                searchBgAnimator(view, toSearch),
                segmentedNavAnimator(view, toSearch),
                contentAnimator(view, toSearch),
                navBarAnimator(view, toSearch)
            )
            duration = 300
        }
        animatorSet.start()

        pendingTaskManager.addPendingAnimator(animatorSet)
    }

    /**
     * Fades the search icon and slides it 10 dp to the left, with the translate direction opposite
     * to toSearch.
     */
    private fun searchIconAnimator(view: View, toSearch: Boolean): Animator {
        return AnimatorSet().apply {
            playTogether(
                SearchAnimatorHelper.createAlphaAnimator(view.searchIcon, toSearch),
                SearchAnimatorHelper.createTranslateAnimatorX(view.searchIcon,
                    UiUtil.dpToPx(-10f), !toSearch)
            )
        }
    }

    /**
     * Going to search, the field grows to the top bar's width minus its own margins. Going back,
     * it also gives up middleNav's width and margins. For example, a 1000 px bar, margins of 16
     * and 16, and a 300 px nav with margins of 8 and 8 give 968 for search and 652 on return.
     */
    private fun searchBgAnimator(view: View, toSearch: Boolean): Animator {
        val startWidth = view.searchView.width
        // The hard casts require both views to sit directly in a ConstraintLayout. Otherwise a
        // ClassCastException is thrown before any animation starts.
        val searchMarginParams = view.searchView?.layoutParams as ConstraintLayout.LayoutParams
        val navBarMarginParams = view.middleNav?.layoutParams as ConstraintLayout.LayoutParams

        val endWidth = if (toSearch) {
            view.top_bar.width - searchMarginParams.marginStart - searchMarginParams.marginEnd
        } else {
            view.top_bar.run {
                width - searchMarginParams.marginStart - searchMarginParams.marginEnd - view.middleNav.width -
                    navBarMarginParams.marginStart - navBarMarginParams.marginEnd
            }
        }

        // Each frame writes the width into layoutParams and requests a layout. On cancel the field
        // snaps back to its starting width.
        val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth).apply {
            addUpdateListener { animation ->
                view.searchView?.layoutParams?.width = animation.animatedValue as Int
                view.searchView?.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    view.searchView?.layoutParams?.width = startWidth
                    view.searchView?.requestLayout()
                }
            })
        }
        return widthAnimator
    }

    /**
     * Fades the segmented nav and slides it 20 dp to the right, in the direction set by the
     * negated flag.
     */
    private fun segmentedNavAnimator(view: View, toSearch: Boolean): Animator {
        return AnimatorSet().apply {
            playTogether(
                SearchAnimatorHelper.createAlphaAnimator(view.middleNav, toSearch),
                SearchAnimatorHelper.createTranslateAnimatorX(view.middleNav,
                    UiUtil.dpToPx(20f), !toSearch))
        }
    }

    /**
     * Fades the offer list in step with the search transition.
     */
    private fun contentAnimator(view: View, toSearch: Boolean): Animator {
        return SearchAnimatorHelper.createAlphaAnimator(view.recyclerView, toSearch)
    }

    /**
     * The wallet pill is animated only if a child fragment sits in walletPill and has a view. The
     * icon's scale uses the negated flag while its alpha uses toSearch.
     */
    private fun navBarAnimator(view: View, toSearch: Boolean): Animator {
        val animators = mutableListOf<Animator>().apply {
            add(SearchAnimatorHelper.createAlphaAnimator(view.leftContainer, toSearch))
            add(SearchAnimatorHelper.createTranslateAnimatorX(view.leftContainer,
                UiUtil.dpToPx(-20f), !toSearch))
            add(SearchAnimatorHelper.createScaleAnimator(view.doshIcon, !toSearch))
            add(SearchAnimatorHelper.createAlphaAnimator(view.doshIcon, toSearch))

            childFragmentManager.findFragmentById(R.id.walletPill)?.view?.let {
                add(SearchAnimatorHelper.createAlphaAnimator(it, toSearch))
                add(SearchAnimatorHelper.createTranslateAnimatorX(it,
                    UiUtil.dpToPx(20f), !toSearch))
            }
        }

        return AnimatorSet().apply {
            playTogether(animators)
        }
    }

    internal inner class BannerViewListener(val nearby: Boolean) : BannersView.Listener {

        /**
         * Exposes the outer fragment to code that receives this listener.
         */
        val fragment: OffersFragment get() = this@OffersFragment

        override fun onItemClicked(wrapperItem: BannerWrapper) {
            super.onItemClicked(wrapperItem)
        }

        /**
         * The click is logged through getCognitoID first. Nearby featured offers are recorded in
         * the view model and open the linked-card detail. Online ones open details only when
         * offerId is set, passing the background image when the background is an image and null
         * otherwise.
         */
        override fun onOfferClicked(offer: FeaturedContent.AsOffer) {
            getCognitoID(BannerOfferClicked(this, offer))

            if (nearby) {
                viewModel.nearbyFeaturedOfferSelected(offer)
                val linkedCardFeaturedOfferFragment = offersWizardManager
                        .showLinkedCardFeaturedOffer()
                addReturnCallback(linkedCardFeaturedOfferFragment) {}
            } else {
                val imageData =
                    (offer.background as? FeaturedContent.Background.AsImage)?.run {
                        this.image
                    }

                if (offer.offerId != null) {
                    val showOnlineOfferFragment = offersWizardManager
                            .showOnlineCLODetails(offer.offerId,
                                    offer.title,
                                    imageData)
                    addReturnCallback(showOnlineOfferFragment) {}
                }
            }
        }

        /**
         * Calls refresh directly, without the location recheck that refreshOffers performs.
         */
        override fun onRetryClicked() {
            viewModel.refresh()
        }

        /**
         * The deep link is handled only when the host is MainActivity. Otherwise only the logging
         * call runs.
         */
        override fun onPromoActionClicked(promo: FeaturedContent.AsPromo, action: DeepLinkAction) {
            getCognitoID(BannerPromoClicked(this, promo))

            (activity as? MainActivity)?.handleDeepLinkAction(action)
        }

        override fun onUnlockClicked() {
            this@OffersFragment.onUnlock()
        }
    }

    /**
     * The block runs for each emitted id, with a null id passed as an empty string. On error the
     * block is skipped and the failure is only logged at debug level. The subscription is handed
     * to manage.
     */
    internal fun getCognitoID(block: (String) -> Unit) {
        val subscription = authenticationController.getCognitoId().subscribe(object : Subscriber<String>() {
            override fun onNext(t: String?) {
                block(t ?: "")
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                LOG.debug("Error refreshing cognitoID", e)
            }
        })
        manage(subscription)
    }
}
