/*
 * Runs an offer search screen with a term field, a location field, a list of location suggestions,
 * and results shown as either a list or a map. Typing, focus changes and taps are sent to two view
 * models: OffersSearchViewModel handles the term, results and navigation, and
 * OffersLocationSearchViewModel handles location suggestions and permission state. The fragment
 * observes their LiveData and switches views to match. Each offers UI model goes to both the
 * recycler adapter and the map fragment. Observers are registered in onViewCreated and removed in
 * onDestroyView, and injection in onCreate must come before any lazy view model is used.
 */
package com.solsaren.client.ui.main.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.SearchLocationPOIType
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.main.offers.OffersGoogleMapFragment
import com.solsaren.client.ui.main.offers.OffersWizardManager
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersAdapter
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersListener
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersWrapper
import com.solsaren.client.ui.main.search.adapter.LocationSearchAdapter
import com.solsaren.client.ui.main.search.adapter.LocationsListener
import com.solsaren.client.ui.main.search.adapter.LocationsWrapper
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import com.solsaren.client.ui.util.DeviceUtil
import com.solsaren.client.ui.util.UiUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.offers_search_layout.*
import org.greenrobot.eventbus.EventBus

class OffersSearchFragment : BaseFragment() {

    companion object {
        /**
         * Request code for the fine-location permission prompt; onRequestPermissionsResult acts
         * only on this code.
         */
        private const val LOCATION_PERMISSION_REQUEST = 41

        /**
         * Request code used by both listeners when they open the system location source settings
         * with startActivityForResult.
         */
        private const val TURN_ON_LOCATIONS_REQUEST = 211
    }

    /**
     * Set when cancel is tapped while the keyboard is open; onKeyboardToggled clears it and
     * navigates back once the keyboard is hidden, so leaving the screen waits for the keyboard to
     * close.
     */
    private var closeUponKeyboardDismissed = false

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Looked up lazily in the child fragment manager, so it must not be used before the layout
     * holding R.id.map_fragment is inflated; the cast throws if that fragment is of another type.
     */
    private val offersMapFragment by lazy { (childFragmentManager.findFragmentById(R.id.map_fragment) as OffersGoogleMapFragment) }

    /**
     * Assigned in setupOffersRecyclerView only when the fragment has an activity;
     * handleOffersUiModel and showNearbyOffers both read it.
     */
    private lateinit var offersAdapter: NearbyOffersAdapter

    @Inject
    lateinit var offersAnalyticsService: OffersAnalyticsService

    @Inject
    lateinit var offersWizardManager: OffersWizardManager

    private lateinit var locationsAdapter: LocationSearchAdapter

    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService

    @Inject
    lateinit var walletWizardManager: WalletWizardManager

    /**
     * Lazy, so the factory is read on first use; that use comes after injection in onCreate.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[OffersSearchViewModel::class.java] }

    private val locationSearchViewModel by lazy {
        ViewModelProviders.of(this, factory)[OffersLocationSearchViewModel::class.java]
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    override fun getTopViewForInsets(view: View): View? {
        return view.findViewById(R.id.navBar)
    }

    /**
     * Injection has to run first because the lazy view model below needs the injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)

        // Clears earlier location search state each time the fragment is created, so an old query
        // or suggestion list is not shown again.
        locationSearchViewModel.reset()

        enterTransition = OffersSearchEnterTransition()
        returnTransition = OffersSearchReturnTransition()

        // Holds the enter transition until onViewCreated has wired the views and calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.offers_search_layout, container, false)
    }

    /**
     * Observers are registered before setup creates the adapters. LiveData delivers values only
     * once the fragment's lifecycle is at least STARTED, so the adapters exist before any handler
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModels()

        setup()

        sendEvents()

        startPostponedEnterTransition()

        stateAnalyticsService.trackSearchScreen()
    }

    /**
     * The observers use the fragment itself as lifecycle owner, and that owner outlives the view.
     * Without this removal, a recreated view would register a second set of observers next to the
     * old ones.
     */
    override fun onDestroyView() {
        removeObservers()

        super.onDestroyView()
    }

    /**
     * Finishes the deferred cancel. This only goes back when the keyboard has just hidden and the
     * cancel button set the flag.
     */
    override fun onKeyboardToggled(visible: Boolean) {
        super.onKeyboardToggled(visible)

        if (!visible && closeUponKeyboardDismissed) {
            closeUponKeyboardDismissed = false
            goBack()
        }
    }

