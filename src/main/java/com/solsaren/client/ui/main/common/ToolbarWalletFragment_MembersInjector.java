/*
 * Fills ToolbarWalletFragment's two injected fields from providers supplied at construction.
 * injectMembers asks each provider once per call and hands the result to a static setter; callers
 * that already hold the values can use those setters directly.
 */
package com.solsaren.client.ui.main.common;

import com.solsaren.client.controllers.WalletController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ToolbarWalletFragment_MembersInjector
    implements MembersInjector<ToolbarWalletFragment> {
  private final Provider<WalletController> walletControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ToolbarWalletFragment_MembersInjector(
      Provider<WalletController> walletControllerProvider, Provider<EventBus> eventBusProvider) {
    this.walletControllerProvider = walletControllerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ToolbarWalletFragment> create(
      Provider<WalletController> walletControllerProvider, Provider<EventBus> eventBusProvider) {
    return new ToolbarWalletFragment_MembersInjector(walletControllerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ToolbarWalletFragment instance) {
    // Each call asks the provider again, so an unscoped binding gives every fragment, or every
    // repeated injection, a fresh instance.
    injectWalletController(instance, walletControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectWalletController(
      ToolbarWalletFragment instance, WalletController walletController) {
    // Plain field assignment, which works only because the target field is non-private and this
    // class sits in the same package.
    instance.walletController = walletController;
  }

  public static void injectEventBus(ToolbarWalletFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
