/*
 * Main travel screen for the unauthenticated flow: it inflates its own layout and binds the
 * navigation bar through FeedNavBarBinder with the travel item id. Creation reports a
 * travel-opened event. View creation replays any search carried in the fragment arguments through
 * the view model, may open the profile destination, and then clears the arguments.
 */
package com.solsaren.client.ui.unauthenticated.travel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.events.FeedNavBarBinder
import app.factory.unauthed.UnauthTravelTrackingViewModel
import app.di.factories.ViewModelFactory
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.MainContentBinding
import analytics.events.UnauthedOnboardingTracker
import com.solsaren.client.R
import com.solsaren.client.ui.main.travel.main.BaseTravelMainFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import dosh.core.Constants
import com.solsaren.client.model.travel.TravelSortByType
import javax.inject.Inject

class UnAuthedTravelMainFragment : BaseTravelMainFragment<MainContentBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var unAuthedAnalyticsService: UnauthedOnboardingTracker

    override val viewModel: UnauthTravelTrackingViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackTravelOpened()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.unauthed_main_travel, container, false)
    }

    override fun bindView(view: View) = MainContentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBar = view.findViewById<NavigationBarLayout>(R.id.navBarLayout)

        FeedNavBarBinder(this, unAuthedAnalyticsService, navBar)
            .bind { R.id.travel }

        handleDeepLinkSearch()
    }

    private fun handleDeepLinkSearch() {
        // A null bundle or a missing key becomes an empty string, so startCitySearch always
        // receives non-null text.
        val city = arguments?.getString("ARG_DEEP_LINK_SEARCH_CITY").orEmpty()
        val latitude = arguments?.getString("ARG_DEEP_LINK_SEARCH_LAT").orEmpty()
        val longitude = arguments?.getString("ARG_DEEP_LINK_SEARCH_LON").orEmpty()
        val checkInDate = arguments?.getString("ARG_DEEP_LINK_SEARCH_CHECK_IN").orEmpty()
        val checkOutDate = arguments?.getString("ARG_DEEP_LINK_SEARCH_CHECK_OUT").orEmpty()
        val adults = arguments?.getString("ARG_DEEP_LINK_SEARCH_ADULTS").orEmpty()
        val children = arguments?.getString("ARG_DEEP_LINK_SEARCH_CHILDREN").orEmpty()
        val propertyName = arguments?.getString("ARG_DEEP_LINK_PROPERTY_NAME").orEmpty()
        // Bundle.getInt returns 0 for a missing key, so the default applies only when arguments is
        // null; a bundle without this key gives minStars 0.
        val minStars = arguments?.getInt("ARG_DEEP_LINK_SEARCH_MIN_STARS") ?: Constants.Travel.DEFAULT_RATING_FILTER
        // A null bundle or a missing key yields null and falls back to DEFAULT_SORT_BY, while a
        // stored value of another type makes the cast throw.
        val sortBy = arguments?.getSerializable("ARG_DEEP_LINK_SEARCH_SORT") as TravelSortByType? ?: Constants.Travel.DEFAULT_SORT_BY

        val showMessage = viewModel.startCitySearch(
            city,
            latitude,
            longitude,
            checkInDate,
            checkOutDate,
            adults,
            children,
            propertyName,
            minStars,
            sortBy
        )

        // A true result sends the user to the profile destination; if getInstance returns null,
        // nothing happens.
        if (showMessage) {
            DestinationNavigator.getInstance()?.navigate(Destination.Profile)
        }

        // Clearing the arguments stops a later onViewCreated, such as on return from the back
        // stack, from replaying the same deep-link search.
        arguments = null
    }

    companion object
}
