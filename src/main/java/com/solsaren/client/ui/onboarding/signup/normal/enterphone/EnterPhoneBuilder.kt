/*
 * Dagger module that binds EnterPhoneViewModel into the multibound map of ViewModel instances,
 * keyed by its class through ViewModelKey.
 */
package com.solsaren.client.ui.onboarding.signup.normal.enterphone

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EnterPhoneBuilder {
  @Binds
  @IntoMap
  @ViewModelKey(EnterPhoneViewModel::class)
  abstract fun bindViewModel(viewModel: EnterPhoneViewModel): ViewModel
}
