/*
 * Registers CompleteAccountViewModel in Dagger's multibound map of ViewModel types, keyed by its
 * class, so a map-based factory can create it by injection.
 */
package com.solsaren.client.ui.onboarding.signup.normal.completeaccount

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CompleteAccountBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(CompleteAccountViewModel::class)
    abstract fun bindViewModel(viewModel: CompleteAccountViewModel): ViewModel
}
