/*
 * Shows a travel location search screen with a search field, a list of current-location, recent
 * and result rows, and loading, error and empty states. Typed text goes to the view model as store
 * actions, and the view model's LiveData drives the clear button, loading dots, the error or empty
 * layout, and the list, which is rebuilt whole for each list model. Choosing a row stores it as
 * the search location and navigates back to the travel main screen, adding the calendar
 * destination when no dates are chosen yet. Location permission results pass through
 * locationPermissionHelper, with this fragment as its callback.
 */
package app.base.location

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import app.location.LocationPermissionHelper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.navigation2.TravelScreen
import app.textstyles.LocationSearchErrorTitleStyle
import app.textstyles.RegularMediumGray14LooseStyle
import app.ui.binding.LocationSearchBinding
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applySearchInputStyle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.client.ui.util.UiUtil
import dosh.core.Location
import com.solsaren.client.R as ArchR
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import ui.extensions.setSoftInputAdjustPan
import ui.extensions.setSoftInputAdjustResize

abstract class BaseLocationSearchFragment : BaseFragment<LocationSearchBinding>(), LocationPermissionHelper.Callback {

    /**
     * Created in onViewCreated; renderList needs it to be set before any list model arrives.
     */
    private lateinit var locationSearchAdapter: LocationListAdapter

    /**
     * Must be assigned before onCreate, which registers this fragment as its callback; being
     * lateinit, reading it earlier throws.
     */
    lateinit var locationPermissionHelper: LocationPermissionHelper

