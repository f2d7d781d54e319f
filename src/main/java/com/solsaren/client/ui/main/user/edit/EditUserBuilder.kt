/*
 * Dagger module that puts EditUserViewModel into the ViewModel map under its class key, so a
 * map-based factory can build it.
 */
package com.solsaren.client.ui.main.user.edit

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EditUserBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(EditUserViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: EditUserViewModel): ViewModel
}
