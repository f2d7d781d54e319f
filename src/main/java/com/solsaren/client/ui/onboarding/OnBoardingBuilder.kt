/*
 * A Dagger module that adds both onboarding view models to a multibound map keyed by their class,
 * so a view model factory can create them by class.
 */
package com.solsaren.client.ui.onboarding

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.onboarding.splash.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnBoardingBuilder {
  @Binds
  @IntoMap
  @ViewModelKey(SplashViewModel::class)
  abstract fun bindLibraryViewModel(viewModel: SplashViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(AuthenticationViewModel::class)
  abstract fun bindAuthenticationViewModel(viewModel: AuthenticationViewModel): ViewModel
}
