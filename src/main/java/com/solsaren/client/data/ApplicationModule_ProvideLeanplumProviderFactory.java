/*
 * Supplies the LeanplumProvider built by ApplicationModule.provideLeanplumProvider, which takes no
 * arguments; get() delegates to the static provideInstance, which delegates to
 * proxyProvideLeanplumProvider.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.providers.LeanplumProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLeanplumProviderFactory
    implements Factory<LeanplumProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLeanplumProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LeanplumProvider get() {
    return provideInstance(module);
  }

  public static LeanplumProvider provideInstance(ApplicationModule module) {
    return proxyProvideLeanplumProvider(module);
  }

  public static ApplicationModule_ProvideLeanplumProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLeanplumProviderFactory(module);
  }

  public static LeanplumProvider proxyProvideLeanplumProvider(ApplicationModule instance) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // the caller. Nothing is cached, so each get() repeats the module call.
    return Preconditions.checkNotNull(
        instance.provideLeanplumProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
