/*
 * Sets the viewModelFactory field of a CompleteAccountFragment after construction. injectMembers
 * gets the value from the stored provider and hands it to the static setter, which assigns it
 * directly.
 */
package com.solsaren.client.ui.onboarding.signup.normal.completeaccount;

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
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CompleteAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    // Written without checks: a null value is stored, and a null instance throws a
    // NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
