/*
 * Shows a search screen with a term field and a location field, keeps both values in a
 * fragment-scoped view model, and closes itself once a search is submitted. Text watchers push
 * each edit into the view model. Observers tied to the view lifecycle push back the button and
 * clear-icon visibility, the location hint, the term field's IME action and the location
 * suggestions. A submit goes through the view model's boolean result; on success dismiss hides the
 * keyboard and pops back only after the keyboard helper reports it gone. An activity-scoped
 * navigation view model receives display and close events.
 */
package com.solsaren.poweredby.ui.feed.search

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addCancelButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applySearchInputStyle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.addClearButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemAdapter
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemListener
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemWrapper
import com.solsaren.poweredby.ui.utils.FragmentKeyboardHelper
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.theme.PoweredByDoshTheme
import app.navigation2.Destination
import app.navigation2.DestinationListener
import app.navigation2.DestinationNavigator
import app.resources.ColorIds
import app.resources.DimenRes
import app.location.LocationPermissionHelper
import app.ui.binding.InputFormBinding

/**
 * Takes its view model factory and preferences through the constructor, so the system can only
 * recreate this fragment through a FragmentFactory that supplies them.
 */
internal class SearchCriteriaFeedFragment(
    private val factory: ViewModelProvider.Factory,
    iGlobalPreferences: IGlobalPreferences
) : Fragment() {

    /**
     * Activity-scoped, so the SEARCH_DISPLAYED and SEARCH_CLOSED events land in the instance
     * shared by everything else in the same activity.
     */
    private val feedNavigationViewModel by activityViewModels<FeedNavigationViewModel>()
    /**
     * Fragment-scoped and built by the injected factory; it holds both field texts and the
     * selected location, and decides through submit whether a search goes ahead.
     */
    private val searchCriteriaFeedViewModel by viewModels<SearchCriteriaFeedViewModel> { factory }
    private val locationPermissionHelper = LocationPermissionHelper(iGlobalPreferences)
    /**
     * Assigned in onViewCreated; dismiss calls it, so dismiss must not run before the view exists.
     */
    private lateinit var fragmentKeyboardHelper: FragmentKeyboardHelper
    /**
     * Assigned in setupViews; the locations observer calls it, which is why setupObservers runs
     * only after setupViews.
     */
    private lateinit var locationItemAdapter: LocationItemAdapter
    private val args by navArgs<SearchCriteriaFeedFragmentArgs>()

    /**
     * Set by dismiss when it had to hide the keyboard first, then cleared by the keyboard
     * callback, which performs the pending back press.
     */
    private var closeUponKeyboardDismissed = false

    private var _binding: InputFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every observer is bound to
     * viewLifecycleOwner, so none fires once the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * True makes the term field the last stop, so its IME key submits; false restores Next and
     * drops the listener, leaving the keyboard's default focus move in place.
     */
    private val submitSearchFromTextCriteriaFieldObserver = Observer<Boolean> { show ->
        with(binding) {
            if (show) {
                // Disable next toggle and submit via last key stroke
                emailInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
                emailInput.setOnEditorActionListener { _, _, _ ->
                    submitSearch()
                    // Returning true marks the editor action as handled, so the keyboard does not
                    // also apply its default behaviour.
                    true
                }
            } else {
                // Enable next toggle and prevent submit via last key stroke
                emailInput.imeOptions = EditorInfo.IME_ACTION_NEXT
                emailInput.setOnEditorActionListener(null)
            }
        }
    }

    private val searchButtonVisibilityObserver = Observer<Boolean> { visible ->
        with (binding.searchButton) {
            if (visible) {
                visible()
            } else {
                gone()
            }
        }
    }

    private val clearTextCriteriaFieldVisibilityObserver = Observer<Boolean> { visible ->
        with (binding.searchTermFieldClearIcon) {
            if (visible) {
                visible()
            } else {
                gone()
            }
        }
    }

    private val clearLocationCriteriaFieldVisibilityObserver = Observer<Boolean> { visible ->
        with (binding.searchLocationFieldClearIcon) {
            if (visible) {
                visible()
            } else {
                gone()
            }
        }
    }

    private val locationFieldHintTextObserver = Observer<String> { id ->
        binding.searchInput.hint = id
    }

    private val locationItemWrappersObserver = Observer<List<LocationItemWrapper>> { it ->
        locationItemAdapter.setItems(it)
    }

    private val locationItemListener = object : LocationItemListener {
        // The result is stored before submitting so that the view model's submit sees the chosen
        // location.
        override fun onLocationSelected(result: LocationItemWrapper.Result) {
            searchCriteriaFeedViewModel.selectedLocationResult = result
            submitSearch()
        }

        // Both the permission prompt and the settings prompt go through the same
        // requestLocationAccess call.
        override fun askForLocationPermissions() = locationPermissionHelper.requestLocationAccess(requireActivity())
        override fun askForLocationSettings() = locationPermissionHelper.requestLocationAccess(requireActivity())
    }

    private val destinationChangedListener = object : DestinationListener {
        override fun onDestinationChanged(id: Int, destinationLabel: String?, nextDestination: Destination?) {
            // Only a change to one of the container destinations passed in the arguments counts as
            // closing the search; any other destination is ignored.
            if (args.containerIds.contains(id)) {
                feedNavigationViewModel.triggerEvent(FeedNavigationEvent.SEARCH_CLOSED)
            }
        }
    }

    private fun dismiss() {
        // If hideKeyboard returns true, the back press waits for the keyboard callback in
        // onViewCreated; if it returns false, the screen closes at once.
        if (fragmentKeyboardHelper.hideKeyboard()) {
            closeUponKeyboardDismissed = true
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Runs before setupViews, so these setText calls happen before the TextWatchers are attached
     * and do not write back into the view model.
     */
    private fun initializeWithCurrentSearchCriteria() {
        // Prefill with search term
        args.prefillSearchTerm?.takeIf { it.isNotEmpty() }?.let {
            searchCriteriaFeedViewModel.textCriteria = it
        }

        // Prefill with current criteria
        with(searchCriteriaFeedViewModel) {
            binding.emailInput.setText(textCriteria)
            binding.searchInput.setText(locationCriteria)
        }
    }

    private fun setupObservers() {
        with(searchCriteriaFeedViewModel) {
            submitSearchFromTextCriteriaFieldLiveData.observe(viewLifecycleOwner, submitSearchFromTextCriteriaFieldObserver)
            searchButtonVisibilityLiveData.observe(viewLifecycleOwner, searchButtonVisibilityObserver)
            clearTextCriteriaFieldVisibilityLiveData.observe(viewLifecycleOwner, clearTextCriteriaFieldVisibilityObserver)
            clearLocationCriteriaFieldVisibilityLiveData.observe(viewLifecycleOwner, clearLocationCriteriaFieldVisibilityObserver)
            locationFieldHintText.observe(viewLifecycleOwner, locationFieldHintTextObserver)
            locationItemWrappersLiveData.observe(viewLifecycleOwner, locationItemWrappersObserver)
        }
    }

    private fun setupViews() {
        with(binding) {
            divider.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(divider.context.applicationContext, android.R.color.white))
                // The radius applies only when that boolean resource is true; otherwise the
                // divider is square.
                val radius = if (divider.resources.getBoolean(ColorIds.colorIdThird)) divider.resources.getDimension(DimenRes.cornerRadius) else 0f
                // GradientDrawable reads x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so only the top two are rounded; a radius of 8 gives
                // [8,8,8,8,0,0,0,0].
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            cancelButton.addCancelButtonContentDescription()
            navigationBar.leftContainerClickListener = {
                dismiss()
            }
            navigationBar.getLeftContainer().makeItFocusable()
            navigationBar.rightContainerClickListener = {
                if (searchButton.visibility == View.VISIBLE) {
                    submitSearch()
                }
            }
            navigationBar.getRightContainer().makeItFocusable()
            emailRow.background = PoweredByDoshIconFactory.getSearchInputBackground(root.context)
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit reaches the view model here, including a clear through the clear
                    // icon, since clearing the Editable also fires this watcher.
                    searchCriteriaFeedViewModel.textCriteria = s.toString()
                }

                // Do nothing
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            emailInput.applySearchInputStyle(false)
            searchTermFieldClearIcon.setOnClickListener { emailInput.text.clear() }
            searchTermFieldClearIcon.addClearButtonContentDescription()
            searchTermFieldClearIcon.makeItFocusable()
            inputRow.background = PoweredByDoshIconFactory.getSearchInputBackground(root.context)
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    searchCriteriaFeedViewModel.locationCriteria = s.toString()
                }

                // Do nothing
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
            // The location field always submits on its IME action, whatever mode the term field is
            // in.
            searchInput.setOnEditorActionListener { _, _, _ ->
                submitSearch()
                true
            }
            // Focus state is forwarded so the view model knows whether the location field is being
            // edited.
            searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> searchCriteriaFeedViewModel.locationFieldFocused = hasFocus }
            searchInput.applySearchInputStyle(false)
            searchLocationFieldClearIcon.setOnClickListener { searchInput.text.clear() }
            searchLocationFieldClearIcon.addClearButtonContentDescription()
            searchLocationFieldClearIcon.makeItFocusable()

            // Deep-link placeholders replace the layout hints only when non-empty;
            // locationFieldHintText can still overwrite the location hint, because its observer is
            // registered later.
            args.searchEditDeepLink?.let { search ->
                if (!search.termPlaceholder.isNullOrEmpty()) {
                    emailInput.hint = search.termPlaceholder
                }
                if (!search.locationPlaceholder.isNullOrEmpty()) {
                    searchInput.hint = search.locationPlaceholder
                }
            }

            // Created here, before setupObservers, so the suggestions observer always finds it
            // initialized.
            locationItemAdapter = LocationItemAdapter(list.context, locationItemListener)

            list.adapter = locationItemAdapter
            cancelButton.applyStyle(SearchNavigationBarTextOptionStyle)
            searchButton.applyStyle(SearchNavigationBarTextOptionStyle)
        }
    }

    object SearchNavigationBarTextOptionStyle : NavigationBarTextOptionStyle(false) {
        /**
         * Applies the base style first, then replaces its text color with the theme's toolbar
         * title color.
         */
        override fun apply(view: TextView) {
            super.apply(view)
            view.setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(view.context).toolbarStyle.titleColor)
        }
    }

    internal fun submitSearch() {
        // Only a true result from submit dismisses the screen; false leaves it open with the
        // current input.
        if (searchCriteriaFeedViewModel.submit()) {
            dismiss()
        }
    }

    /**
     * Android lifecycle methods.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the latest feed action DeepLink.
        searchCriteriaFeedViewModel.feedActionDeepLink = args.feedNavigationDeepLink

        // Trigger the search displayed event only on first creation.
        if (savedInstanceState == null) {
            // On recreation savedInstanceState is non-null, so rotation does not report the search
            // as displayed a second time.
            feedNavigationViewModel.triggerEvent(FeedNavigationEvent.SEARCH_DISPLAYED)
        }

        enterTransition = OffersSearchEnterTransition()
        returnTransition = OffersSearchReturnTransition()

        // The enter transition is held until onViewCreated has filled and set up the views, where
        // startPostponedEnterTransition releases it.
        postponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InputFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the view hierarchy is not held after it is destroyed;
        // the fragment instance itself may outlive it.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // If getInstance returns null, no listener is added; onStop removes it, so close events
        // are reported only while the fragment is started.
        DestinationNavigator.getInstance()?.addDestinationListener(destinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        DestinationNavigator.getInstance()?.removeDestinationListener(destinationChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor { primary }

        WindowInsetsHelper().run {
            topViewForInsets = binding.navigationBar
            handleInsets(view, false)
        }

        // The callback acts only on a hide that dismiss asked for; the flag is reset before the
        // back press so a later hide cannot close the screen again.
        fragmentKeyboardHelper = FragmentKeyboardHelper(this) { visible, _ ->
            if (!visible && closeUponKeyboardDismissed) {
                // Keyboard dismissed, close
                closeUponKeyboardDismissed = false
                activity?.onBackPressed()
            }
        }

        // This sets the term only when it is non-empty. The prefill inside
        // initializeWithCurrentSearchCriteria skips empty terms.
        args.prefillSearchTerm?.takeIf { it.isNotEmpty() }?.let { searchCriteriaFeedViewModel.textCriteria = it }

        // Fields are filled first, while no watchers exist; setupViews then attaches watchers and
        // the adapter, and observers come last so they find the adapter ready.
        initializeWithCurrentSearchCriteria()

        setupViews()

        // Released after setupViews so the transition runs on fully configured views.
        startPostponedEnterTransition()

        setupObservers()
    }
}
