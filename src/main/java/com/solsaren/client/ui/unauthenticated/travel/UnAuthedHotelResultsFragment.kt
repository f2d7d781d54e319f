/*
 * Binds the hotel results base fragment to an UnauthTravelSearchResultsViewModel and a
 * TravelPropertyFragment map, and reports a results view each time the fragment is created.
 */
package com.solsaren.client.ui.unauthenticated.travel

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import app.base.unauth.HotelResultsBaseFragment
import javax.inject.Inject
import app.factory.unauthed.TravelPropertyFragment
import app.factory.unauthed.UnauthTravelSearchResultsViewModel

class UnAuthedHotelResultsFragment : HotelResultsBaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access, so injection must finish before viewModel is used.
     */
    override val viewModel: UnauthTravelSearchResultsViewModel by viewModels { viewModelFactory }
    override val mapFragment = TravelPropertyFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onSearchResultsViewed()
    }

    companion object
}
