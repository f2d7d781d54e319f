/*
 * Dagger factory that exposes ApplicationModule's application() binding as a Factory<Application>.
 * get, provideInstance and proxyApplication each call through to the module method. The result is
 * checked for null before being returned.
 */
package com.solsaren.client.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(ApplicationModule module) {
    return proxyApplication(module);
  }

  public static ApplicationModule_ApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }

  public static Application proxyApplication(ApplicationModule instance) {
    // If application() returns null, Preconditions.checkNotNull throws NullPointerException with
    // this message, so null never enters the graph.
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
