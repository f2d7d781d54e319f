/*
 * Gives the base location search screen an UnauthTravelLocationViewModel, created lazily by the
 * injected factory, which must be set before viewModel is first read.
 */
package com.solsaren.client.ui.unauthenticated.travel

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import javax.inject.Inject
import app.base.location.BaseLocationSearchFragment
import app.factory.unauthed.UnauthTravelLocationViewModel

class UnAuthedLocationSearchFragment : BaseLocationSearchFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    override val viewModel: UnauthTravelLocationViewModel by viewModels { viewModelFactory }

    companion object
}
