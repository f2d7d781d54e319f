/*
 * Sets the single injected field, viewModelFactory, on a CompleteAccountFragment. injectMembers
 * pulls a value from the held provider on every call and assigns it directly to the fragment's
 * field; injectViewModelFactory does the same with a value the caller already has. The constructor
 * and create only store the provider.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.completeaccount;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteAccountFragment_MembersInjector implements MembersInjector<CompleteAccountFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CompleteAccountFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompleteAccountFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CompleteAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompleteAccountFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      CompleteAccountFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
