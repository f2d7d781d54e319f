/*
 * Sets the viewModelFactory field of a WalletPillFragment from a held provider; injectMembers
 * pulls one ViewModelFactory per call and hands it to the static setter, which other code can also
 * call directly.
 */
package com.solsaren.client.ui.common.walletpill;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPillFragment_MembersInjector implements MembersInjector<WalletPillFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalletPillFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletPillFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalletPillFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletPillFragment instance) {
    // The provider is asked here, not at construction, so each injection gets whatever the
    // provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletPillFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
