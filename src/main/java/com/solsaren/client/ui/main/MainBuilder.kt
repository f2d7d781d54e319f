/*
 * Dagger module that binds MainActivityViewModel into the ViewModel multibinding map under its
 * class key, so the view model can be looked up by that class.
 */
package com.solsaren.client.ui.main

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel
}
