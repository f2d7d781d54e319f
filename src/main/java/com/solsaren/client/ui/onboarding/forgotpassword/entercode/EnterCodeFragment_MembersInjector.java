/*
 * Sets the ViewModelFactory field of an EnterCodeFragment for Dagger. injectMembers reads the
 * stored provider once per call and writes the value through the static injectViewModelFactory.
 * That setter can also be called on its own with a ready factory.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.entercode;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCodeFragment_MembersInjector implements MembersInjector<EnterCodeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EnterCodeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterCodeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EnterCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterCodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterCodeFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
