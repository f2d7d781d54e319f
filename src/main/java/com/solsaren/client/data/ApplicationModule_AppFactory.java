/*
 * Dagger factory that returns the App held by ApplicationModule through app(), checking that it is
 * not null.
 */
package com.solsaren.client.data;

import com.solsaren.client.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AppFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_AppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideInstance(module);
  }

  public static App provideInstance(ApplicationModule module) {
    return proxyApp(module);
  }

  public static ApplicationModule_AppFactory create(ApplicationModule module) {
    return new ApplicationModule_AppFactory(module);
  }

  public static App proxyApp(ApplicationModule instance) {
    // Returns the object the module was constructed with, so repeated get calls yield one instance
    // even without caching; a null fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.app(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
