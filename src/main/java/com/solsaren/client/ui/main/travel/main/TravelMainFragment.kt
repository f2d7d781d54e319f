/*
 * Hosts the travel main screen and turns deep link arguments into a started search as the fragment
 * is created. A property id selects a property search, which on success goes to results; otherwise
 * a city search runs, which on success goes to another destination. Both branches clear the view
 * model's search inputs before navigating. Once the view exists, the nav bar's left container
 * opens My Bookings.
 */
package com.solsaren.client.ui.main.travel.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solsaren.client.R
import app.ui.binding.BookingsNavBinding
import dosh.core.Constants
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.model.TrackingSource
import app.di.factories.ViewModelFactory
import javax.inject.Inject
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.base.tracking.TravelSearchViewModel

class TravelMainFragment : BaseTravelMainFragment<BookingsNavBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The viewModels delegate calls this factory lazily, so viewModelFactory must be injected
     * before viewModel is first read, or lateinit access throws.
     */
    override val viewModel: TravelSearchViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var globalPreferences: IGlobalPreferences

    override fun bindView(view: View): BookingsNavBinding = BookingsNavBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists and reads viewModel, so injection must already have happened
        // by this point.
        loadDeepLinkArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_travel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If getInstance() returns null, only openMyBookings runs and no navigation happens.
        binding.navBarLayout.leftContainerClickListener = {
            viewModel.openMyBookings()
            DestinationNavigator.getInstance()?.navigate(Destination.MyBookings())
        }
    }

    /**
     * Arguments are set to null at the end because a recreated fragment gets its retained
     * arguments back and would otherwise replay the deep link.
     */
    private fun loadDeepLinkArguments() {
        // orEmpty turns an absent key, or absent arguments, into an empty string, so each search
        // call receives non-null strings.
        val deepLinkPropertyId = arguments?.getString("ARG_DEEP_LINK_PROPERTY_ID").orEmpty()
        val deepLinkPropertyName = arguments?.getString("ARG_DEEP_LINK_PROPERTY_NAME").orEmpty()
        val deepLinkSearchCity = arguments?.getString("ARG_DEEP_LINK_SEARCH_CITY").orEmpty()
        val deepLinkSearchLat = arguments?.getString("ARG_DEEP_LINK_SEARCH_LAT").orEmpty()
        val deepLinkSearchLon = arguments?.getString("ARG_DEEP_LINK_SEARCH_LON").orEmpty()
        val deepLinkSearchCheckIn = arguments?.getString("ARG_DEEP_LINK_SEARCH_CHECK_IN").orEmpty()
        val deepLinkSearchCheckOut = arguments?.getString("ARG_DEEP_LINK_SEARCH_CHECK_OUT").orEmpty()
        val deepLinkSearchAdults = arguments?.getString("ARG_DEEP_LINK_SEARCH_ADULTS").orEmpty()
        val deepLinkSearchChildren = arguments?.getString("ARG_DEEP_LINK_SEARCH_CHILDREN").orEmpty()

        // A property deep link opens the property; otherwise a city search is started
        if (deepLinkPropertyId.isNotBlank()) {
            // Falls back to DEEP_LINK only when the key is absent; a present key is cast straight
            // to TrackingSource.
            val deepLinkSource =
                if (arguments?.containsKey("ARG_DEEP_LINK_SOURCE") == true) arguments?.getSerializable(
                    "ARG_DEEP_LINK_SOURCE"
                ) as TrackingSource
                else TrackingSource.DEEP_LINK

            if (
                viewModel.searchProperty(
                    deepLinkPropertyId,
                    deepLinkPropertyName,
                    deepLinkSearchCity,
                    deepLinkSearchLat,
                    deepLinkSearchLon,
                    deepLinkSearchCheckIn,
                    deepLinkSearchCheckOut,
                    deepLinkSearchAdults,
                    deepLinkSearchChildren,
                    deepLinkSource
                )
            ) {
                // searchProperty's Boolean result gates both steps: on false, the inputs are kept
                // and no navigation happens.
                viewModel.clearSearchInputs()
                navigateToResults()
            }
        } else {
            val deepLinkSearchMinStars = arguments?.getInt("ARG_DEEP_LINK_SEARCH_MIN_STARS") ?: Constants.Travel.DEFAULT_RATING_FILTER
            // An absent sort key gives null from getSerializable, so the nullable cast falls back
            // to DEFAULT_SORT_BY.
            val deepLinkSearchSortBy =  (arguments?.getSerializable("ARG_DEEP_LINK_SEARCH_SORT")
                as TravelSortByType?) ?: Constants.Travel.DEFAULT_SORT_BY

            // Besides the shared fields, this branch also sends the property name, minimum stars
            // and sort order.
            if (
                viewModel.startCitySearch(
                    deepLinkSearchCity,
                    deepLinkSearchLat,
                    deepLinkSearchLon,
                    deepLinkSearchCheckIn,
                    deepLinkSearchCheckOut,
                    deepLinkSearchAdults,
                    deepLinkSearchChildren,
                    deepLinkPropertyName,
                    deepLinkSearchMinStars,
                    deepLinkSearchSortBy
                )
            ) {
                viewModel.clearSearchInputs()
                DestinationNavigator.getInstance()?.navigate(Destination.Profile)
            }
        }

        // Clear arguments
        arguments = null
    }

    companion object
}