    /**
     * Builds static view content first, then the input fields and nav bar, then both recycler
     * views, then the map.
     */
    private fun setup() {
        setupEmptyState()
        setupErrorState()

        // Sets the texts of the loading placeholder that updateLocationListLoading shows while
        // suggestions are being fetched.
        locationsLoading?.findViewById<TextView>(R.id.title)?.setText(R.string.searching)
        locationsLoading?.findViewById<TextView>(R.id.subtitle)?.setText(R.string.finding_location)

        setupInputFields()

        setupCancelButton()

        setupLocationsRecyclerView()
        setupOffersRecyclerView()

        setupMap()
    }

    private fun setupCancelButton() {
        // If the keyboard is open, cancel only hides it and raises the flag, and navigation
        // happens later in onKeyboardToggled; otherwise it goes back at once.
        navBar?.leftContainerListener = object : NavigationBarLayout.ContainerListener {
            override fun onContainerClicked(section: NavigationBarLayout.Section) {
                if (keyboardVisible) {
                    activity?.let { UiUtil.hideKeyboard(it) }
                    closeUponKeyboardDismissed = true
                } else {
                    goBack()
                }
            }
        }
    }

    private fun setupEmptyState() {
        emptyState?.let {
            it.findViewById<ImageView>(R.id.emptyStateImage).setImageResource(R.drawable.ic_magnifying_glass)
            it.findViewById<TextView>(R.id.emptyStateTitle).setText(R.string.no_offers_found)
            it.findViewById<TextView>(R.id.emptyStateMessage).setText(R.string.no_offers_found_subtitle)
        }
    }

    private fun setupErrorState() {
        // Retry runs the same search as the search button, using the current coordinates and the
        // first location suggestion.
        errorState?.findViewById<ImageView>(R.id.errorImage)?.setImageResource(R.drawable.alert_server_error)

        errorState?.findViewById<Button>(R.id.errorRetryButton)?.setOnClickListener {
            searchButtonPressed()
        }
    }

