/*
 * Dagger factory that exposes ApplicationModule's context() binding as a Factory<Context>. get,
 * provideInstance and proxyContext each call through to the module method, with a null check on
 * the result.
 */
package com.solsaren.client.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyContext(module);
  }

  public static ApplicationModule_ContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ContextFactory(module);
  }

  public static Context proxyContext(ApplicationModule instance) {
    // A null return from context() throws NullPointerException with this message instead of being
    // handed to dependents.
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
