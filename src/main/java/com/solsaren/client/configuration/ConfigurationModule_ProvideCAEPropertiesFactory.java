/*
 * Builds analytics BaseUrlProperties by handing AppProperties to
 * ConfigurationModule.provideCAEProperties. get delegates to provideInstance, which fetches the
 * dependency and then calls the proxy that rejects a null result.
 */
package com.solsaren.client.configuration;

import analytics.cae.BaseUrlProperties;
import app.config.AppProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BaseUrlProperties built from AppProperties. Each get() fetches AppProperties from its
 * provider again, so sharing depends on that provider's scope.
 */
public final class ConfigurationModule_ProvideCAEPropertiesFactory
    implements Factory<BaseUrlProperties> {
  private final ConfigurationModule module;

  /**
   * Queried on every get rather than once at construction.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  public ConfigurationModule_ProvideCAEPropertiesFactory(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public BaseUrlProperties get() {
    return provideInstance(module, appPropertiesProvider);
  }

  public static BaseUrlProperties provideInstance(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    // The AppProperties provider runs before the module method, so if obtaining AppProperties
    // fails, provideCAEProperties is never reached.
    return proxyProvideCAEProperties(module, appPropertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static ConfigurationModule_ProvideCAEPropertiesFactory create(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    return new ConfigurationModule_ProvideCAEPropertiesFactory(module, appPropertiesProvider);
  }

  public static BaseUrlProperties proxyProvideCAEProperties(
      ConfigurationModule instance, AppProperties appProperties) {
    // A null return from provideCAEProperties makes Preconditions.checkNotNull throw with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideCAEProperties(appProperties),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
