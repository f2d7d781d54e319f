/*
 * Exposes the Gson built by ApiModule.gson() as a Factory. get() goes through provideInstance to
 * proxyGson, which calls the module again on every request and rejects a null result.
 */
package com.solsaren.client.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_GsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(ApiModule module) {
    return proxyGson(module);
  }

  public static ApiModule_GsonFactory create(ApiModule module) {
    return new ApiModule_GsonFactory(module);
  }

  public static Gson proxyGson(ApiModule instance) {
    // A null from gson() throws NullPointerException with this message, because the binding is not
    // declared @Nullable.
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