    private fun setupInputFields() {
        searchTermFieldEditText?.setHint(R.string.search_term_field_hint)

        searchLocationFieldEditText?.let {
            it.setHint(R.string.search_location_field_hint)

            // Any editor action from the location field starts a search, whatever its action id,
            // and returning true consumes the action.
            it.imeOptions = EditorInfo.IME_ACTION_SEARCH
            it.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
                    searchButtonPressed()
                    return true
                }
            })
        }

        resultsSearchField?.findViewById<ImageView>(R.id.resultsClearIcon)?.visible()
    }

    /**
     * Used for unlock and missing-card-link callbacks from the list and for locked offers tapped
     * on the map; each call also logs an unlock-from-search event.
     */
    private fun onUnlock() {
        walletWizardManager.showCardLinkScreen()
        offersAnalyticsService.unlockFromSearch()
    }

    private fun setupOffersRecyclerView() {
        // The adapter is created only when an activity is attached. The endless recycler's loader
        // asks the view model for the next page when more rows are needed.
        activity?.let { context ->
            offersAdapter = NearbyOffersAdapter(context, childFragmentManager, nearbyListener)

            offersRecyclerView?.let { recyclerView ->
                recyclerView.setAdapter(offersAdapter)
                recyclerView.setLayoutManager(LinearLayoutManager(context))

                recyclerView.setLoader { viewModel.loadMore() }
            }
        }
    }

    private fun setupLocationsRecyclerView() {
        locationsRecyclerView?.setLayoutManager(LinearLayoutManager(context))

        // The adapter turns taps on the current-location, unavailable and suggestion rows into
        // searches or permission and settings flows.
        locationsAdapter = LocationSearchAdapter(
                requireContext(),
                object : LocationsListener {
                    override fun onCurrentLocationClicked(name: String, location: Location) {
                        // Wraps the device location as a USER_LOCATION search location whose
                        // display text is the localized current-location string.
                        val searchLocation = SearchLocation(
                                name,
                                SearchLocationPOIType.USER_LOCATION,
                                location,
                                getString(R.string.current_location)
                        )

                        handleCurrentLocationSelected(searchLocation)
                    }

                    override fun onCurrentLocationUnavailableClicked() {
                        // Three outcomes. If the permission is missing and may still be requested,
                        // the prompt is shown. If it is missing and may not be requested, the app
                        // settings screen opens. If the permission is held, the row is unavailable
                        // because location services are off, so the system location settings open.
                        if (locationSearchViewModel.needsLocationPermissions()) {
                            if (locationSearchViewModel.canRequestLocationPermission(requireActivity())) {
                                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
                            } else {
                                DeviceUtil.launchAppSettings(requireActivity())
                            }
                        } else {
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), TURN_ON_LOCATIONS_REQUEST)
                        }
                    }

                    override fun onItemClicked(wrapperItem: LocationsWrapper) {
                        // Only suggestion rows start a search; other row types are ignored here.
                        when (wrapperItem) {
                            is LocationsWrapper.Location -> handleLocationSelected(wrapperItem.searchLocation)
                            else -> {}
                        }
                    }
                }
        )
        locationsRecyclerView?.setAdapter(locationsAdapter)
    }

    private fun handleCurrentLocationSelected(searchLocation: SearchLocation) {
        // Searches with the user's location only when the term field has text; otherwise tapping
        // the current-location row does nothing.
        if (searchTermField?.findViewById<EditText>(R.id.editText)?.text.toString().isNotEmpty()) {
            viewModel.searchWithUserLocation(searchLocation)
        }
    }

    private fun handleLocationSelected(searchLocation: SearchLocation) {
        // Hides the keyboard before the search, which can switch the screen to results.
        UiUtil.hideKeyboard(searchLocationFieldEditText)
        viewModel.searchWithLocationResult(searchLocation)
    }

    private fun setupMap() {
        // The init block copies the last known user location and any offers already loaded into
        // the map. Marker taps then go to mapCallback.
        offersMapFragment.init {
            offersMapFragment.location = viewModel.usersLastKnownLocation
            viewModel.offersUiModel.value?.offers?.let { offersMapFragment.offers = it }
        }
        offersMapFragment.callback = mapCallback
    }

    private fun observeViewModels() {
        observeViewModel()
        observerLocationSearchViewModel()
    }

    private fun observeViewModel() {
        // A null visibility value counts as hidden, because only true shows the button.
        viewModel.searchButtonVisible.observe(this, Observer { visible ->
            if (visible == true) searchButton?.visible() else searchButton?.gone()
        })

        // Null texts are skipped. Setting the text fires the field's text watcher from sendEvents,
        // which passes the value back to the view model.
        viewModel.searchTermText.observe(this, Observer { text ->
            text?.let { searchTermFieldEditText?.setText(it) }
        })

        viewModel.searchLocationText.observe(this, Observer { text ->
            text?.let { searchLocationFieldEditText?.setText(it) }
        })

        viewModel.navigationEvent.observe(this, Observer { event ->
            event?.let { handleNavigationEvent(it) }
        })

        viewModel.resultsHeaderText.observe(this, Observer { text ->
            text?.let { resultsSearchField?.findViewById<TextView>(R.id.label)?.text = it }
        })

        // A null value leaves the clear icon as it was.
        viewModel.searchTermClearIconVisible.observe(this, Observer {
            if (it != null) {
                if (it) searchTermFieldClearIcon?.visible() else searchTermFieldClearIcon?.gone()
            }
        })

        viewModel.searchLocationClearIconVisible.observe(this, Observer {
            if (it != null) {
                if (it) searchLocationFieldClearIcon?.visible() else searchLocationFieldClearIcon?.gone()
            }
        })

        viewModel.offersUiModel.observe(this, Observer { uiModel -> handleOffersUiModel(uiModel) })
    }

    private fun observerLocationSearchViewModel() {
        // A null loading value counts as not loading.
        locationSearchViewModel.loading.observe(this, Observer { loading -> updateLocationListLoading(loading == true) })

        // When suggestion lookup fails or returns nothing, the list is replaced by a single
        // current-location row, so the user can still search by position.
        locationSearchViewModel.error.observe(this, Observer { error ->
            if (error != null) {
                useCurrentLocationInLocationsList()
            }
        })

        locationSearchViewModel.empty.observe(this, Observer { empty ->
            if (empty == true) {
                useCurrentLocationInLocationsList()
            }
        })

        locationSearchViewModel.listUiModel.observe(this, Observer { listUIModel ->
            if (listUIModel != null) {
                updateLocationResultsList(listUIModel)
            }
        })
    }

    /**
     * Must list the same LiveData as observeViewModel and observerLocationSearchViewModel; any one
     * left out keeps its observer across view recreation.
     */
    private fun removeObservers() {
        viewModel.searchButtonVisible.removeObservers(this)
        viewModel.searchTermText.removeObservers(this)
        viewModel.searchLocationText.removeObservers(this)
        viewModel.navigationEvent.removeObservers(this)
        viewModel.resultsHeaderText.removeObservers(this)
        viewModel.searchTermClearIconVisible.removeObservers(this)
        viewModel.searchLocationClearIconVisible.removeObservers(this)
        viewModel.offersUiModel.removeObservers(this)

        locationSearchViewModel.loading.removeObservers(this)
        locationSearchViewModel.error.removeObservers(this)
        locationSearchViewModel.empty.removeObservers(this)
        locationSearchViewModel.listUiModel.removeObservers(this)
    }

    /**
     * Null offers reach the map as an empty list. While loading, the dots replace the list and map
     * buttons only if the adapter is empty after showNearbyOffers has replaced its items, so
     * paging in more results leaves the buttons in place. The error check runs last, so an error
     * hides both containers even when offers exist. A null offer list is not treated as empty, so
     * the empty state stays hidden.
     */
    private fun handleOffersUiModel(uiModel: OffersSearchViewModel.OffersUiModel?) {
        uiModel?.let {
            offersMapFragment.offers = it.offers ?: emptyList()
            showNearbyOffers(it.offers, it.categories, it.loading)

            if (it.loading) {
                if (offersAdapter.isEmpty()) {
                    listButton?.gone()
                    mapButton?.gone()
                    bouncingDots?.visible()
                }
            } else {
                listButton?.visible()
                mapButton?.visible()
                bouncingDots?.gone()
            }

            if (it.offers?.isEmpty() == true) {
                emptyState?.visible()
                listContainer?.gone()
                mapContainer?.gone()
            } else {
                emptyState?.gone()
            }

            if (it.error != null) {
                errorState?.visible()
                listContainer?.gone()
                mapContainer?.gone()
            } else {
                errorState?.gone()
            }
        }
    }

    private fun showNearbyOffers(offersList: List<CardLinkedOffer>?, categories: List<OfferCategoryRow>?, loading: Boolean) {
        offersAdapter.items = createNearbyOffersList(offersList, categories, loading)
    }

    /**
     * Row order is: category block, a divider if there are no categories, the nearby header when
     * there are offers, the offers, an optional loading row, and a trailing blank cell. When
     * offerList is null, only the category rows are returned.
     */
    private fun createNearbyOffersList(offerList: List<CardLinkedOffer>?, categories: List<OfferCategoryRow>?, showLoading: Boolean): List<NearbyOffersWrapper> {
        val list = ArrayList<NearbyOffersWrapper>()
        list.addAll(createCategoryWrappers(categories))

        offerList?.let { offers ->

            if (list.isEmpty()) {
                list.add(NearbyOffersWrapper.Divider)
            }

            // Header
            if (offers.isNotEmpty()) {
                list.add(NearbyOffersWrapper.Header(R.string.all_offers_nearby))
            }

            // CardLinkedOffers, paged in blocks of 30
            offers.forEachIndexed { index, cardLinkedOffer ->
                val listInfo = ListIndexInformation(index, index / 30, 30)
                list.add(NearbyOffersWrapper.NearbyOffer(cardLinkedOffer, listInfo, index != 0))
            }

            // Loading
            if (showLoading) {
                list.add(NearbyOffersWrapper.Loading(false))
            }

            list.add(NearbyOffersWrapper.BlankCell)
        }

        return list
    }

    /**
     * Returns no rows for null categories; an empty but non-null list still gets the header,
     * subtitle and categories rows.
     */
    private fun createCategoryWrappers(categories: List<OfferCategoryRow>?): List<NearbyOffersWrapper> {
        val list = ArrayList<NearbyOffersWrapper>()

        categories?.let { rows ->
            // Header - CATEGORIES
            list.add(NearbyOffersWrapper.Header(R.string.categories))

            // Header - subtitle
            val title = categorySubtitle()
            list.add(NearbyOffersWrapper.SubtitleText(title))

            // Categories
            list.add(NearbyOffersWrapper.Categories(rows, false))
        }
        return list
    }

    private fun categorySubtitle(): String {
        val coordinates = locationSearchViewModel.userCoordinates
        val location = locationSearchViewModel.listUiModel.value?.items?.firstOrNull()
        // Priority goes first suggestion name, then "near me" when user coordinates exist, then
        // top offers. For example, with coordinates known and a suggestion named X, the subtitle
        // is offers in X.
        val title = when {
            location != null -> getString(R.string.offers_in, location.name)
            coordinates != null -> getString(R.string.offers_near_me)
            else -> getString(R.string.top_offers)
        }
        return title
    }

    /**
     * Rebuilds the whole suggestion list on each model update, putting a current-location row
     * first when requested.
     */
    private fun updateLocationResultsList(listUIModel: OffersLocationListUIModel) {
        val locations: MutableList<LocationsWrapper> = mutableListOf()

        if (listUIModel.listVisible) {
            locationsRecyclerView?.visible()
        } else {
            locationsRecyclerView?.gone()
        }

        if (listUIModel.showCurrentLocation) {
            // The current-location row is usable only when the permission is held and location
            // services are on; otherwise the unavailable row is shown, and tapping it starts the
            // permission or settings flow.
            if (!listUIModel.needsLocationPermissions && !listUIModel.locationServicesDisabled) {
                val coordinates = locationSearchViewModel.userCoordinates
                locations.add(LocationsWrapper.CurrentLocation(coordinates, listUIModel.userAddress))
            } else {
                locations.add(LocationsWrapper.CurrentLocationUnavailable())
            }
        }

        if (listUIModel.items.isNotEmpty()) {
            listUIModel.items.forEach {
                // The last-row flag compares items by equality, so an item equal to the final one
                // is flagged as well.
                locations.add(LocationsWrapper.Location(it, it == listUIModel.items.last()))
            }
        }

        locationsAdapter.items = locations
    }

    private fun handleNavigationEvent(screen: OffersSearchViewModel.NavigationEvent) {
        // The form state shows the inputs, hides all results and status views, resets the endless
        // recycler's paging and opens the keyboard on the term field.
        if (screen is OffersSearchViewModel.NavigationEvent.Form) {
            searchFields?.visible()
            resultsSearchField?.gone()
            mapContainer?.gone()
            listContainer?.gone()

            emptyState?.gone()
            errorState?.gone()
            bouncingDots?.gone()

            stateAnalyticsService.trackSearchScreen()

            offersRecyclerView?.reset()

            UiUtil.showKeyboard(searchTermFieldEditText)
        } else if (screen is OffersSearchViewModel.NavigationEvent.Results) {
            activity?.let {
                UiUtil.hideKeyboard(it)
            }
            searchFields?.gone()
            resultsSearchField?.visible()
            when (screen.screen) {
                OffersSearchViewModel.ResultsScreen.LIST -> {
                    listContainer?.visible()
                    mapContainer?.gone()
                    resultsDivider?.visible()
                    stateAnalyticsService.trackSearchResultsList()
                }
                OffersSearchViewModel.ResultsScreen.MAP -> {
                    listContainer?.gone()
                    mapContainer?.visible()
                    resultsDivider?.gone()

                    // Offers are pushed to the map again when it is shown, so it matches the
                    // latest model even if markers were set while it was hidden.
                    viewModel.offersUiModel.value?.let { uiModel ->
                        uiModel.offers?.let {
                            offersMapFragment.offers = it
                        }
                    }

                    stateAnalyticsService.trackSearchResultsMap()
                }
            }
        }
    }

    /**
     * The suggestion list and its loading placeholder swap visibility, so exactly one of the two
     * is shown.
     */
    private fun updateLocationListLoading(loading: Boolean) {
        if (loading) {
            locationsRecyclerView?.gone()
            locationsLoading?.visible()
        } else {
            locationsRecyclerView?.visible()
            locationsLoading?.gone()
        }
    }

    private fun useCurrentLocationInLocationsList() {
        // Does nothing until the location model has a value. The current-location row has an empty
        // address here because no address lookup result is available.
        locationSearchViewModel.listUiModel.value?.let {
            val item = if (!it.needsLocationPermissions && !it.locationServicesDisabled) {
                LocationsWrapper.CurrentLocation(locationSearchViewModel.userCoordinates, "")
            } else {
                LocationsWrapper.CurrentLocationUnavailable()
            }

            locationsAdapter.items = listOf(item)
            locationsRecyclerView?.visible()
        }
    }

    /**
     * Connects user input to the view models. Each change of location text goes to both view
     * models, one for the field state and one for suggestion lookup.
     */
    private fun sendEvents() {
        searchTermFieldEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                viewModel.searchTermTextChange(s.toString())
            }
        })

        // Focusing the term field hides the suggestions, since suggestions apply only to the
        // location field.
        searchTermFieldEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.searchTermFocusChange(hasFocus)

            if (hasFocus) {
                locationsContainer?.gone()
            }
        }

        searchTermFieldClearIcon?.let {
            it.setOnClickListener {
                viewModel.searchTermClearIconPressed()
            }
        }

        searchLocationFieldEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                viewModel.searchLocationTextChange(s.toString())
                locationSearchViewModel.onSearchTextChanged(s.toString())
            }
        })

        // Suggestions are visible only while the location field has focus.
        searchLocationFieldEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.searchLocationFocusChange(hasFocus)

            if (hasFocus) {
                locationsContainer?.visible()
            } else {
                locationsContainer?.gone()
            }
        }

        searchLocationFieldClearIcon?.let {
            it.setOnClickListener {
                viewModel.searchLocationClearIconPressed()
            }
        }

        // Clearing from the results header and tapping its label are both left to the view model,
        // which answers with a navigation event.
        resultsSearchField?.findViewById<ImageView>(R.id.resultsClearIcon)?.let {
            it.setOnClickListener {
                viewModel.resultsHeaderClearIconPressed()
            }
        }
        resultsSearchField?.findViewById<TextView>(R.id.label)?.let {
            it.setOnClickListener {
                viewModel.resultsHeaderFieldPressed()
            }
        }


        searchButton?.let {
            it.setOnClickListener {
                searchButtonPressed()
            }
        }

        mapButton?.setOnClickListener {
            viewModel.showOnMapPressed()
        }

        listButton?.setOnClickListener {
            viewModel.showOnListPressed()
        }
    }

    /**
     * Passes the same coordinates and first suggestion that categorySubtitle uses, so the search
     * matches the subtitle shown.
     */
    private fun searchButtonPressed() {
        val coordinates = locationSearchViewModel.userCoordinates
        val location = locationSearchViewModel.listUiModel.value?.items?.firstOrNull()
        viewModel.searchButtonPressed(coordinates, location)
    }

    private fun categoryPressed(category: OfferCategory) {
        // Records the click on the view model and then opens the category screen with the view
        // model's location context.
        viewModel.categoryClicked(category)
        offersWizardManager.showOfferCategory(category, viewModel.locationSearchContext)
    }

    /**
     * Passed to NearbyOffersAdapter; it connects adapter callbacks to navigation, permission
     * prompts and unlocking.
     */
    private val nearbyListener = object : NearbyOffersListener {
        override fun enableLocation() {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), TURN_ON_LOCATIONS_REQUEST)
        }

        override fun requestLocationPermission() {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
        }

        override fun onItemClicked(wrapperItem: NearbyOffersWrapper) {
            // Only offer rows open details, and they pass their page information; taps on other
            // row types are ignored.
            when (wrapperItem) {
                is NearbyOffersWrapper.NearbyOffer -> offersWizardManager.showOfferDetailsFromList(wrapperItem.cardLinkedOffer, wrapperItem.listIndexInformation)
                else -> {}
            }
        }

        override fun unlock(offer: CardLinkedOffer) {
            onUnlock()
        }

        override fun fixMissingCardLink() {
            onUnlock()
        }

        override fun searchLocations() {
            // Ignore
        }

        override fun categoryClicked(category: OfferCategory) {
            categoryPressed(category)
        }

        override fun dismissCardLinkAlert() {
            // Ignore
        }
    }

    /**
     * Acts only when exactly one result comes back and it is granted. A denial or an empty result,
     * such as a cancelled prompt, leaves the location view model unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationSearchViewModel.onLocationPermissionsGranted()
                }
            }
        }
    }

    private val mapCallback = object : OffersGoogleMapFragment.Callback {
        // Unlocked offers open details for the tapped location. Locked offers lead to the card
        // link screen instead.
        override fun onMarkerClicked(locationId: String, offer: CardLinkedOffer) {
            if (!offer.offerLocked) {
                offersWizardManager.showOfferDetailsFromMap(offer, locationId)
            } else {
                onUnlock()
            }
        }
    }
}
