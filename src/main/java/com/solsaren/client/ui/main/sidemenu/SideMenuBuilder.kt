/*
 * Dagger module that registers SideMenuViewModel in the multibound ViewModel map, keyed by its
 * class, so an injecting factory can build it.
 */
package com.solsaren.client.ui.main.sidemenu

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * SideMenuBuilder binds the SideMenuViewModel into the ViewModel map.
 */
@Module
abstract class SideMenuBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(SideMenuViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: SideMenuViewModel): ViewModel
}
