/*
 * Supplies CognitoProperties by fetching AppProperties from its provider and passing it to
 * ConfigurationModule.provideCognitoProperties. get, provideInstance and the proxy call one
 * another in that order. A null result throws rather than reaching the caller.
 */
package com.solsaren.client.configuration;

import dosh.core.CognitoProperties;
import app.config.AppProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideCognitoPropertiesFactory
    implements Factory<CognitoProperties> {
  private final ConfigurationModule module;

  /**
   * Read anew on each get, so whether AppProperties is shared depends on this provider's scope.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  public ConfigurationModule_ProvideCognitoPropertiesFactory(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public CognitoProperties get() {
    return provideInstance(module, appPropertiesProvider);
  }

  public static CognitoProperties provideInstance(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    // The dependency is resolved before the module method runs; a failure in the provider stops
    // the call there.
    return proxyProvideCognitoProperties(module, appPropertiesProvider.get());
  }

  public static ConfigurationModule_ProvideCognitoPropertiesFactory create(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    return new ConfigurationModule_ProvideCognitoPropertiesFactory(module, appPropertiesProvider);
  }

  /**
   * Callers that already hold an AppProperties can use this directly and skip the provider.
   */
  public static CognitoProperties proxyProvideCognitoProperties(
      ConfigurationModule instance, AppProperties appProperties) {
    return Preconditions.checkNotNull(
        instance.provideCognitoProperties(appProperties),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
