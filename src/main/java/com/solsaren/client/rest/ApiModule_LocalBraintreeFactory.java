/*
 * Wraps ApiModule.localBraintree as a Dagger Factory. create keeps the module, and get calls the
 * module method through proxyLocalBraintree, where a null return raises NullPointerException
 * instead of reaching callers. Each get calls the module again, so this class caches nothing.
 */
package com.solsaren.client.rest;

import com.solsaren.client.braintree.demo.LocalBraintree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_LocalBraintreeFactory implements Factory<LocalBraintree> {
  private final ApiModule module;

  public ApiModule_LocalBraintreeFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LocalBraintree get() {
    return provideInstance(module);
  }

  public static LocalBraintree provideInstance(ApiModule module) {
    return proxyLocalBraintree(module);
  }

  public static ApiModule_LocalBraintreeFactory create(ApiModule module) {
    return new ApiModule_LocalBraintreeFactory(module);
  }

  public static LocalBraintree proxyLocalBraintree(ApiModule instance) {
    return Preconditions.checkNotNull(instance.localBraintree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
