/*
 * Supplies DevSettings straight from ConfigurationModule.provideDevSettings. No other dependency
 * is involved, and each get calls the module again. A null result throws through
 * Preconditions.checkNotNull.
 */
package com.solsaren.client.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideDevSettingsFactory
    implements Factory<DevSettings> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideDevSettingsFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public DevSettings get() {
    return provideInstance(module);
  }

  public static DevSettings provideInstance(ConfigurationModule module) {
    return proxyProvideDevSettings(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ConfigurationModule_ProvideDevSettingsFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideDevSettingsFactory(module);
  }

  /**
   * Fails with the message below if provideDevSettings returns null.
   */
  public static DevSettings proxyProvideDevSettings(ConfigurationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDevSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
