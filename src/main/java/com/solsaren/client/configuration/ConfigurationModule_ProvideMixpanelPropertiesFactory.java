/*
 * Supplies MixpanelProperties derived from AppProperties via
 * ConfigurationModule.provideMixpanelProperties. Each get fetches AppProperties from its provider
 * again, then calls the module through a proxy that rejects null.
 */
package com.solsaren.client.configuration;

import app.config.AppProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideMixpanelPropertiesFactory
    implements Factory<MixpanelProperties> {
  private final ConfigurationModule module;

  /**
   * Queried on every get, so whether AppProperties is shared depends on this provider's scope.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  public ConfigurationModule_ProvideMixpanelPropertiesFactory(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public MixpanelProperties get() {
    return provideInstance(module, appPropertiesProvider);
  }

  public static MixpanelProperties provideInstance(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    // The provider runs first; only its result reaches the module method.
    return proxyProvideMixpanelProperties(module, appPropertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ConfigurationModule_ProvideMixpanelPropertiesFactory create(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    return new ConfigurationModule_ProvideMixpanelPropertiesFactory(module, appPropertiesProvider);
  }

  /**
   * Throws with the message below when provideMixpanelProperties returns null.
   */
  public static MixpanelProperties proxyProvideMixpanelProperties(
      ConfigurationModule instance, AppProperties appProperties) {
    return Preconditions.checkNotNull(
        instance.provideMixpanelProperties(appProperties),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
