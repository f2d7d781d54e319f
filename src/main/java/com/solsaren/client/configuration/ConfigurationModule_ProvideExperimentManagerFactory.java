/*
 * Supplies an ExperimentManager straight from ConfigurationModule.provideExperimentManager.
 * Nothing is cached, so each get yields whatever the module returns on that call. A null result
 * throws instead of being returned.
 */
package com.solsaren.client.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideExperimentManagerFactory
    implements Factory<ExperimentManager> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideExperimentManagerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ExperimentManager get() {
    return provideInstance(module);
  }

  public static ExperimentManager provideInstance(ConfigurationModule module) {
    return proxyProvideExperimentManager(module);
  }

  /**
   * Static equivalent of the constructor, holding the module for later get calls.
   */
  public static ConfigurationModule_ProvideExperimentManagerFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideExperimentManagerFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws with this message when the module returns null.
   */
  public static ExperimentManager proxyProvideExperimentManager(ConfigurationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExperimentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
