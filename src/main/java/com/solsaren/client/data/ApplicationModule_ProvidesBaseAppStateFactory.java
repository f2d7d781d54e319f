/*
 * Exposes the module's base AppState through Factory.get(). get() goes through provideInstance to
 * proxyProvidesBaseAppState, which calls providesBaseAppState with no inputs and turns a null
 * result into a NullPointerException with the quoted message. No value is cached, so every get()
 * calls the module again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesBaseAppStateFactory implements Factory<AppState> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesBaseAppStateFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppState get() {
    return provideInstance(module);
  }

  public static AppState provideInstance(ApplicationModule module) {
    return proxyProvidesBaseAppState(module);
  }

  public static ApplicationModule_ProvidesBaseAppStateFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesBaseAppStateFactory(module);
  }

  public static AppState proxyProvidesBaseAppState(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesBaseAppState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
