/*
 * Supplies a LocalBraintree by calling UiModule.localBraintree on each get, through the chain get,
 * provideInstance, proxyLocalBraintree. This class caches nothing. A null return from the module
 * becomes a NullPointerException from Preconditions.checkNotNull.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.braintree.demo.LocalBraintree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_LocalBraintreeFactory implements Factory<LocalBraintree> {
  private final UiModule module;

  public UiModule_LocalBraintreeFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public LocalBraintree get() {
    return provideInstance(module);
  }

  public static LocalBraintree provideInstance(UiModule module) {
    return proxyLocalBraintree(module);
  }

  public static UiModule_LocalBraintreeFactory create(UiModule module) {
    return new UiModule_LocalBraintreeFactory(module);
  }

  public static LocalBraintree proxyLocalBraintree(UiModule instance) {
    return Preconditions.checkNotNull(instance.localBraintree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
