/*
 * Supplies a UiErrorHandler by resolving a Gson from its provider and passing it to
 * UiModule.uiErrorHandler, once per get and with no caching here. The static methods let callers
 * skip the instance: provideInstance takes the provider, and proxyUiErrorHandler takes a Gson that
 * is already resolved.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.ui.common.UiErrorHandler;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_UiErrorHandlerFactory implements Factory<UiErrorHandler> {
  private final UiModule module;

  private final Provider<Gson> gsonProvider;

  public UiModule_UiErrorHandlerFactory(UiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UiErrorHandler get() {
    return provideInstance(module, gsonProvider);
  }

  public static UiErrorHandler provideInstance(UiModule module, Provider<Gson> gsonProvider) {
    // The Gson provider is queried before uiErrorHandler runs; if it throws, the module method is
    // not called.
    return proxyUiErrorHandler(module, gsonProvider.get());
  }

  public static UiModule_UiErrorHandlerFactory create(UiModule module,
      Provider<Gson> gsonProvider) {
    return new UiModule_UiErrorHandlerFactory(module, gsonProvider);
  }

  public static UiErrorHandler proxyUiErrorHandler(UiModule instance, Gson gson) {
    // A null return from uiErrorHandler makes checkNotNull throw a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.uiErrorHandler(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
