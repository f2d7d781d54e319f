/*
 * Supplies the raw Reducer that ApplicationModule.providesReducer returns. get() passes through
 * provideInstance to proxyProvidesReducer, which throws a NullPointerException with the quoted
 * message when the module returns null and otherwise hands the reducer back. It stores only the
 * module and calls it on every get().
 */
package com.solsaren.client.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import redux.api.Reducer;

public final class ApplicationModule_ProvidesReducerFactory implements Factory<Reducer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesReducerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Reducer get() {
    return provideInstance(module);
  }

  public static Reducer provideInstance(ApplicationModule module) {
    return proxyProvidesReducer(module);
  }

  public static ApplicationModule_ProvidesReducerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesReducerFactory(module);
  }

  public static Reducer proxyProvidesReducer(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesReducer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
