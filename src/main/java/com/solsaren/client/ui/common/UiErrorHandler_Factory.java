/*
 * Builds UiErrorHandler instances for Dagger, each from a Gson taken from the held provider. get
 * delegates to provideInstance, which calls the provider and the constructor on every call, so
 * each get returns a new UiErrorHandler. newUiErrorHandler builds one from a Gson passed in
 * directly.
 */
package com.solsaren.client.ui.common;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiErrorHandler_Factory implements Factory<UiErrorHandler> {
  private final Provider<Gson> gsonProvider;

  public UiErrorHandler_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UiErrorHandler get() {
    return provideInstance(gsonProvider);
  }

  public static UiErrorHandler provideInstance(Provider<Gson> gsonProvider) {
    return new UiErrorHandler(gsonProvider.get());
  }

  public static UiErrorHandler_Factory create(Provider<Gson> gsonProvider) {
    return new UiErrorHandler_Factory(gsonProvider);
  }

  public static UiErrorHandler newUiErrorHandler(Gson gson) {
    return new UiErrorHandler(gson);
  }

}
