/*
 * Dagger factory that gets BraintreeController from a UiModule instance. It caches nothing, so
 * each get() reaches the module's provider again, and that provider reuses a tagged fragment when
 * one exists.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.braintree.BraintreeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_BraintreeControllerFactory implements Factory<BraintreeController> {
  private final UiModule module;

  public UiModule_BraintreeControllerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public BraintreeController get() {
    return provideInstance(module);
  }

  public static BraintreeController provideInstance(UiModule module) {
    return proxyBraintreeController(module);
  }

  public static UiModule_BraintreeControllerFactory create(UiModule module) {
    return new UiModule_BraintreeControllerFactory(module);
  }

  public static BraintreeController proxyBraintreeController(UiModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a missing controller fails here rather than at a later use.
    return Preconditions.checkNotNull(instance.braintreeController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
