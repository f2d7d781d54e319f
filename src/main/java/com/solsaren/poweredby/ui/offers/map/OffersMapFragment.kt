/*
 * Shows offers on a map hosted by a child OffersGoogleMapFragment, with a navigation bar, a
 * no-results card, a search button and an overlay asking the user to enable location.
 * OffersViewModel LiveData feeds marker data, locations, titles, loading state, errors and
 * navigation events into the child map and the views. Camera and marker events from the child come
 * back through mapCallback and are passed to the view model. Location settings and permission are
 * checked again on every resume to toggle the overlay and the map's my-location layer. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.solsaren.poweredby.ui.offers.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import errors.ErrorMessageMapper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.AppResources
import app.resources.DrawableIds
import app.resources.ResourceIds
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import com.solsaren.poweredby.ui.offers.OffersViewModel
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.viewtrackers.OffersGoogleMapFragmentTracker
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.core.Location
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import app.ui.binding.NavigationOverlayBinding

/**
 * Its dependencies come through the constructor, so the fragment manager can only recreate it
 * through a FragmentFactory that supplies them.
 */
open class OffersMapFragment(
    private val stateAnalyticsService: StateAnalyticsService,
    private val locationUtils: LocationUtils,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
) : Fragment() {

    /**
     * Scoped to this fragment, not the activity, and created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OffersViewModel::class.java]
    }

    /**
     * The child is found by id in the child fragment manager; the cast throws if it is missing or
     * of another type, so first access must come after the layout has added it.
     */
    private val offersMapFragment by lazy {
        childFragmentManager.findFragmentById(ResourceIds.offersMapFragment) as OffersGoogleMapFragment
    }

    private var _binding: NavigationOverlayBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so view code must run only while the view
     * exists.
     */
    private val binding: NavigationOverlayBinding
        get() = _binding!!

    private val loadingDialogUtil by lazy { LoadingDialogUtil() }
    private var impressionTrackerManager: ImpressionTrackerManager? = null
    /**
     * Bound to the main looper, so the delayed marker read runs on the UI thread.
     */
    private val analyticsHandler by lazy { Handler(Looper.getMainLooper()) }

    private val args: OffersMapFragmentArgs by navArgs()

    companion object {
        const val TAG = "OffersMapFragment"
        private const val HEADER_ANIM_DURATION = 250L
        // The request code sent with the location permission request from the action button.
        const val LOCATION_PERMISSION_REQUEST = 41
        private const val ANALYTICS_DELAY = 300L
    }

    /**
     * Added to the child's callbacks in onViewCreated and removed in onDestroyView.
     */
    private val mapCallback = object : OffersGoogleMapFragment.Callback {
        override fun onCameraMoved() {
            hideBottomView(binding.topCard)
            showSearchButton()
        }

        override fun onCameraStopped() {
            // The visible markers are read 300 ms after the camera stops and reported to the view
            // model as viewed; the subscription is not kept.
            analyticsHandler.postDelayed(
                {
                    offersMapFragment.getVisibleMarkers()?.subscribe(
                        { viewModel.onOffersViewed(it) },
                        {
                            // errors while reading the visible markers are ignored
                        }
                    )
                },
                ANALYTICS_DELAY
            )
        }

        override fun onMarkerClicked(location: Location, venue: OffersMapMarkerData) {
            viewModel.onMarkerClicked(location, venue)
        }
    }

    private fun hideBottomView(topView: View, animate: Boolean = false) {
        // A view that has not been laid out has height 0; measure(0, 0) passes unspecified specs,
        // so measuredHeight is its natural height.
        val height: Int = if (topView.height == 0) {
            topView.measure(0, 0)
            topView.measuredHeight
        } else {
            topView.height
        }

        // The view is pushed below its slot by its height plus its bottom margin, e.g. a 120 px
        // card with a 16 px margin moves 136 px; the cast throws if the layout params carry no
        // margins.
        val offset = height + (topView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        // The animated path slides and fades, and only makes the view invisible when the animation
        // ends; the other path hides it at once.
        if (animate) {
            topView.animate()
                .translationY(offset.toFloat())
                .alpha(0f)
                .setDuration(HEADER_ANIM_DURATION)
                .setStartDelay(0)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction { topView.invisible() }
                .start()
        } else {
            topView.invisible()
            topView.translationY = offset.toFloat()
        }
    }
    private fun onLoadingError(ex: Throwable) {
        // When the fragment is not attached to a context, no message is mapped and the fallback is
        // used.
        val message = context?.let { ErrorMessageMapper.getErrorMessage(it, ex) } ?: ""
        val data = ErrorAlertData(
            true,
            null,
            message,
            DrawableIds.errorIcon,
            null,
            getString(AppResources.dosh_ok),
            null
        )

        // If no navigator instance exists, the error is not shown.
        DestinationNavigator.getInstance()
            ?.navigate(Destination.ErrorModal(data))
    }

    private fun showBottomView(topView: View) {
        // The card stays hidden while the search button is showing, so after a camera move the
        // button wins until it is tapped.
        if (binding.searchButton.isVisible) return
        topView.animate()
            .translationY(0f)
            .setDuration(HEADER_ANIM_DURATION)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction { topView.visible() }
            .start()
    }

    private fun showNoResults() {
        // The card is shown only when location is enabled and permitted; otherwise the location
        // overlay is what the user sees.
        if (locationUtils.locationSettingsAreEnabled() && locationUtils.locationPermissionGranted()) {
            showBottomView(binding.topCard)
        }
    }

    private fun showSearchButton() {
        val fab = binding.searchButton
        // Only a gone button is faded in; a visible one is left as is, and tapping it sets it gone
        // again.
        if (!fab.isGone) return
        fab.alpha = 0f
        fab.visible()
        fab.animate()
            .alpha(1f)
            .setDuration(300L)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deep link is handed to the view model before onMapOpened runs.
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        viewModel.onMapOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NavigationOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        impressionTrackerManager = null
        // The callback is removed before the binding is cleared, because its handlers read the
        // binding.
        offersMapFragment.callbacks.remove(mapCallback)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        impressionTrackerManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        impressionTrackerManager?.onResume()

        // Checked again on every resume, so returning from system settings updates the overlay;
        // each branch replaces the child's earlier map-ready handler.
        if (locationUtils.locationSettingsAreEnabled() && locationUtils.locationPermissionGranted()) {
            binding.locationEnableOverlay.gone()
            offersMapFragment.onGoogleMapReady = {
                it.isMyLocationEnabled = true

                offersMapFragment.scannedLocation?.let {
                    viewModel.centerMapByLocationAndOffers(it)
                }
            }
        } else {
            binding.locationEnableOverlay.visible()
            offersMapFragment.onGoogleMapReady = { it.isMyLocationEnabled = false }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar, title, buttons and caption take their colors, fonts and backgrounds from
        // the current theme.
        binding.root.setBackgroundColor(
            PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).toolbarStyle.backgroundColor
        )
        binding.titleText.setTextColor { header }
        binding.titleText.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.actionButton.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.actionButton.background =
            PoweredByDoshIconFactory.getInteractiveButtonBackground(binding.actionButton.context)
        binding.footerText.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.footerText.background =
            PoweredByDoshIconFactory.getPrimaryFloatingButtonBackground(binding.footerText.context)
        binding.caption.setTextColor { primary }
        binding.caption.setTypeface(PoweredByDoshFontStyle.Bold)

        // The overlay takes the toolbar background color.
        binding.overlay.setBackgroundOverlayColor(
            PoweredByDoshTheme.getPoweredByDoshTheme(binding.overlay.context).toolbarStyle.backgroundColor.nativeColor
        )

        val mapF = offersMapFragment

        mapF.feedActionDeepLink = args.feedNavigationDeepLink
        // The lambda reads the view model's search location at the moment init calls it.
        mapF.init {
            mapF.location = viewModel.getSearchLocation()
        }

        mapF.callbacks.add(mapCallback)

        // A new impression tracker manager is built for each view and cleared in onDestroyView;
        // pause and resume are forwarded to it.
        val viewableMapTracker = OffersGoogleMapFragmentTracker(mapF)
        impressionTrackerManager =
            impressionTrackerManagerFactory.getImpressionTrackerManager(viewableMapTracker)

        stateAnalyticsService.trackOffersMapView()

        // With offers the card is hidden; without them it may be shown, depending on location
        // state.
        viewModel.hasOffers.observe(viewLifecycleOwner) {
            if (it) {
                hideBottomView(binding.topCard)
            } else {
                showNoResults()
            }
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) { titleText ->
            titleText?.let { binding.navigationBar.title = it }
        }

        // The pair carries marker data first and an error second; a null pair or null data shows
        // no-results handling, and one emission can both do that and open the error modal.
        viewModel.venuesLiveData.observe(viewLifecycleOwner) {
            it?.first?.also {
                offersMapFragment.mapMarkerData = it
            } ?: showNoResults()

            it?.second?.also {
                onLoadingError(it)
            }
        }

        viewModel.mapLocationsLoading.observe(viewLifecycleOwner) { loading ->
            activity?.let {
                // The loading dialog is tagged with TAG and needs a host activity.
                loadingDialogUtil.updateLoading(loading, it, TAG)
            }
        }

        // The request is made after the observers above are registered, again for each new view.
        viewModel.requestMapOffers()

        viewModel.navigationLiveData.observe(viewLifecycleOwner) {
            it?.also {
                // The event is marked handled before navigating, so a later observer does not act
                // on it again when LiveData redelivers its last value.
                viewModel.navigationHandled()
                // The brand name is URL-encoded in the link, e.g. "A&B" becomes "A%26B"; id, name,
                // icon URL and venue location are also passed as separate fields.
                val brandDeepLink =
                    DeepLinkAction.FeedNavigation.BrandOffers(
                        "app://brand?id=${it.venue.brandId}&name=${Uri.encode(it.venue.name)}" +
                                "&logo=${it.venue.icon?.url}",
                        it.venue.brandId,
                        it.venue.name,
                        it.venue.icon?.url,
                        null,
                        it.venue.location
                    )
                DestinationNavigator.getInstance()
                    ?.navigate(Destination.DeepLink(UrlAction(brandDeepLink, null)))
            }
        }

        // Assigns whatever nearby location the view model holds right now, which may be null.
        mapF.location = viewModel.nearbyLocationLiveData.value

        binding.navigationBar.leftContainerClickListener = {
            activity?.onBackPressed()
        }

        // With location settings off, the location permission deep link opens; with settings on
        // but no permission, the permission is requested or app settings open; with both in place,
        // the tap does nothing.
        binding.actionButton.setOnClickListener {
            if (!locationUtils.locationSettingsAreEnabled()) {
                DestinationNavigator.getInstance()?.navigate(
                    Destination.DeepLink(
                        UrlAction(
                            DeepLinkAction.LocationPermission,
                            null
                        )
                    )
                )
            } else if (!locationUtils.locationPermissionGranted()) {
                activity?.let {
                    // When this returns false the system dialog is skipped and app settings open
                    // instead.
                    if (locationUtils.shouldRequestLocationPermission(it)) {
                        requestPermissions(
                            arrayOf(
                                ACCESS_FINE_LOCATION,
                                ACCESS_COARSE_LOCATION
                            ),
                            LOCATION_PERMISSION_REQUEST
                        )
                    } else {
                        locationUtils.openAppSettings(it)
                    }
                }
            }
        }

        binding.searchButton.setOnClickListener {
            // Search uses the child's scanned location, but the button is hidden even when there
            // is none.
            offersMapFragment.scannedLocation?.let {
                viewModel.onSearchClicked(it)
            }
            binding.searchButton.gone()
        }

        // The navigation bar receives the top window insets.
        val insetsHelper = WindowInsetsHelper()
        insetsHelper.topViewForInsets = binding.navigationBar
        insetsHelper.handleInsets(view, false)
    }
}
