/*
 * Supplies TwitterProperties derived from AppProperties via
 * ConfigurationModule.provideTwitterProperties. get resolves AppProperties from its provider on
 * each call, then passes it through a proxy that turns a null result into an exception.
 */
package com.solsaren.client.configuration;

import app.config.AppProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideTwitterPropertiesFactory
    implements Factory<TwitterProperties> {
  private final ConfigurationModule module;

  /**
   * Read anew on every get rather than stored at construction.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  public ConfigurationModule_ProvideTwitterPropertiesFactory(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public TwitterProperties get() {
    return provideInstance(module, appPropertiesProvider);
  }

  public static TwitterProperties provideInstance(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    // The dependency is resolved before the module call, so a failing provider prevents
    // provideTwitterProperties from running.
    return proxyProvideTwitterProperties(module, appPropertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ConfigurationModule_ProvideTwitterPropertiesFactory create(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    return new ConfigurationModule_ProvideTwitterPropertiesFactory(module, appPropertiesProvider);
  }

  /**
   * Callers that already hold AppProperties can use this directly; null from the module throws.
   */
  public static TwitterProperties proxyProvideTwitterProperties(
      ConfigurationModule instance, AppProperties appProperties) {
    return Preconditions.checkNotNull(
        instance.provideTwitterProperties(appProperties),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
