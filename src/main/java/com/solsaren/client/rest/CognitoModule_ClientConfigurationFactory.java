/*
 * Exposes CognitoModule.clientConfiguration as a Dagger Factory. create stores the module, get
 * calls the module method through proxyClientConfiguration, and Preconditions.checkNotNull turns a
 * null result into a NullPointerException. The factory keeps no instance, so each get asks the
 * module again, and that method builds a new ClientConfiguration each time.
 */
package com.solsaren.client.rest;

import com.amazonaws.ClientConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CognitoModule_ClientConfigurationFactory implements Factory<ClientConfiguration> {
  private final CognitoModule module;

  public CognitoModule_ClientConfigurationFactory(CognitoModule module) {
    this.module = module;
  }

  @Override
  public ClientConfiguration get() {
    return provideInstance(module);
  }

  public static ClientConfiguration provideInstance(CognitoModule module) {
    return proxyClientConfiguration(module);
  }

  public static CognitoModule_ClientConfigurationFactory create(CognitoModule module) {
    return new CognitoModule_ClientConfigurationFactory(module);
  }

  public static ClientConfiguration proxyClientConfiguration(CognitoModule instance) {
    return Preconditions.checkNotNull(instance.clientConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
