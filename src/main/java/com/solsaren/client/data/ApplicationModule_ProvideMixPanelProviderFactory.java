/*
 * Builds a MixPanelProvider by taking a MixpanelAPI from its provider and passing it to
 * ApplicationModule.provideMixPanelProvider. Neither the constructor nor create() resolves the
 * MixpanelAPI. It is fetched on each get(), which flows through provideInstance to
 * proxyProvideMixPanelProvider.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.providers.MixPanelProvider;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMixPanelProviderFactory
    implements Factory<MixPanelProvider> {
  private final ApplicationModule module;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public ApplicationModule_ProvideMixPanelProviderFactory(
      ApplicationModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.module = module;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixPanelProvider get() {
    return provideInstance(module, mixpanelAPIProvider);
  }

  public static MixPanelProvider provideInstance(
      ApplicationModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
    // mixpanelAPIProvider.get() runs before the module call, so if obtaining the MixpanelAPI
    // fails, the module is never reached.
    return proxyProvideMixPanelProvider(module, mixpanelAPIProvider.get());
  }

  public static ApplicationModule_ProvideMixPanelProviderFactory create(
      ApplicationModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new ApplicationModule_ProvideMixPanelProviderFactory(module, mixpanelAPIProvider);
  }

  public static MixPanelProvider proxyProvideMixPanelProvider(
      ApplicationModule instance, MixpanelAPI mixpanelAPI) {
    // A null MixPanelProvider from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideMixPanelProvider(mixpanelAPI),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
