/*
 * Supplies AppProperties by calling ConfigurationModule.provideAppProperties, with no dependencies
 * of its own. get, provideInstance and the proxy method all lead to the same module call. Nothing
 * is cached here, so each get asks the module again.
 */
package com.solsaren.client.configuration;

import app.config.AppProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideAppPropertiesFactory
    implements Factory<AppProperties> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideAppPropertiesFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppProperties get() {
    return provideInstance(module);
  }

  /**
   * Static route used where no factory instance exists; it gives the same result as get.
   */
  public static AppProperties provideInstance(ConfigurationModule module) {
    return proxyProvideAppProperties(module);
  }

  public static ConfigurationModule_ProvideAppPropertiesFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideAppPropertiesFactory(module);
  }

  /**
   * A null from the module is rejected through Preconditions.checkNotNull, which throws with the
   * message below instead of passing null on.
   */
  public static AppProperties proxyProvideAppProperties(ConfigurationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppProperties(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
