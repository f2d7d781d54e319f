/*
 * Registers EnterCodeViewModel in a Dagger multibound map of ViewModel, keyed by its class; the
 * abstract module only declares the binding.
 */
package com.solsaren.client.ui.onboarding.signup.normal.entercode

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EnterCodeBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(EnterCodeViewModel::class)
    abstract fun bindViewModel(viewModel: EnterCodeViewModel): ViewModel

}