    protected abstract val viewModel : LocationSearchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.travel_location_search, container, false)

    override fun bindView(view: View): LocationSearchBinding = LocationSearchBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationPermissionHelper.setCallback(this)

        // Dispatches the clear-search action each time the fragment is created, before any view
        // observes the state.
        viewModel.reset()
    }

    /**
     * A grant only dispatches the view model's dismiss action; a denial does nothing.
     */
    override fun onPermissionGranted() {
        viewModel.dismissSearch()
    }

    override fun onPermissionDenied() {}

    /**
     * Forwards activity results to the permission helper together with the host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationPermissionHelper.onActivityResult(requireActivity(), requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Resize while this screen is resumed so the keyboard does not cover the list; onPause
        // sets pan back.
        activity?.let { it.setSoftInputAdjustResize() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the adapter is created, which works because LiveData
        // delivers nothing until the view lifecycle reaches started, after this method returns, so
        // locationSearchAdapter is set by then.
        applyStyles()
        observeViewModel()

        //Nav bar setup
        binding.navBarLayoutSearch.leftContainerClickListener = {
            hideKeyboardAndFocus()
            goBackInActivity()
        }

        // The right option only hides the keyboard and parks focus on the dummy view, staying on
        // this screen; the left option above also leaves through goBackInActivity.
        binding.navBarLayoutSearch.rightContainerClickListener = {
            hideKeyboardAndFocus()
            binding.dummyFocus.requestFocus()
        }

        //Search input setup
        binding.locationSearchInputClear.run {
            setImageDrawable(PoweredByDoshIconFactory.getCloseCircle(context))
            // Clearing sets the field to empty text, which fires the watcher below and so
            // dispatches an empty search text.
            setOnClickListener(this@BaseLocationSearchFragment::clearSearchText)
        }

        binding.locationSearchInput.run {

            // Each edit dispatches the full current text to the store; newState then refreshes
            // every LiveData this fragment observes.
            this.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    viewModel.updateSearchText(s.toString())
                }
            })

            this.setOnEditorActionListener { view, actionId, event ->
                hideKeyboardOnSubmit(binding.locationSearchInput, view, actionId, event)
            }
        }

        //Setup adapter
        val listener = object : TravelLocationListener {

            // Only search result rows complete a selection here; other row kinds are ignored by
            // this callback.
            override fun onItemClicked(wrapperItem: TravelLocationItem) {
                if (wrapperItem is TravelLocationItem.SearchLocationItem) {
                    completeLocationSelection(wrapperItem.searchLocation)
                }
            }

            // Wraps the user's location as a SearchLocation of type USER_LOCATION, with the
            // localized current-location string as its description.
            override fun onLocationSelected(name: String, location: Location) {
                completeLocationSelection(
                    SearchLocation(
                        name = name,
                        poiType = SearchLocationPOIType.USER_LOCATION,
                        location = location,
                        description = getString(ArchR.string.current_location)
                    ))
            }

            // Starts a location access request through the helper, passing the host activity.
            override fun onClearLocation() {
                locationPermissionHelper.requestLocationAccess(this@BaseLocationSearchFragment.requireActivity())
            }
        }

        locationSearchAdapter = LocationListAdapter(requireContext(), listener)

        binding.locationsRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = locationSearchAdapter
        }

        // Animate item list in
        animateListIn(binding.locationsRecyclerView)
        UiUtil.showKeyboard(binding.locationSearchInput)
    }

    private fun hideKeyboardAndFocus() {
        hideKeyboard()
        binding.dummyFocus.requestFocus()
    }

    /**
     * Stores the choice, then checks for a location with no dates; the check runs after the
     * dispatch so that it reads the state following it. If it is true, the calendar is marked as
     * opened from main and Support2 is passed as the follow-up destination, otherwise null. Either
     * way, navigation clears back to the travel main screen.
     */
    private fun completeLocationSelection(searchLocation: SearchLocation) {
        hideKeyboardAndFocus()
        viewModel.selectSearchLocation(searchLocation)
        var openCalendar: Destination.Support2? = null
        if (viewModel.isLocationOnlySelected()) {
            viewModel.openCalendar()
            openCalendar = Destination.Support2
        }
        DestinationNavigator.getInstance()?.navigate(Destination.ClearUpTo(TravelScreen.TRAVEL_MAIN, openCalendar))
    }

    /**
     * A null model draws nothing and leaves the current list as it is.
     */
    private fun renderListUi(listUIModel: LocationListUIModel?) {
        listUIModel?.apply {
            renderList(this)
        }
    }

    /**
     * Null counts as false, so the clear button stays gone until the view model reports non-empty
     * text.
     */
    private fun updateClearButton(shouldDisplay: Boolean?) {
        //Determine visibility of clear button
        val visibility = shouldDisplay ?: false
        with(binding.locationSearchInputClear) {
            if (visibility) {
                visible()
            } else {
                gone()
            }
        }
    }

    private fun updateLoadingDots(shouldDisplay: Boolean?) {
        val visibility = shouldDisplay ?: false

        with(binding.bouncingDots) {
            if (visibility) {
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Any non-null throwable shows the layout with fixed error strings, and the throwable's own
     * message is not shown; null hides the layout.
     */
    private fun showErrorState(throwable: Throwable?) {
        throwable?.let {
            binding.errorTitle.text = getString(R.string.locationSearchErrorTitle)
            binding.errorBody.text = getString(R.string.locationSearchErrorBody)

            with(binding.locationSearchErrorLayout) {
                visible()
            }
        } ?: run {
            with(binding.locationSearchErrorLayout) {
                gone()
            }
        }
    }

    /**
     * Uses the same layout and text views as showErrorState, so whichever of the two observers
     * runs last sets the texts and visibility. Null counts as false.
     */
    private fun showEmptyState(shouldDisplay: Boolean?) {
        val visibility = shouldDisplay ?: false
        if (visibility) {
            binding.errorTitle.text = getString(R.string.locationSearchEmptyTitle)
            binding.errorBody.text = getString(R.string.locationSearchEmptyBody)

            with(binding.locationSearchErrorLayout) {
                visible()
            }
        } else {
            with(binding.locationSearchErrorLayout) {
                gone()
            }
        }
    }

    /**
     * Event Listeners
     */

    private fun clearSearchText(ignored: View?) {
        binding.locationSearchInput.run {
            setText("")
        }
    }

    /**
     * Hides the search field's keyboard; returning true marks every editor action as handled, so
     * the default action does not run.
     */
    private fun hideKeyboardOnSubmit(editText: EditText, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        editText.hideKeyboard()
        return true
    }

    /**
     * UI Setup Helpers
     */

    private fun applyStyles() {
        //Background color
        binding.root.setBackgroundColor { it.primary }

        //Nav bar text view styles
        binding.navBarCancel.applyStyle(NavigationBarTextOptionStyle(true))
        binding.navBarSearch.applyStyle(NavigationBarTextOptionStyle(true))

        //Search input background and text style
        binding.locationSearchInputContainer.background = PoweredByDoshIconFactory.getSearchInputBackground(binding.root.context)
        binding.locationSearchInput.applySearchInputStyle(false)

        binding.errorTitle.applyStyle(LocationSearchErrorTitleStyle)
        binding.errorBody.applyStyle(RegularMediumGray14LooseStyle)
    }

    /**
     * RecyclerView Helpers
     */
    private fun animateListIn(view: View?) {
        // Starts the view transparent and 32 dp below its place, then fades and slides it to alpha
        // 1 and translation 0 over 200 ms with deceleration; a null view does nothing.
        view?.apply {
            alpha = 0f
            translationY = 32.dp.toFloat()

            animate()
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200L)
                .start()
        }
    }

    override fun getInsetsTargetView(view: View): View {
        return binding.navBarLayoutSearch
    }

    /**
     * The recycler view is shown or hidden from listVisible inside the builder. Row order: the
     * current-location row, the add-location row when showDivider is set, then a header for each
     * segment followed by its locations. Example: with permissions granted, the divider on and one
     * segment holding a and b, the rows are UserAddressItem, AddLocationItem, header (true), a
     * (false), b (true).
     */
    private fun renderList(
        listUIModel: LocationListUIModel
    ) {
        val items: List<TravelLocationItem> = mutableListOf<TravelLocationItem>().apply {

            /* Show entire list if needed. This is based on the visibility of the loading, error and empty views and
            *  the presence of content in the adapted list
            */
            if (listUIModel.listVisible) {
                binding.locationsRecyclerView.visible()
            } else {
                binding.locationsRecyclerView.gone()
            }

            // Show current location item
            if (listUIModel.showCurrentLocation) {
                // Without permission, or with location services off, a plain current-location row
                // is used; otherwise the row carries the last known location and the address text
                // from the model.
                val currentLocationItem = if (listUIModel.needsLocationPermissions || listUIModel.locationServicesDisabled) {
                    TravelLocationItem.CurrentLocationItem()
                } else {
                    TravelLocationItem.UserAddressItem(
                        userAddress = viewModel.usersLastKnownLocation,
                        addressTitle = listUIModel.userAddress
                    )
                }

                add(currentLocationItem)
            }

            // Show add location item
            if (listUIModel.showDivider) {
                add(TravelLocationItem.AddLocationItem())
            }

            // Build Recent or Search result segments
            listUIModel.items.forEach { segment ->
                add(TravelLocationItem.SectionHeaderItem(segment.title, segment == listUIModel.items.first()))
                // The header flag is true only for a segment equal to the first, and a location's
                // flag only for one equal to its segment's last; because equality is compared, an
                // equal duplicate also gets the flag.
                segment.items.forEach { location ->
                    add(TravelLocationItem.SearchLocationItem(location, location == segment.items.last()))
                }
            }
        }

        // The whole list is replaced and redrawn for every model, then scrolled back to the top.
        locationSearchAdapter.setItems(items)
        locationSearchAdapter.notifyDataSetChanged()
        binding.locationsRecyclerView.scrollToPosition(0)
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again for a new view.
        viewModel.searchNotEmptyState.observe(viewLifecycleOwner, ::updateClearButton)
        viewModel.loading.observe(viewLifecycleOwner, ::updateLoadingDots)
        viewModel.error.observe(viewLifecycleOwner, ::showErrorState)
        viewModel.emptyState.observe(viewLifecycleOwner, ::showEmptyState)
        viewModel.listUiModelState.observe(viewLifecycleOwner, ::renderListUi)
    }

    override fun onPause() {
        super.onPause()
        // Restores pan mode set aside in onResume.
        activity?.also { it.setSoftInputAdjustPan() }
    }
}
