/*
 * Injects a ViewModelFactory into a CreateNewPasswordFragment through Dagger's MembersInjector
 * contract. The constructor or create stores the provider, and it is only read when injectMembers
 * runs.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPasswordFragment_MembersInjector implements MembersInjector<CreateNewPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreateNewPasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateNewPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreateNewPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateNewPasswordFragment instance) {
    // The provider is asked again on every injection. The static setter assigns the fragment's
    // field directly, so that field must be reachable from this package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateNewPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
