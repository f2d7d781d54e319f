/*
 * Supplies GraphQLProperties derived from AppProperties via
 * ConfigurationModule.provideGraphQLProperties. Every get first pulls AppProperties from its
 * provider and then calls the module through the null-checking proxy.
 */
package com.solsaren.client.configuration;

import app.config.AppProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideGraphQLPropertiesFactory
    implements Factory<GraphQLProperties> {
  private final ConfigurationModule module;

  /**
   * Consulted on every get, not once at construction.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  public ConfigurationModule_ProvideGraphQLPropertiesFactory(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public GraphQLProperties get() {
    return provideInstance(module, appPropertiesProvider);
  }

  public static GraphQLProperties provideInstance(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    // The dependency is fetched before the module call, so a failing provider stops construction
    // before provideGraphQLProperties runs.
    return proxyProvideGraphQLProperties(module, appPropertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ConfigurationModule_ProvideGraphQLPropertiesFactory create(
      ConfigurationModule module, Provider<AppProperties> appPropertiesProvider) {
    return new ConfigurationModule_ProvideGraphQLPropertiesFactory(module, appPropertiesProvider);
  }

  /**
   * Takes a ready AppProperties and throws if the module returns null.
   */
  public static GraphQLProperties proxyProvideGraphQLProperties(
      ConfigurationModule instance, AppProperties appProperties) {
    return Preconditions.checkNotNull(
        instance.provideGraphQLProperties(appProperties),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
