/*
 * Supplies the shared location search screen with an AuthedLocationSearchViewModel, which the
 * injected factory builds the first time viewModel is read.
 */
package com.solsaren.client.ui.main.travel.location

import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import javax.inject.Inject
import app.base.location.AuthedLocationSearchViewModel
import app.base.location.BaseLocationSearchFragment

class LocationSearchFragment: BaseLocationSearchFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override val viewModel: AuthedLocationSearchViewModel by viewModels { viewModelFactory }

    companion object
}
